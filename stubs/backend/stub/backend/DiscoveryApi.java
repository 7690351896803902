// Stand-in for the app's API server: discovery and search. The question feed tabs (blogs, answered,
// unanswered), similar titles, the toolbar's search (search_all, user_types), the professions page,
// the expert search with its city and speciality lists, a speciality's users, the health articles
// and the FAQ. Names as in api/ApiService.kt and the models the replies are read into.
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
import java.util.Locale;
import java.util.function.Predicate;

final class DiscoveryApi {
    static final int PER_PAGE = 10;
    /** The topic whose blog posts are the health articles. */
    static final String HEALTH_TOPIC = "Health app";

    private DiscoveryApi() {
    }

    static void register(Router router, Store store) {
        // Query page (from 1): QuesResponse of the blog posts (not_for_ans "1"), newest first.
        router.auth("GET", QA + "questions/blogs/", request ->
                Reply.ok(feedPage(store, request, HomeApi.pageNumber(request), q -> isBlog(q))));

        // Query page (from 1): ProsnoProbahoResponse of the questions with answers / with none.
        router.auth("GET", QA + "questions/answered", request ->
                Reply.ok(feedPage(store, request, HomeApi.pageNumber(request), q -> !isBlog(q) && answers(store, q) > 0)));
        router.auth("GET", QA + "questions/unanswered", request ->
                Reply.ok(feedPage(store, request, HomeApi.pageNumber(request), q -> !isBlog(q) && answers(store, q) == 0)));

        // UserTypeResponse: the kinds of users the toolbar's search can look for.
        router.auth("GET", QA + "user_types", request -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : store.table("user_types")) types.add(obj("id", t.get("id").getAsInt(), "type", str(t, "type")));
            return Reply.ok(obj("user_types", types));
        });

        // Query query, type (profile, blog, answered, unanswered), page (0 and 1 are the first),
        // user_type (for profile): SearchUserResponse / AllSearchResponse.
        router.auth("GET", QA + "search_all", request -> {
            String query = request.text("query");
            String type = request.text("type");
            int page = Math.max(1, request.text("page").matches("\\d+") ? Integer.parseInt(request.text("page")) : 1);
            JsonArray results = new JsonArray();
            if (type.equals("profile")) {
                JsonObject userType = store.find("user_types", "id", request.text("user_type"));
                List<JsonObject> users = new ArrayList<>();
                for (JsonObject u : store.table("users")) {
                    if (userType != null && !str(userType, "type").equalsIgnoreCase(str(u, "type", ""))) continue;
                    if (matches(str(u, "full_name", "") + " " + str(u, "username", ""), query)) users.add(u);
                }
                for (JsonObject u : HomeApi.page(users, page, PER_PAGE)) {
                    results.add(obj("user_id", u.get("user_id").getAsInt(), "username", str(u, "username"),
                            "dp_original", str(u, "dp_300", ""), "specialties", HomeApi.specialtyNames(store, u),
                            "cpd", str(u, "cpd", "0"), "state", HomeApi.placeName(store, "states", u, "state_id"),
                            "full_name", str(u, "full_name"), "city_id", str(u, "city_id"),
                            "country_name", HomeApi.placeName(store, "countries", u, "country_id"), "about", str(u, "about", "")));
                }
            } else {
                Predicate<JsonObject> kind;
                if (type.equals("blog")) kind = DiscoveryApi::isBlog;
                else if (type.equals("answered")) kind = q -> !isBlog(q) && answers(store, q) > 0;
                else if (type.equals("unanswered")) kind = q -> !isBlog(q) && answers(store, q) == 0;
                else return Reply.error(422, "Unknown search type.");
                List<JsonObject> questions = new ArrayList<>();
                for (JsonObject q : newestFirst(store)) if (kind.test(q) && matches(str(q, "title"), query)) questions.add(q);
                for (JsonObject q : HomeApi.page(questions, page, PER_PAGE)) results.add(searchResult(store, q));
            }
            return Reply.ok(obj("type", type, "results", results));
        });

        // ProfesionResponse: every profession, for the professions grid.
        router.open("GET", QA + "help_page", request -> {
            return Reply.ok(obj("professions", store.table("professions")));
        });

        // Query name, profession, speciality, city (each may be blank: no filter): List<special.User>
        // of the professionals that fit all given.
        router.auth("POST", QA + "search_user", request -> {
            JsonArray users = new JsonArray();
            for (JsonObject u : store.table("users")) {
                JsonObject profession = store.find("professions", "id", str(u, "profession_id"));
                if (profession == null) continue;
                String specialties = HomeApi.specialtyNames(store, u);
                if (!request.text("profession").isEmpty() && !str(profession, "profession").equalsIgnoreCase(request.text("profession"))) continue;
                if (!request.text("speciality").isEmpty() && (specialties == null
                        || !List.of(specialties.toLowerCase(Locale.ROOT).split(", ")).contains(request.text("speciality").toLowerCase(Locale.ROOT)))) continue;
                String city = HomeApi.placeName(store, "cities", u, "city_id");
                if (!request.text("city").isEmpty() && !request.text("city").equalsIgnoreCase(city)) continue;
                if (!matches(str(u, "full_name", "") + " " + str(u, "username", ""), request.text("name"))) continue;
                users.add(obj("cpd", str(u, "cpd", "0"), "dp_original", str(u, "dp_300", ""), "full_name", str(u, "full_name"),
                        "profession", str(profession, "profession"), "specialties", specialties,
                        "state", HomeApi.placeName(store, "states", u, "state_id"), "user_id", str(u, "user_id"),
                        "username", str(u, "username"), "country_name", HomeApi.placeName(store, "countries", u, "country_id"),
                        "city_name", city, "about", str(u, "about", ""), "call_permit_status", str(u, "call_permit_status", "0")));
            }
            return Reply.ok(users);
        });

        // ApiResponse<CityList>: every city.
        router.auth("GET", QA + "v1/search/city", request -> {
            JsonArray cities = new JsonArray();
            for (JsonObject c : store.table("cities")) cities.add(obj("id", str(c, "id"), "name", str(c, "name")));
            return Reply.ok(obj("status", true, "data", cities, "message", "Cities"));
        });

        // Query profession (its name, any case; blank: all): ApiResponse<Specialities>.
        router.auth("GET", QA + "specialities", request -> {
            String professionId = null;
            if (!request.text("profession").isEmpty()) {
                for (JsonObject p : store.table("professions")) {
                    if (str(p, "profession").equalsIgnoreCase(request.text("profession"))) professionId = str(p, "id");
                }
                if (professionId == null) return Reply.error(404, "No such profession.");
            }
            JsonArray specialities = new JsonArray();
            for (JsonObject s : store.table("specialities")) {
                if (professionId != null && !professionId.equals(str(s, "call_profession_id"))) continue;
                specialities.add(obj("id", s.get("id").getAsInt(), "specialty", str(s, "specialty"), "url", str(s, "url")));
            }
            return Reply.ok(obj("status", true, "data", obj("specialities", specialities), "message", "Specialities"));
        });

        // Query specialty (its name, any case): SpecialUserResponse, the users who practise it.
        router.open("POST", QA + "specialty_users", request -> {
            JsonArray users = new JsonArray();
            for (JsonObject u : store.table("users")) {
                String specialties = HomeApi.specialtyNames(store, u);
                if (specialties == null || !List.of(specialties.toLowerCase(Locale.ROOT).split(", "))
                        .contains(request.text("specialty").toLowerCase(Locale.ROOT))) continue;
                users.add(obj("dp_original", str(u, "dp_300", ""), "fee", str(u, "cpd", "0"), "full_name", str(u, "full_name"),
                        "specialties", specialties, "tagline", str(u, "tagline", ""), "user_id", str(u, "user_id"),
                        "username", str(u, "username"), "country_name", HomeApi.placeName(store, "countries", u, "country_id"),
                        "city_name", HomeApi.placeName(store, "cities", u, "city_id"), "about", str(u, "about", ""),
                        "call_permit_status", str(u, "call_permit_status", "0")));
            }
            return Reply.ok(users);
        });

        // Query page (from 0): QuesResponse of the blog posts in the health topic, newest first.
        router.open("GET", QA + "health_app_contents", request -> {
            String page = request.text("page");
            int number = page.matches("\\d+") ? Integer.parseInt(page) + 1 : 1;
            JsonObject topic = store.find("topics", "topic", HEALTH_TOPIC);
            return Reply.ok(feedPage(store, request, number, q -> isBlog(q) && topic != null && Store.contains(q, "topic_ids", str(topic, "id"))));
        });

        // FAQ: the questions and answers of the help page.
        router.open("GET", QA + "faq", request -> {
            JsonArray faqs = new JsonArray();
            for (JsonObject f : store.table("faqs")) faqs.add(obj("title", str(f, "title"), "answer", str(f, "answer")));
            return Reply.ok(faqs);
        });
    }

    static boolean isBlog(JsonObject q) {
        return "1".equals(str(q, "not_for_ans"));
    }

    static int answers(Store store, JsonObject q) {
        return store.where("answers", "question_id", str(q, "question_id")).size();
    }

    /** Whether text holds every word of query, ignoring case; a blank query matches all. */
    static boolean matches(String text, String query) {
        String haystack = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty() && !haystack.contains(word)) return false;
        }
        return true;
    }

    static List<JsonObject> newestFirst(Store store) {
        List<JsonObject> questions = new ArrayList<>(store.table("questions"));
        questions.sort(Comparator.comparing((JsonObject q) -> str(q, "created_at", "")).reversed());
        return questions;
    }

    /** Page number (from 1) of the questions that fit, newest first, as the feed shows them to the caller. */
    static JsonArray feedPage(Store store, Request request, int number, Predicate<JsonObject> fits) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : newestFirst(store)) if (fits.test(q)) questions.add(q);
        long viewer = request.user == null ? 0 : request.userId();
        JsonArray page = new JsonArray();
        for (JsonObject q : HomeApi.page(questions, number, PER_PAGE)) page.add(HomeApi.feedItem(store, q, viewer));
        return page;
    }

    /** A question as the search shows it (models/search/SearchResult.kt). */
    static JsonObject searchResult(Store store, JsonObject q) {
        JsonObject author = store.find("users", "user_id", str(q, "user_id"));
        JsonArray tags = new JsonArray();
        for (JsonElement id : Store.array(q, "topic_ids")) {
            JsonObject topic = store.find("topics", "id", id.getAsString());
            if (topic != null) tags.add(obj("question_id", str(q, "question_id"), "tag_id", id.getAsString(),
                    "topic_name", obj("topic_id", topic.get("id").getAsInt(), "topic", str(topic, "topic"))));
        }
        return obj("question_id", q.get("question_id").getAsInt(), "title", str(q, "title"),
                "description", str(q, "description", ""), "user_id", str(q, "user_id"), "not_for_ans", str(q, "not_for_ans", "0"),
                "feature_image", str(q, "feature_image", ""), "anonymous", str(q, "anonymous", "0"),
                "question_up_vote", String.valueOf(Store.size(q, "up_votes")), "question_down_vote", String.valueOf(Store.size(q, "down_votes")),
                "ans_count", String.valueOf(answers(store, q)), "question_view_count", str(q, "views", "0"),
                "created_at", str(q, "created_at"), "updated_at", str(q, "updated_at", str(q, "created_at")),
                "asked_by", obj("user_id", author == null ? null : author.get("user_id").getAsInt(), "username", str(author, "username"),
                        "dp_62", str(author, "dp_62", ""), "points", str(author, "points", "0"),
                        "full_name", obj("user_id", str(author, "user_id"), "full_name", str(author, "full_name"), "tagline", str(author, "tagline", ""))),
                "tags", tags);
    }
}
