// Stand-in for the app's API server: the profile screens (ui/ProfileFragment and ui/profile/*). A
// profile with its education, work, training, services, skills, languages and chambers; its timeline
// by pages; following; the call request switch; the live appointment queue; reviews. Names as in
// api/ApiService.kt and models/profile, models/followers, models/chamber.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ProfileApi {
    static final int TIMELINE_PER_PAGE = 5;
    static final int REVIEWS_PER_PAGE = 5;

    private ProfileApi() {
    }

    static void register(Router router, Store store) {
        registerGifts(router, store);
        registerReports(router, store);
        registerEditing(router, store);
        registerLists(router, store);
        // ProfileResponse of the user with this id (or username).
        router.auth("GET", QA + "call/profile/{id}", request -> {
            JsonObject user = user(store, request.param("id"));
            if (user == null) return Reply.error(404, "No such profile.");
            return Reply.ok(profile(store, user));
        });

        // ProfileTimeline: the user's questions and answers, newest first, TIMELINE_PER_PAGE a page.
        router.open("GET", QA + "user_timeline/{user_id}", request -> {
            String userId = request.param("user_id");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject q : store.where("questions", "user_id", userId)) {
                items.add(timelineItem(store, q, q, "question", str(q, "description", "")));
            }
            for (JsonObject a : store.where("answers", "user_id", userId)) {
                JsonObject q = store.find("questions", "question_id", str(a, "question_id"));
                if (q != null) items.add(timelineItem(store, q, a, "answer", str(a, "answer", "")));
            }
            items.sort(Comparator.comparing((JsonObject i) -> str(i, "created_at", "")).reversed());
            int page = HomeApi.pageNumber(request);
            JsonArray timeline = new JsonArray();
            for (JsonObject i : HomeApi.page(items, page, TIMELINE_PER_PAGE)) timeline.add(i);
            return Reply.ok(obj("total", items.size(), "current", page, "timeline", timeline));
        });

        // FollowModel (profile_id): ShowTotalFollwerResponse, the profile's followers and whether
        // the caller is one.
        router.auth("POST", QA + "user/is_following", request -> {
            String profileId = request.text("profile_id");
            return Reply.ok(obj("followers", store.where("follows", "following_id", profileId).size(),
                    "is_following", following(store, request.userId(), profileId) == null ? 0 : 1));
        });

        // Follows the user, or unfollows one already followed: ApiResponse<FollowResponse>.
        router.auth("POST", QA + "user/{following_id}/follow", request -> {
            String followingId = request.param("following_id");
            if (store.find("users", "user_id", followingId) == null) return Reply.error(404, "No such user.");
            if (String.valueOf(request.userId()).equals(followingId)) return Reply.error(422, "You can not follow yourself.");
            JsonObject row = following(store, request.userId(), followingId);
            if (row == null) {
                store.table("follows").add(obj("follower_id", String.valueOf(request.userId()), "following_id", followingId,
                        "created_at", Store.now()));
            } else {
                store.table("follows").remove(row);
            }
            return Reply.ok(obj("status", true, "message", row == null ? "Followed" : "Unfollowed",
                    "data", obj("is_following", row == null ? 1 : 0,
                            "followers_count", store.where("follows", "following_id", followingId).size())));
        });

        // Query status (true/false): whether the caller takes call requests. ProfileCallStateChangeResponse.
        router.auth("POST", QA + "call/call_request_status", request -> {
            String status = request.text("status");
            if (!status.equals("true") && !status.equals("false")) return Reply.error(422, "The status field is required.");
            request.user.addProperty("call_request", Boolean.parseBoolean(status));
            return Reply.ok(obj("msg", Boolean.parseBoolean(status) ? "Call requests are on." : "Call requests are off."));
        });

        // AppointmentQueueList: today's serials of the user's first chamber.
        router.auth("GET", QA + "user_queue/{id}", request -> {
            List<JsonObject> chambers = store.where("chambers", "user_id", request.param("id"));
            if (chambers.isEmpty()) return Reply.ok(obj("chamber_id", "", "serials", new JsonArray()));
            String chamberId = str(chambers.get(0), "chamber_id");
            JsonArray serials = new JsonArray();
            for (JsonObject s : store.where("chamber_serials", "chamber_id", chamberId)) {
                if (!ChamberApi.today().equals(str(s, "appointment_date"))) continue;
                int code = Integer.parseInt(str(s, "appointment_status", "0"));
                serials.add(obj("doctor_schedule_id", s.get("doctor_schedule_id").getAsLong(),
                        "patient_name", str(s, "patient_name"), "serial_number", str(s, "serial_number"),
                        "appointment_status", ChamberApi.STATUS_NAMES[code], "visit_status", code,
                        "waiting_time", str(s, "waiting_time", "0")));
            }
            return Reply.ok(obj("chamber_id", chamberId, "serials", serials));
        });

        // ProfileReviewResponse: the reviews of the user, newest first, REVIEWS_PER_PAGE a page;
        // links.next is the next page's address while there is one.
        router.auth("GET", QA + "user_reviews/{user_id}", request -> {
            List<JsonObject> reviews = new ArrayList<>(store.where("reviews", "user_id", request.param("user_id")));
            reviews.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsLong()).reversed());
            int page = HomeApi.pageNumber(request);
            JsonArray data = new JsonArray();
            for (JsonObject r : HomeApi.page(reviews, page, REVIEWS_PER_PAGE)) {
                JsonObject from = store.find("users", "user_id", str(r, "from_user_id"));
                data.add(obj("date", str(r, "created_at"), "id", r.get("id").getAsInt(), "rating", str(r, "rating"),
                        "review", str(r, "review"), "user_id", r.get("user_id").getAsInt(),
                        "review_from", obj("dp_62", str(from, "dp_62", ""), "user_id", from.get("user_id").getAsInt(),
                                "user_name", str(from, "full_name"))));
            }
            int last = Math.max(1, (reviews.size() + REVIEWS_PER_PAGE - 1) / REVIEWS_PER_PAGE);
            String base = BackendServer.link(request, request.path) + "?page=";
            return Reply.ok(obj("data", data, "links", obj("first", base + 1, "last", base + last,
                    "prev", page > 1 ? base + (page - 1) : null, "next", page < last ? base + (page + 1) : null)));
        });

        // ProfileReviewBody (user_id, rating, review): GiveProfileReviewResponse. The review text
        // and a rating of 1 to 5 are required; no one reviews themself.
        router.auth("POST", QA + "review", request -> {
            JsonObject reviewed = store.find("users", "user_id", request.text("user_id"));
            if (reviewed == null) return Reply.error(404, "No such user.");
            if (reviewed == request.user) return Reply.error(422, "You can not review yourself.");
            if (request.text("review").isEmpty()) return Reply.error(422, "The review field is required.");
            double rating = request.text("rating").isEmpty() ? 0 : Double.parseDouble(request.text("rating"));
            if (rating < 1 || rating > 5) return Reply.error(422, "The rating must be between 1 and 5.");
            long id = store.nextId("reviews", "id");
            store.table("reviews").add(obj("id", id, "user_id", reviewed.get("user_id").getAsLong(),
                    "from_user_id", request.userId(), "rating", Store.amount(obj("r", rating), "r"),
                    "review", request.text("review"), "created_at", Store.now()));
            return Reply.ok(obj("msg", "Review submitted successfully.", "review_id", String.valueOf(id)));
        });
    }

    static void registerGifts(Router router, Store store) {
        // Gift (gift_type, gift_amount: the number of gifts at GIFT_PRICE each, gifted_for "profile"
        // or "answer", entity_id, anonymous): the price leaves the giver's balance for the
        // receiver's. GiveGiftResponse.
        router.auth("POST", QA + "gift/give", request -> {
            String gifted = request.text("gifted_for");
            JsonObject receiver = "answer".equals(gifted)
                    ? store.find("users", "user_id", str(store.find("answers", "answer_id", request.text("entity_id")), "user_id"))
                    : "profile".equals(gifted) ? store.find("users", "user_id", request.text("entity_id")) : null;
            if (receiver == null) return Reply.error(404, "Nothing to give a gift to.");
            if (receiver == request.user) return Reply.error(422, "You can not give yourself a gift.");
            int count = request.text("gift_amount").matches("\\d+") ? Integer.parseInt(request.text("gift_amount")) : 0;
            if (count < 1) return Reply.error(422, "Choose at least one gift.");
            java.math.BigDecimal price = java.math.BigDecimal.valueOf((long) count * GIFT_PRICE);
            java.math.BigDecimal balance = new java.math.BigDecimal(Store.amount(request.user, "balance"));
            if (balance.compareTo(price) < 0) return Reply.error(422, "Insufficient balance.");
            request.user.addProperty("balance", balance.subtract(price));
            receiver.addProperty("balance", new java.math.BigDecimal(Store.amount(receiver, "balance")).add(price));
            store.table("gifts").add(obj("id", store.nextId("gifts", "id"), "from_user_id", request.userId(),
                    "to_user_id", str(receiver, "user_id"), "gifted_for", gifted, "entity_id", request.text("entity_id"),
                    "gift_amount", count, "price", price, "anonymous", request.text("anonymous"), "created_at", Store.now()));
            return Reply.ok(obj("msg", "Gift sent to " + str(receiver, "full_name") + "."));
        });
    }

    static final int GIFT_PRICE = 10;

    static void registerReports(Router router, Store store) {
        // ApiResponse<ReportProfileCategories>.
        router.auth("GET", QA + "report/profile-categories", request -> {
            return Reply.ok(obj("status", true, "data", store.table("profile_report_categories"), "message", "Report categories"));
        });

        // ProfileReport (report_category_id, user_id, description): ApiResponse; a known category
        // is required.
        router.auth("POST", QA + "report/profile/submit", request -> {
            if (store.find("profile_report_categories", "id", request.text("report_category_id")) == null) {
                return Reply.error(422, "Please select a report category.");
            }
            if (store.find("users", "user_id", request.text("user_id")) == null) return Reply.error(404, "No such user.");
            store.table("profile_reports").add(obj("id", store.nextId("profile_reports", "id"), "reporter_id", request.userId(),
                    "user_id", request.text("user_id"), "report_category_id", request.text("report_category_id"),
                    "description", request.text("description"), "created_at", Store.now()));
            return Reply.ok(obj("status", true, "data", null, "message", "Thank you, the profile is reported."));
        });

        // Query user_id: the caller blocks that user. ApiResponse.
        router.auth("POST", QA + "profile/block", request -> {
            JsonObject blocked = store.find("users", "user_id", request.text("user_id"));
            if (blocked == null) return Reply.error(404, "No such user.");
            if (blocked == request.user) return Reply.error(422, "You can not block yourself.");
            if (!Store.contains(request.user, "blocked_ids", request.text("user_id"))) {
                if (!request.user.has("blocked_ids")) request.user.add("blocked_ids", new JsonArray());
                request.user.getAsJsonArray("blocked_ids").add(request.text("user_id"));
            }
            return Reply.ok(obj("status", true, "data", null, "message", str(blocked, "full_name") + " is blocked."));
        });
    }

    static void registerEditing(Router router, Store store) {
        // Multipart part "image" (a JPEG): the caller's new profile photo. ImageChangeResponse.
        router.auth("POST", QA + "update-dp", request -> {
            Request.Part part = request.files.get("image");
            byte[] image = part == null ? null : part.bytes;
            if (image == null || image.length == 0) return Reply.error(422, "The image field is required.");
            long id = store.nextId("profile_photos", "id");
            store.table("profile_photos").add(obj("id", id, "user_id", request.userId(), "size", image.length,
                    "jpeg", java.util.Base64.getEncoder().encodeToString(image), "created_at", Store.now()));
            String link = BackendServer.link(request, "/api/dp/" + id + ".jpg");
            request.user.addProperty("dp_300", link);
            request.user.addProperty("dp_62", link);
            return Reply.ok(obj("msg", "Profile photo updated.", "dp", link, "dp_300", link));
        });

        // ProfileAboutBody: every field is required; the places, religion and marital status must
        // be known ones. ApiResponse<ProfileAboutResponse>.
        router.auth("POST", QA + "user/basicInfo", request -> {
            for (String field : new String[]{"full_name", "tagline", "user_about", "gender", "religion_id",
                    "marital_status_id", "country_id", "state_id", "city_id"}) {
                if (request.text(field).isEmpty()) return Reply.error(422, "The " + field.replace('_', ' ') + " field is required.");
            }
            if (store.find("religions", "id", request.text("religion_id")) == null
                    || store.find("marital_statuses", "id", request.text("marital_status_id")) == null
                    || store.find("countries", "id", request.text("country_id")) == null
                    || !request.text("country_id").equals(str(store.find("states", "id", request.text("state_id")), "country_id"))
                    || !request.text("state_id").equals(str(store.find("cities", "id", request.text("city_id")), "state_id"))) {
                return Reply.error(422, "The selected place, religion or marital status is invalid.");
            }
            JsonObject u = request.user;
            u.addProperty("full_name", request.text("full_name"));
            u.addProperty("tagline", request.text("tagline"));
            u.addProperty("about", request.text("user_about"));
            for (String field : new String[]{"gender", "religion_id", "marital_status_id", "country_id", "state_id", "city_id"}) {
                u.addProperty(field, request.text(field));
            }
            return Reply.ok(obj("status", true, "message", "Profile updated.", "data", obj("id", str(u, "user_id"),
                    "user_id", str(u, "user_id"), "full_name", str(u, "full_name"), "tagline", str(u, "tagline"),
                    "mobile", str(u, "mobile", ""), "birth_date", "", "birth_month", "", "birth_year", "",
                    "gender", str(u, "gender"), "marital_status_id", str(u, "marital_status_id"),
                    "religion_id", str(u, "religion_id"), "country_id", str(u, "country_id"), "state_id", str(u, "state_id"),
                    "city_id", str(u, "city_id"), "user_about", str(u, "about"))));
        });

        // EducationSave, by names or ids of institution, subject and degree (a new name is added).
        router.auth("POST", QA + "user/add/education", request -> {
            String missing = missingEducation(request);
            if (missing != null) return Reply.error(422, missing);
            long id = store.nextId("educations", "education_info_id");
            JsonObject row = obj("education_info_id", id, "user_id", request.userId());
            store.table("educations").add(fillEducation(store, row, request));
            return Reply.ok(obj("msg", "Education added."));
        });
        router.auth("GET", QA + "user/edit/education/{education_id}", request -> {
            JsonObject row = own(store, "educations", "education_info_id", request.param("education_id"), request);
            if (row == null) return Reply.error(404, "No such education.");
            JsonObject out = row.deepCopy();
            for (String f : new String[]{"degree_id", "education_institution_id", "subject_id", "user_id"}) out.addProperty(f, str(row, f));
            out.addProperty("created_at", str(row, "created_at", ""));
            out.addProperty("updated_at", str(row, "updated_at", ""));
            return Reply.ok(out);
        });
        router.auth("POST", QA + "user/edit/education/{education_id}", request -> {
            JsonObject row = own(store, "educations", "education_info_id", request.param("education_id"), request);
            if (row == null) return Reply.error(404, "No such education.");
            String missing = missingEducation(request);
            if (missing != null) return Reply.error(422, missing);
            fillEducation(store, row, request);
            return Reply.ok(obj("msg", "Education updated."));
        });
        router.auth("POST", QA + "user/delete/education", request ->
                delete(store, "educations", "education_info_id", request.text("education_info_id"), request, "Education deleted."));

        // AddWorkExperienceModel / SaveWorkExperienceModel; edit answers 1.
        router.auth("POST", QA + "user/add/work", request -> {
            String missing = missing(request, "work_institution", "work_title", "work_description");
            if (missing != null) return Reply.error(422, missing);
            long id = store.nextId("work_experiences", "work_info_id");
            JsonObject row = obj("work_info_id", id, "user_id", String.valueOf(request.userId()), "work_image", "",
                    "created_at", Store.now());
            store.table("work_experiences").add(fill(row, request, WORK_FIELDS));
            return Reply.ok(obj("work_info_id", id, "msg", "Work experience added."));
        });
        router.auth("POST", QA + "user/edit/work", request -> {
            JsonObject row = own(store, "work_experiences", "work_info_id", request.text("work_info_id"), request);
            if (row == null) return Reply.error(404, "No such work experience.");
            String missing = missing(request, "work_institution", "work_title", "work_description");
            if (missing != null) return Reply.error(422, missing);
            fill(row, request, WORK_FIELDS);
            return Reply.ok(1);
        });
        router.auth("POST", QA + "user/delete_work", request ->
                delete(store, "work_experiences", "work_info_id", request.text("work_info_id"), request, "Work experience deleted."));

        // AddTrainingData / UpdateTrainingData.
        router.auth("POST", QA + "user/add-training", request -> {
            String missing = missing(request, "training_title", "training_institution", "training_description", "training_start_year");
            if (missing != null) return Reply.error(422, missing);
            long id = store.nextId("trainings", "training_id");
            JsonObject row = obj("training_id", id, "user_id", String.valueOf(request.userId()),
                    "country_id", str(request.user, "country_id", ""), "city_id", str(request.user, "city_id", ""),
                    "created_at", Store.now());
            store.table("trainings").add(fill(row, request, TRAINING_FIELDS));
            return Reply.ok(obj("training_id", id, "msg", "Training added."));
        });
        router.auth("POST", QA + "user/update-training", request -> {
            JsonObject row = own(store, "trainings", "training_id", request.text("training_id"), request);
            if (row == null) return Reply.error(404, "No such training.");
            String missing = missing(request, "training_title", "training_institution", "training_description", "training_start_year");
            if (missing != null) return Reply.error(422, missing);
            fill(row, request, TRAINING_FIELDS);
            return Reply.ok(obj("msg", "Training updated."));
        });
        router.auth("POST", QA + "user/delete-training", request ->
                delete(store, "trainings", "training_id", request.text("training_id"), request, "Training deleted."));

        // AddServiceData / UpdateServiceData: title is a service title's id or a new title's name.
        router.auth("POST", QA + "user/add-service", request -> {
            String missing = missing(request, "title", "description", "currency_id", "rate", "unit_type");
            if (missing != null) return Reply.error(422, missing);
            long id = store.nextId("services", "service_id");
            JsonObject row = obj("service_id", id, "user_id", String.valueOf(request.userId()), "service_status", "1",
                    "created_at", Store.now());
            store.table("services").add(fillService(store, row, request));
            return Reply.ok(obj("service_id", id, "msg", "Service added."));
        });
        router.auth("POST", QA + "user/update-service", request -> {
            JsonObject row = own(store, "services", "service_id", request.text("service_id"), request);
            if (row == null) return Reply.error(404, "No such service.");
            String missing = missing(request, "title", "description", "currency_id", "rate", "unit_type");
            if (missing != null) return Reply.error(422, missing);
            fillService(store, row, request);
            return Reply.ok(obj("msg", "Service updated."));
        });
        router.auth("POST", QA + "user/delete-service", request ->
                delete(store, "services", "service_id", request.text("service_id"), request, "Service deleted."));

        // Skills: SkillXList whose names contain skill_name; a new skill; the caller's skills.
        router.auth("GET", QA + "all_skills", request -> {
            JsonArray skills = new JsonArray();
            for (JsonObject s : store.table("skills")) {
                if (str(s, "skill_name").toLowerCase().contains(request.text("skill_name").toLowerCase())) skills.add(s);
            }
            return Reply.ok(skills);
        });
        router.auth("POST", QA + "new_skill", request -> {
            String name = request.text("skill_name");
            if (name.isEmpty()) return Reply.error(422, "The skill name field is required.");
            for (JsonObject s : store.table("skills")) {
                if (str(s, "skill_name").equalsIgnoreCase(name)) return Reply.ok(obj("message", "Skill exists.", "skillId", s.get("skill_id").getAsLong()));
            }
            long id = store.nextId("skills", "skill_id");
            store.table("skills").add(obj("skill_id", id, "skill_name", name, "skill_slug", name.toLowerCase().replaceAll("[^a-z0-9]+", "-")));
            return Reply.ok(obj("message", "Skill saved.", "skillId", id));
        });
        router.auth("POST", QA + "user/skill/add", request -> {
            if (store.find("skills", "skill_id", request.text("skill_id")) == null) return Reply.error(404, "No such skill.");
            for (JsonObject s : store.where("user_skills", "user_id", request.userId())) {
                if (request.text("skill_id").equals(str(s, "skill_id"))) return Reply.error(422, "The skill is already added.");
            }
            store.table("user_skills").add(obj("skill_info_id", store.nextId("user_skills", "skill_info_id"),
                    "user_id", String.valueOf(request.userId()), "skill_id", request.text("skill_id"), "created_at", Store.now()));
            return Reply.ok(obj("msg", "Skill added."));
        });
        router.auth("POST", QA + "user/skill/delete", request -> {
            for (JsonObject s : store.where("user_skills", "user_id", request.userId())) {
                if (request.text("skill_id").equals(str(s, "skill_id"))) {
                    store.table("user_skills").remove(s);
                    return Reply.ok(obj("msg", "Skill removed."));
                }
            }
            return Reply.error(404, "No such skill of yours.");
        });

        // Languages: all of them; add one (not twice); remove one.
        router.auth("GET", QA + "all_languages", request -> Reply.ok(store.table("languages")));
        router.auth("POST", QA + "user/language/add", request -> {
            if (store.find("languages", "language_id", request.text("language_id")) == null) return Reply.error(404, "No such language.");
            for (JsonObject l : store.where("user_languages", "user_id", request.userId())) {
                if (request.text("language_id").equals(str(l, "language_id"))) return Reply.error(422, "The language is already added.");
            }
            store.table("user_languages").add(obj("user_language_id", store.nextId("user_languages", "user_language_id"),
                    "user_id", String.valueOf(request.userId()), "language_id", request.text("language_id"), "created_at", Store.now()));
            return Reply.ok(obj("success", "Language added."));
        });
        router.auth("POST", QA + "user/language/delete", request -> {
            for (JsonObject l : store.where("user_languages", "user_id", request.userId())) {
                if (request.text("language_id").equals(str(l, "language_id"))) {
                    store.table("user_languages").remove(l);
                    return Reply.ok(obj("msg", "Language removed."));
                }
            }
            return Reply.error(404, "No such language of yours.");
        });

        // SocialLinks (fb, linked_in): blank clears a link.
        router.auth("POST", QA + "user/social", request -> {
            for (String field : new String[]{"fb", "linked_in"}) {
                String link = request.text(field);
                if (!link.isEmpty() && !link.matches("https?://\\S+")) return Reply.error(422, "The " + field + " link must be a web address.");
                request.user.addProperty(field, link.isEmpty() ? null : link);
            }
            return Reply.ok(obj("msg", "Social links updated."));
        });
    }

    static void registerLists(Router router, Store store) {
        // CountryList / StateList (query country_id) / CityList (query state_id).
        router.auth("GET", QA + "country_list", request -> Reply.ok(places(store.table("countries"), "code")));
        router.auth("GET", QA + "state_list", request -> Reply.ok(places(store.where("states", "country_id", request.text("country_id")), null)));
        router.auth("GET", QA + "city_list", request -> Reply.ok(places(store.where("cities", "state_id", request.text("state_id")), null)));
        // ApiResponse<List<ReligionResponseBody>> / ApiResponse<List<MaritalStatusResponseBody>>.
        router.auth("GET", QA + "religions", request ->
                Reply.ok(obj("status", true, "data", store.table("religions"), "message", "Religions")));
        router.auth("GET", QA + "maritalStatus", request ->
                Reply.ok(obj("status", true, "data", store.table("marital_statuses"), "message", "Marital statuses")));
        // EducationDropDownData.
        router.auth("GET", QA + "education-data", request -> Reply.ok(obj("institutions", store.table("education_institutions"),
                "subjects", store.table("education_subjects"), "degrees", store.table("degrees"))));
        // ServiceTitles / Currencies.
        router.auth("GET", QA + "services", request -> Reply.ok(obj("services", store.table("service_titles"))));
        router.auth("GET", QA + "currencies", request -> {
            JsonArray currencies = new JsonArray();
            for (JsonObject c : store.table("currencies")) {
                currencies.add(obj("id", str(c, "id"), "name", str(c, "name"), "code", str(c, "code"), "symbol", str(c, "symbol")));
            }
            return Reply.ok(obj("currencies", currencies));
        });
    }

    static final String[] WORK_FIELDS = {"work_institution", "work_title", "work_description", "work_start_day",
            "work_start_month", "work_start_year", "currently_working", "work_end_day", "work_end_month", "work_end_year"};
    static final String[] TRAINING_FIELDS = {"training_institution", "training_title", "training_description",
            "training_start_day", "training_start_month", "training_start_year", "training_end_day", "training_end_month",
            "training_end_year"};

    private static JsonArray places(List<JsonObject> rows, String extra) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject place = obj("id", str(r, "id"), "name", str(r, "name"));
            if (extra != null) place.addProperty(extra, str(r, extra));
            out.add(place);
        }
        return out;
    }

    /** The message for the first of fields the request leaves empty; else null. */
    private static String missing(Request request, String... fields) {
        for (String field : fields) {
            if (request.text(field).isEmpty()) return "The " + field.replace('_', ' ') + " field is required.";
        }
        return null;
    }

    private static String missingEducation(Request request) {
        String missing = missing(request, "education_institution", "subject", "degree", "point_type", "point", "education_start_year");
        if (missing == null && !"1".equals(request.text("currently_studying")) && request.text("education_end_year").isEmpty()) {
            return "The education end year field is required.";
        }
        return missing;
    }

    /** Copies fields from the request into row (absent ones become null), and stamps updated_at. */
    private static JsonObject fill(JsonObject row, Request request, String[] fields) {
        for (String field : fields) {
            String value = request.param(field);
            row.addProperty(field, value == null || value.isEmpty() ? null : value.trim());
        }
        row.addProperty("updated_at", Store.now());
        return row;
    }

    private static JsonObject fillEducation(Store store, JsonObject row, Request request) {
        fill(row, request, new String[]{"point", "point_type", "currently_studying", "education_start_day",
                "education_start_month", "education_start_year", "education_end_day", "education_end_month", "education_end_year"});
        if ("1".equals(str(row, "currently_studying"))) {
            for (String f : new String[]{"education_end_day", "education_end_month", "education_end_year"}) row.add(f, com.google.gson.JsonNull.INSTANCE);
        }
        row.addProperty("education_institution_id", named(store, "education_institutions", "education_institution_id",
                "education_institution", request.text("education_institution")));
        row.addProperty("subject_id", named(store, "education_subjects", "subject_id", "subject_name", request.text("subject")));
        row.addProperty("degree_id", named(store, "degrees", "degree_id", "degree_name", request.text("degree")));
        return row;
    }

    private static JsonObject fillService(Store store, JsonObject row, Request request) {
        row.addProperty("service_title_id", String.valueOf(named(store, "service_titles", "id", "title", request.text("title"))));
        row.addProperty("description", request.text("description"));
        row.addProperty("hourly_rate", request.text("rate"));
        row.addProperty("unit_type", request.text("unit_type"));
        row.addProperty("currency_id", request.text("currency_id"));
        row.addProperty("updated_at", Store.now());
        return row;
    }

    /** The id of the row of table whose id or name is value; a new row named value when none is. */
    private static long named(Store store, String table, String idField, String nameField, String value) {
        JsonObject row = store.find(table, idField, value);
        if (row == null) row = store.find(table, nameField, value);
        if (row == null) {
            row = obj(idField, store.nextId(table, idField), nameField, value);
            store.table(table).add(row);
        }
        return row.get(idField).getAsLong();
    }

    /** The caller's row of table whose idField is id; else null. */
    private static JsonObject own(Store store, String table, String idField, String id, Request request) {
        JsonObject row = store.find(table, idField, id);
        return row != null && String.valueOf(request.userId()).equals(str(row, "user_id")) ? row : null;
    }

    private static Reply delete(Store store, String table, String idField, String id, Request request, String message) {
        JsonObject row = own(store, table, idField, id, request);
        if (row == null) return Reply.error(404, "Nothing of yours to delete.");
        store.table(table).remove(row);
        return Reply.ok(obj("msg", message));
    }

    /** The user by user_id or username; else null. */
    static JsonObject user(Store store, String idOrName) {
        JsonObject user = store.find("users", "user_id", idOrName);
        return user != null ? user : store.find("users", "username", idOrName);
    }

    private static JsonObject following(Store store, long followerId, String followingId) {
        for (JsonObject f : store.where("follows", "following_id", followingId)) {
            if (String.valueOf(followerId).equals(str(f, "follower_id"))) return f;
        }
        return null;
    }

    private static JsonObject timelineItem(Store store, JsonObject q, JsonObject post, String type, String body) {
        return obj("question_id", str(q, "question_id"), "post_id", str(post, "answer".equals(type) ? "answer_id" : "question_id"),
                "title", str(q, "title"), "body", body, "upvotes", String.valueOf(Store.size(post, "up_votes")),
                "answer_count", String.valueOf(store.where("answers", "question_id", str(q, "question_id")).size()),
                "views", str(q, "views", "0"), "type", type, "created_at", str(post, "created_at"));
    }

    /** ProfileResponse (models/profile/ProfileResponse.kt) of the user. */
    static JsonObject profile(Store store, JsonObject u) {
        String userId = str(u, "user_id");
        List<JsonObject> reviews = store.where("reviews", "user_id", userId);
        double total = 0;
        for (JsonObject r : reviews) total += r.get("rating").getAsDouble();
        JsonObject religion = store.find("religions", "id", str(u, "religion_id"));
        JsonObject marital = store.find("marital_statuses", "id", str(u, "marital_status_id"));
        String specialties = HomeApi.specialtyNames(store, u);
        JsonObject profile = obj("user_id", userId, "username", str(u, "username"), "full_name", str(u, "full_name"),
                "dp_62", str(u, "dp_62", ""), "dp_300", str(u, "dp_300", ""), "signature", str(u, "tagline", ""),
                "about", str(u, "about", ""), "gender", str(u, "gender"),
                "religion_id", str(u, "religion_id", ""), "religion", str(religion, "name"),
                "marital_status_id", str(u, "marital_status_id", ""), "marital_status", str(marital, "status"),
                "country_id", str(u, "country_id", ""), "country_name", HomeApi.placeName(store, "countries", u, "country_id"),
                "state_id", str(u, "state_id", ""), "state_name", HomeApi.placeName(store, "states", u, "state_id"),
                "city_id", str(u, "city_id", ""), "city_name", HomeApi.placeName(store, "cities", u, "city_id"),
                "fb", str(u, "fb"), "linked_in", str(u, "linked_in"),
                "call_request", !u.has("call_request") || u.get("call_request").getAsBoolean(),
                "call_state", str(u, "call_permit_status", "0"),
                "call_cpd", "1".equals(str(u, "call_permit_status")) ? str(u, "cpd") : null,
                "call_profession_specialty", specialties, "doctor_registration_no", str(u, "doctor_registration_no"),
                "chat_permit", str(u, "chat_permit", "0"),
                "appointment", store.where("chambers", "user_id", userId).isEmpty() ? 0 : 1,
                "average_rating", reviews.isEmpty() ? "0" : String.valueOf(Math.round(total / reviews.size() * 100) / 100.0),
                "reviews_count", String.valueOf(reviews.size()), "view_count", str(u, "view_count", "0"),
                "incoming_calls", str(u, "incoming_calls", "0"));
        JsonArray educations = new JsonArray();
        for (JsonObject e : store.where("educations", "user_id", userId)) educations.add(education(store, e));
        JsonArray languages = new JsonArray();
        for (JsonObject l : store.where("user_languages", "user_id", userId)) {
            JsonObject language = store.find("languages", "language_id", str(l, "language_id"));
            languages.add(obj("created_at", str(l, "created_at"), "language", obj("language_id", language.get("language_id").getAsInt(),
                    "language_name", str(language, "language_name")), "language_id", str(l, "language_id"),
                    "updated_at", str(l, "created_at"), "user_id", userId, "user_language_id", l.get("user_language_id").getAsInt()));
        }
        JsonArray skills = new JsonArray();
        for (JsonObject s : store.where("user_skills", "user_id", userId)) {
            JsonObject skill = store.find("skills", "skill_id", str(s, "skill_id"));
            skills.add(obj("created_at", str(s, "created_at"), "skill", skill, "skill_id", str(s, "skill_id"),
                    "skill_info_id", s.get("skill_info_id").getAsInt(), "skill_level", "", "updated_at", str(s, "created_at"),
                    "user_id", userId));
        }
        JsonArray trainings = new JsonArray();
        for (JsonObject t : store.where("trainings", "user_id", userId)) trainings.add(training(store, t));
        JsonArray work = new JsonArray();
        for (JsonObject w : store.where("work_experiences", "user_id", userId)) work.add(w);
        JsonArray services = new JsonArray();
        for (JsonObject s : store.where("services", "user_id", userId)) services.add(service(store, s));
        JsonArray chambers = new JsonArray();
        for (JsonObject c : store.where("chambers", "user_id", userId)) chambers.add(c);
        return obj("educations", educations, "languages", languages, "profile", profile, "skills", skills,
                "trainings", trainings, "work_experience", work, "services", services, "chambers", chambers);
    }

    /** Education (models/profile/Education.kt) of a stored row. */
    static JsonObject education(Store store, JsonObject e) {
        JsonObject institution = store.find("education_institutions", "education_institution_id", str(e, "education_institution_id"));
        JsonObject subject = store.find("education_subjects", "subject_id", str(e, "subject_id"));
        JsonObject degree = store.find("degrees", "degree_id", str(e, "degree_id"));
        JsonObject out = e.deepCopy();
        out.add("education_institution", institution);
        out.add("subject", subject);
        out.add("degree", degree);
        return out;
    }

    /** Training (models/profile/Training.kt) of a stored row. */
    static JsonObject training(Store store, JsonObject t) {
        JsonObject country = store.find("countries", "id", str(t, "country_id"));
        JsonObject city = store.find("cities", "id", str(t, "city_id"));
        JsonObject out = t.deepCopy();
        out.add("country", obj("country_id", country == null ? 0 : country.get("id").getAsInt(), "country_name", str(country, "name", ""),
                "country_short_name", str(country, "code", ""), "nationality", "", "phonecode", ""));
        out.add("city", obj("city_id", city == null ? 0 : city.get("id").getAsInt(), "city_name", str(city, "name", "")));
        return out;
    }

    /** Service (models/profile/Service.kt) of a stored row. */
    static JsonObject service(Store store, JsonObject s) {
        JsonObject title = store.find("service_titles", "id", str(s, "service_title_id"));
        JsonObject currency = store.find("currencies", "id", str(s, "currency_id"));
        JsonObject out = s.deepCopy();
        out.addProperty("title", str(title, "title", ""));
        out.addProperty("currency", str(currency, "name", ""));
        out.addProperty("currency_code", str(currency, "code", ""));
        out.addProperty("currency_symbol", str(currency, "symbol", ""));
        return out;
    }
}
