// Stand-in for the app's API server: placing and taking a video call (DialingActivity,
// IncomingCallActivity through viewModel/CallingViewModel) and the call-back request. A ring makes a
// row of "calls" with its room and pushes the call to the callee's phone; accepting it marks the row
// received and hands out a video token for the room. A call token is a JWT whose grants name the
// user (identity) and the room, as the video service reads them. A callee who turned call requests
// off (ProfileApi's call/call_request_status) isn't rung: the ring's error then asks for a call
// back, stored in "call_back_requests". Names as in api/ApiService.kt, services/TwilioService.kt and models/call.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CallApi {

    private CallApi() {
    }

    static void register(Router router, Store store) {
        // Body AcceptCallRequest (caller_id, callee_id, caller, callee, patient_id): the callee's app
        // isn't connected, so the callee gets a push to open it; the call is kept as notified.
        router.auth("POST", QA + "call_notification", request -> {
            JsonObject callee = callee(store, request);
            if (callee == null) return notTaking(store, request);
            JsonObject call = newCall(store, request, callee, "notified", null);
            push(callee, Map.of("title", str(request.user, "full_name"),
                    "body", str(request.user, "full_name") + " is calling you. Open the app to take the call.",
                    "type", "call_history_notification"));
            return Reply.ok(obj("data", "The callee has been notified.", "call_infos", callInfos(call, null)));
        });

        // Body AcceptCallRequest: rings the callee. A room is made for the call, the callee's phone
        // gets the call in "detail" (TwilioCallData), and the caller gets the room and its token.
        router.auth("POST", QA + "send_call_ring_to_android", request -> {
            JsonObject callee = callee(store, request);
            if (callee == null) return notTaking(store, request);
            long patientId = parseLong(request.param("patient_id"));
            if (callee.has("call_request") && !callee.get("call_request").getAsBoolean()) {
                JsonObject error = obj("status", false,
                        "msg", str(callee, "full_name") + " is not taking calls right now, please request call back.");
                // Only a call for a patient can be asked back.
                if (patientId > 0) error.addProperty("patient_id", patientId);
                return Reply.of(422, error);
            }
            String room = "room-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            JsonObject call = newCall(store, request, callee, "ringing", room);
            JsonObject detail = obj("caller_id", request.userId(), "callee_id", callee.get("user_id").getAsLong(),
                    "caller", str(request.user, "full_name"), "callee", str(callee, "full_name"),
                    "room_name", room, "dp_300", str(request.user, "dp_300", ""));
            push(callee, Map.of("detail", detail.toString()));
            return Reply.ok(obj("data", detail.toString(), "call_infos", callInfos(call, token(request.user, room))));
        });

        // Body TwilioCallData (caller_id, callee_id): the callee takes the caller's ringing call.
        // AcceptCallResp: the room and a token for each side.
        router.auth("POST", QA + "accept_call", request -> {
            JsonObject call = lastCall(store, request.param("caller_id"), request.userId(), "ringing");
            if (call == null) return Reply.error(404, "There is no call to accept.");
            call.addProperty("status", "received");
            call.addProperty("received_at", Store.now());
            String room = str(call, "room_name");
            JsonObject caller = store.find("users", "user_id", str(call, "caller_id"));
            return Reply.ok(obj("room_name", room, "callee_token", token(request.user, room),
                    "caller_token", token(caller, room)));
        });

        // Body TwilioCallData (caller_id, callee_id, room_name): a token for the room, for a user of
        // the call held in it.
        router.auth("POST", QA + "generate_token_for_room_name", request -> {
            JsonObject call = store.find("calls", "room_name", request.text("room_name"));
            String me = String.valueOf(request.userId());
            if (call == null || !(me.equals(str(call, "caller_id")) || me.equals(str(call, "callee_id")))) {
                return Reply.error(403, "You are not in this call.");
            }
            return Reply.ok(obj("caller_id", call.get("caller_id"), "callee_id", call.get("callee_id"),
                    "room_name", str(call, "room_name"), "token", token(request.user, str(call, "room_name"))));
        });

        // Query callee_id, patient_id: asks the callee to call the caller back about the patient.
        // SendCallBackRequestResponse (status, msg); errors under "error".
        router.auth("POST", QA + "send_call_back_request", request -> {
            JsonObject callee = callee(store, request);
            if (callee == null) return notTaking(store, request);
            String patientId = request.text("patient_id");
            for (JsonObject pending : store.where("call_back_requests", "caller_id", request.userId())) {
                if (str(callee, "user_id").equals(str(pending, "callee_id")) && patientId.equals(str(pending, "patient_id"))
                        && "pending".equals(str(pending, "status"))) {
                    return Reply.error(422, "You have already requested a call back from " + str(callee, "full_name") + ".");
                }
            }
            JsonObject patient = store.find("patients", "id", patientId);
            store.table("call_back_requests").add(obj("id", store.nextId("call_back_requests", "id"),
                    "caller_id", String.valueOf(request.userId()), "caller_name", str(request.user, "full_name"),
                    "callee_id", str(callee, "user_id"), "callee_name", str(callee, "full_name"),
                    "patient_id", patientId, "patient_name", str(patient, "name", str(request.user, "full_name")),
                    "patient_image", str(patient, "image", str(request.user, "dp_62", "")),
                    "status", "pending", "created_at", Store.now()));
            return Reply.ok(obj("status", true,
                    "msg", "Your call back request has been sent to " + str(callee, "full_name") + "."));
        });
    }

    /** The callee named by callee_id, when that user takes calls; else null. */
    private static JsonObject callee(Store store, Request request) {
        JsonObject callee = store.find("users", "user_id", request.text("callee_id"));
        return callee != null && "1".equals(str(callee, "call_permit_status")) ? callee : null;
    }

    private static Reply notTaking(Store store, Request request) {
        JsonObject user = store.find("users", "user_id", request.text("callee_id"));
        return Reply.error(422, (user == null ? "This user" : str(user, "full_name")) + " does not take calls.");
    }

    private static JsonObject newCall(Store store, Request request, JsonObject callee, String status, String room) {
        JsonObject call = obj("id", store.nextId("calls", "id"), "caller_id", request.userId(),
                "callee_id", callee.get("user_id").getAsLong(), "patient_id", parseLong(request.param("patient_id")),
                "room_name", room, "status", status, "created_at", Store.now());
        store.table("calls").add(call);
        return call;
    }

    /** The caller's latest call to the callee in this status; else null. */
    private static JsonObject lastCall(Store store, String callerId, long calleeId, String status) {
        List<JsonObject> calls = store.where("calls", "callee_id", calleeId);
        for (int i = calls.size() - 1; i >= 0; i--) {
            JsonObject call = calls.get(i);
            if (String.valueOf(callerId).equals(str(call, "caller_id")) && status.equals(str(call, "status"))) return call;
        }
        return null;
    }

    private static JsonObject callInfos(JsonObject call, String token) {
        return obj("caller_id", str(call, "caller_id"), "callee_id", str(call, "callee_id"),
                "room_name", str(call, "room_name"), "token", token, "data", str(call, "status"));
    }

    /** A video token (JWT) for the user in the room: grants.identity is the user's name. */
    private static String token(JsonObject user, String room) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = obj("alg", "HS256", "typ", "JWT").toString();
        String payload = obj("jti", UUID.randomUUID().toString(), "sub", str(user, "user_id"),
                "grants", obj("identity", str(user, "full_name"), "video", obj("room", room))).toString();
        return b64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends a push to the user's phone, as FCM does: later, on the phone's main thread. Only a phone
     * in this process takes it (see FirebaseMessaging.deliverMessage); others are out of reach.
     */
    private static void push(JsonObject user, Map<String, String> data) {
        String token = str(user, "firebase_token");
        if (token == null) return;
        new Handler(Looper.getMainLooper()).post(() -> FirebaseMessaging.deliverMessage(token, data));
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
