// Stand-in for the app's API server: what the home shell (ui/activity/ViewPagerActivity) and the
// home feed (ui/QuesFragment) load on start. The caller's balance and points, unseen notifications,
// withdraw accounts, the question feed by pages, the online professionals, a profession's
// specialities, topics by pages and the study subscription. Names as in api/ApiService.kt and the
// models the replies are read into.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeApi {
    static final int QUESTIONS_PER_PAGE = 10;
    static final int TOPICS_PER_PAGE = 5;

    private HomeApi() {
    }

    static void register(Router router, Store store) {
        // Body UserBalanceModel / BalanceModel (user_id); the caller's balance, {"balance": "250"}.
        router.auth("POST", QA + "user/balance", request ->
                Reply.ok(obj("balance", Store.amount(request.user, "balance"))));

        // The number of the caller's unseen notifications (read as a String).
        router.auth("GET", QA + "notifications/count", request -> {
            int unseen = 0;
            for (JsonObject n : store.where("notifications", "user_id", request.userId())) {
                if ("0".equals(str(n, "seen"))) unseen++;
            }
            return Reply.ok(unseen);
        });

        // The caller's withdraw accounts: PaymentMethodsResponse {"payment_methods": [Data]}.
        router.auth("POST", QA + "user/withdraw_ac_methods", request -> {
            JsonArray methods = new JsonArray();
            for (JsonObject m : store.where("payment_methods", "user_id", request.userId())) methods.add(m);
            return Reply.ok(obj("payment_methods", methods));
        });

        // Query page (from 1): QuesResponse, newest first, QUESTIONS_PER_PAGE a page; past the end, [].
        router.auth("GET", QA + "questions/home", request -> {
            List<JsonObject> questions = new ArrayList<>(store.table("questions"));
            questions.sort(Comparator.comparing((JsonObject q) -> str(q, "created_at", "")).reversed());
            JsonArray page = new JsonArray();
            for (JsonObject q : page(questions, pageNumber(request), QUESTIONS_PER_PAGE)) {
                page.add(feedItem(store, q, request.userId()));
            }
            return Reply.ok(page);
        });

        // HomeUserResponse {"users": [HomeUser]}: the professionals permitted to take calls.
        router.open("GET", QA + "home_users", request -> {
            JsonArray users = new JsonArray();
            for (JsonObject u : store.where("users", "call_permit_status", "1")) {
                users.add(obj("city", orEmpty(placeName(store, "cities", u, "city_id")), "cpd", str(u, "cpd", "0"),
                        "dp_300", str(u, "dp_300", ""), "dp_62", str(u, "dp_62", ""),
                        "dp_original", str(u, "dp_300", ""), "full_name", str(u, "full_name"),
                        "specialties", orEmpty(specialtyNames(store, u)), "specialty_ids", joined(Store.array(u, "specialty_ids")),
                        "state", orEmpty(placeName(store, "states", u, "state_id")), "user_id", str(u, "user_id"),
                        "username", str(u, "username")));
            }
            return Reply.ok(obj("users", users));
        });

        // Query profession (its name, any case): SpecialResponse, its specialities and its professionals.
        router.open("POST", QA + "profession_specialties", request -> {
            JsonObject profession = null;
            for (JsonObject p : store.table("professions")) {
                if (str(p, "profession").equalsIgnoreCase(request.text("profession"))) profession = p;
            }
            if (profession == null) return Reply.error(404, "No such profession.");
            String professionId = str(profession, "id");
            JsonArray specialties = new JsonArray();
            for (JsonObject s : store.where("specialities", "call_profession_id", professionId)) {
                specialties.add(obj("call_profession_id", professionId, "created_at", str(s, "created_at"),
                        "details", str(s, "details"), "icon", str(s, "icon", ""), "id", s.get("id").getAsInt(),
                        "profession", str(profession, "profession"), "specialty", str(s, "specialty"),
                        "specialty_bn", str(s, "specialty_bn"), "updated_at", str(s, "updated_at"), "url", str(s, "url")));
            }
            JsonArray users = new JsonArray();
            for (JsonObject u : store.where("users", "profession_id", professionId)) {
                users.add(obj("cpd", str(u, "cpd"), "dp_original", str(u, "dp_300", ""), "full_name", str(u, "full_name"),
                        "profession", str(profession, "profession"), "specialties", specialtyNames(store, u),
                        "state", placeName(store, "states", u, "state_id"), "user_id", str(u, "user_id"),
                        "username", str(u, "username"), "country_name", placeName(store, "countries", u, "country_id"),
                        "city_name", placeName(store, "cities", u, "city_id"), "about", str(u, "about"),
                        "call_permit_status", str(u, "call_permit_status", "0")));
            }
            return Reply.ok(obj("profession", str(profession, "profession"), "specialties", specialties, "users", users));
        });

        // Query page (from 1): ApiPaginationResponse<TopicListItem>; links.next is the next page's
        // address while there is one.
        router.auth("GET", QA + "question/topics", request -> {
            List<JsonObject> topics = store.table("topics");
            int pageNumber = pageNumber(request);
            JsonArray data = new JsonArray();
            for (JsonObject t : page(topics, pageNumber, TOPICS_PER_PAGE)) {
                int questionCount = 0;
                for (JsonObject q : store.table("questions")) if (Store.contains(q, "topic_ids", str(t, "id"))) questionCount++;
                data.add(obj("id", t.get("id").getAsInt(), "topic", str(t, "topic"),
                        "follow_count", Store.size(t, "followers"), "question_count", questionCount));
            }
            int last = Math.max(1, (topics.size() + TOPICS_PER_PAGE - 1) / TOPICS_PER_PAGE);
            String base = BackendServer.link(request, request.path) + "?page=";
            return Reply.ok(obj("data", data, "links", obj("first", base + 1, "last", base + last,
                    "prev", pageNumber > 1 ? base + (pageNumber - 1) : null,
                    "next", pageNumber < last ? base + (pageNumber + 1) : null), "extraData", null));
        });

        // ApiResponse<StudySubscriptionStatus>: subscribed only while the caller has a subscription
        // that has not expired.
        router.auth("GET", QA + "v1/academy/check-subscription", request -> {
            boolean subscribed = false;
            for (JsonObject s : store.where("study_subscriptions", "user_id", request.userId())) {
                if (str(s, "expires_at", "").compareTo(Store.now()) > 0) subscribed = true;
            }
            return Reply.ok(obj("status", true, "data", obj("subscribed", subscribed),
                    "message", subscribed ? "Subscribed" : "Not subscribed"));
        });
    }

    /** A question as the feed shows it (models/ques/QuesResponseItem.kt), for the viewer. */
    static JsonObject feedItem(Store store, JsonObject q, long viewerId) {
        JsonObject author = store.find("users", "user_id", str(q, "user_id"));
        return obj("ads", "0", "anonymous", str(q, "anonymous", "0"),
                "ans_count", String.valueOf(store.where("answers", "question_id", str(q, "question_id")).size()),
                "bookmarked", flag(Store.contains(q, "bookmarks", viewerId)), "created_at", str(q, "created_at"),
                "description", str(q, "description", ""), "dp_62", str(author, "dp_62", ""),
                "feature_image", str(q, "feature_image", ""), "following", flag(Store.contains(q, "followers", viewerId)),
                "from_raldatia", "0", "full_name", str(author, "full_name"), "group_id", "0", "hidden_by", "",
                "not_for_ans", str(q, "not_for_ans", "0"), "notification_ids", "", "offered", "0", "pinned", "0",
                "prioritize", "0", "question_down_vote", String.valueOf(Store.size(q, "down_votes")),
                "question_id", str(q, "question_id"), "question_up_vote", String.valueOf(Store.size(q, "up_votes")),
                "question_view_count", str(q, "views", "0"), "shown_by", "", "tagline", str(author, "tagline", ""),
                "title", str(q, "title"), "under_review", "0", "updated_at", str(q, "updated_at", str(q, "created_at")),
                "user_id", str(q, "user_id"), "username", str(author, "username", ""),
                "voted", flag(Store.contains(q, "up_votes", viewerId)),
                "specialities", specialtyNames(store, author), "city", placeName(store, "cities", author, "city_id"));
    }

    /** Query page, from 1; 1 when missing. */
    static int pageNumber(Request request) {
        String page = request.text("page");
        return page.matches("\\d+") && Integer.parseInt(page) > 0 ? Integer.parseInt(page) : 1;
    }

    /** The rows of page number (from 1), size a page. */
    static <T> List<T> page(List<T> rows, int number, int size) {
        int from = Math.min(rows.size(), (number - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** The user's specialities by name, "Cardiology, Medicine"; null for none. */
    static String specialtyNames(Store store, JsonObject user) {
        if (user == null) return null;
        List<String> names = new ArrayList<>();
        for (JsonElement id : Store.array(user, "specialty_ids")) {
            JsonObject s = store.find("specialities", "id", id.getAsString());
            if (s != null) names.add(str(s, "specialty"));
        }
        return names.isEmpty() ? null : String.join(", ", names);
    }

    /** The name of the place the user's idField names in table (countries, states, cities); else null. */
    static String placeName(Store store, String table, JsonObject user, String idField) {
        return str(store.find(table, "id", str(user, idField)), "name");
    }

    private static String joined(JsonArray values) {
        List<String> texts = new ArrayList<>();
        for (JsonElement v : values) texts.add(v.getAsString());
        return String.join(",", texts);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }
}
