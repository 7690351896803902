// Stand-in for the app's API server: accounts. Register, log in by email and password or by Google
// id, the session token and its check, log out, the user's FCM ("firebase call") token, and the
// password reset by emailed code (the code is kept in the Store; BackendServer.lastResetCode reads it).
// Names and codes are those of api/ApiService.kt, services/UserService.kt and the screens that read
// the replies (MainActivity, SignUpActivity, RequestResetPasswordActivity, ForgetPasswordActivity).
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {
    }

    static void register(Router router, Store store) {
        // Body UserSignUpModel. Errors: 422 {"errors": text} (SignUpActivity toasts "errors").
        router.open("POST", QA + "register", request -> {
            for (String field : new String[]{"username", "email", "password", "password_confirmation",
                    "birth_date", "birth_month", "birth_year", "gender"}) {
                if (request.text(field).isEmpty()) return signupError("The " + field.replace('_', ' ') + " field is required.");
            }
            String email = request.text("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return signupError("The email must be a valid email address.");
            if (store.userByEmail(email) != null) return signupError("The email has already been taken.");
            if (!request.param("password").equals(request.param("password_confirmation"))) {
                return signupError("The password confirmation does not match.");
            }
            if (!"1".equals(request.text("tos"))) return signupError("The terms of service must be accepted.");
            JsonObject user = newUser(store, request.text("username"), request.text("username"), email);
            user.addProperty("password", request.param("password"));
            user.addProperty("gender", request.text("gender"));
            user.addProperty("birth_date", request.text("birth_date"));
            user.addProperty("birth_month", request.text("birth_month"));
            user.addProperty("birth_year", request.text("birth_year"));
            return Reply.of(201, obj("status", true, "msg", "Registration successful", "user_id", user.get("user_id")));
        });

        // Form email, password, firebase_token. 200: the User with a new token (MainActivity stores it).
        // A wrong password is answered 201 {"data": text}, which MainActivity shows; other refusals
        // carry "msg".
        router.open("POST", QA + "call_login", request -> {
            String email = request.text("email");
            String password = request.param("password");
            if (email.isEmpty() || password == null || password.isEmpty()) {
                return Reply.error(422, "The email and password fields are required.");
            }
            JsonObject user = store.userByEmail(email);
            if (user == null) return Reply.error(404, "No account found with this email.");
            if (!password.equals(str(user, "password"))) {
                return Reply.of(201, obj("data", "The password is incorrect."));
            }
            return Reply.ok(loggedIn(store, user, request.param("firebase_token")));
        });

        // Query google_id, email, name, family_name, given_name, picture, locale, firebase_token.
        // The account with this Google id, else the one with this email (now linked), else a new one.
        router.open("POST", QA + "google-login", request -> {
            String googleId = request.text("google_id");
            String email = request.text("email");
            if (googleId.isEmpty() || googleId.equals("null")) return Reply.error(422, "The google id field is required.");
            JsonObject user = store.find("users", "google_id", googleId);
            if (user == null && !email.isEmpty()) user = store.userByEmail(email);
            if (user == null) {
                String name = request.text("name");
                user = newUser(store, email.contains("@") ? email.substring(0, email.indexOf('@')) : googleId,
                        name.isEmpty() || name.equals("null") ? email : name, email);
                String picture = request.text("picture");
                if (!picture.isEmpty() && !picture.equals("null")) {
                    user.addProperty("dp_300", picture);
                    user.addProperty("dp_62", picture);
                }
                user.addProperty("locale", request.text("locale"));
            }
            user.addProperty("google_id", googleId);
            return Reply.ok(loggedIn(store, user, request.param("firebase_token")));
        });

        // {"token_is_valid": whether the Bearer token is a live session}
        router.open("GET", QA + "check_token", request ->
                Reply.ok(obj("token_is_valid", store.userForToken(request.bearer()) != null)));

        // Ends the session of the Bearer token. The app drops the FCM token next, with
        // delete_firebase_call_token.
        router.auth("GET", QA + "logout", request -> {
            store.endSession(request.bearer());
            return Reply.ok(obj("status", true, "msg", "Logged out successfully"));
        });

        // Body FirebaseToken(firebase_old_token, firebase_token): the caller's pushes go to the new token.
        router.auth("POST", QA + "update_firebase_call_token", request -> {
            String token = request.text("firebase_token");
            if (token.isEmpty()) return Reply.error(422, "The firebase token field is required.");
            String old = str(request.user, "firebase_token");
            setFirebaseToken(store, request.user, token);
            return Reply.ok(obj("firebase_old_token", old, "firebase_token", token));
        });

        // Body FirebaseToken(firebase_token); sent on logout with no Authorization. The token is
        // taken off whichever user holds it. The reply is a JSON string (Call<String>).
        router.open("POST", QA + "delete_firebase_call_token", request -> {
            String token = request.text("firebase_token");
            int deleted = 0;
            for (JsonObject user : store.where("users", "firebase_token", token)) {
                user.add("firebase_token", null);
                deleted++;
            }
            if (token.isEmpty() || deleted == 0) return Reply.error(404, "No user has this firebase token.");
            return Reply.ok("Firebase call token deleted");
        });

        // Query email. Makes a reset code (no mail here: BackendServer.lastResetCode). The screens
        // read status as the text "true" and the error's "msg".
        router.open("POST", QA + "request/reset", request -> {
            String email = request.text("email");
            if (email.isEmpty()) return resetError(422, "The email field is required.");
            if (store.userByEmail(email) == null) return resetError(404, "We can't find a user with that email address.");
            store.newResetCode(email);
            return Reply.ok(obj("status", "true", "msg", "We have emailed your password reset code."));
        });

        // Form email, password, password_confirmation, code.
        router.open("POST", QA + "request/change", request -> {
            String email = request.text("email");
            String password = request.param("password");
            String code = request.text("code");
            if (email.isEmpty() || password == null || password.isEmpty() || code.isEmpty()) {
                return resetError(422, "The email, code and password fields are required.");
            }
            if (!password.equals(request.param("password_confirmation"))) {
                return resetError(422, "The password confirmation does not match.");
            }
            JsonObject user = store.userByEmail(email);
            if (user == null || !code.equals(store.resetCode(email))) {
                return resetError(422, "This password reset code is invalid.");
            }
            user.addProperty("password", password);
            store.useResetCode(email);
            return Reply.ok(obj("status", "true", "msg", "Your password has been reset."));
        });
    }

    private static Reply signupError(String message) {
        return Reply.of(422, obj("status", false, "errors", message));
    }

    private static Reply resetError(int code, String message) {
        return Reply.of(code, obj("status", "false", "msg", message));
    }

    /** A general user with no password yet, added to the users table. */
    private static JsonObject newUser(Store store, String username, String fullName, String email) {
        JsonObject user = obj("user_id", store.nextId("users", "user_id"), "username", username,
                "full_name", fullName, "email", email, "password", null, "google_id", null, "type", "general",
                "dp_300", "", "dp_62", "", "points", 0, "balance", 0, "chat_permit", 1, "cpd", 0,
                "firebase_token", null, "call_permit_status", "0", "specialty_ids", new JsonArray(),
                "created_at", Store.now());
        store.table("users").add(user);
        return user;
    }

    /** Pushes for this device now go to this user. */
    private static void setFirebaseToken(Store store, JsonObject user, String token) {
        if (token == null || token.isEmpty()) return;
        for (JsonObject other : store.where("users", "firebase_token", token)) other.add("firebase_token", null);
        user.addProperty("firebase_token", token);
    }

    /** A new session for the user: the User JSON the app stores (models/user/User.kt). */
    private static JsonObject loggedIn(Store store, JsonObject user, String firebaseToken) {
        setFirebaseToken(store, user, firebaseToken);
        long userId = user.get("user_id").getAsLong();
        return obj("user_id", userId, "username", str(user, "username"), "full_name", str(user, "full_name"),
                "email", str(user, "email"), "dp_300", str(user, "dp_300", ""), "dp_62", str(user, "dp_62", ""),
                "token", store.newSession(userId), "chat_permit", user.get("chat_permit").getAsInt(),
                "points", Store.amount(user, "points"), "balance", Store.amount(user, "balance"),
                "firebase_token", str(user, "firebase_token"), "cpd", user.get("cpd").getAsInt());
    }
}
