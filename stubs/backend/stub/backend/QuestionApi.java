// Stand-in for the app's API server: questions, blog posts, answers, comments, topics and reports.
// Ask (with a multipart feature image) and edit a question, similar titles, one question with its
// answers, tags and related questions, likes and bookmarks, answers and their edits, answer likes,
// comments on questions and answers, a question's topics, a topic's questions and followers,
// reports of questions and answers, and the questions' pictures. Names as in api/ApiService.kt and
// the models the replies are read into (models/singleQues, models/answer, models/ques, models/topic,
// models/report_question_answer).
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.BackendServer.QNA_SITE;
import static stub.backend.BackendServer.QUESTIONS_SITE;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class QuestionApi {
    static final int TOPIC_QUESTIONS_PER_PAGE = 10;

    private QuestionApi() {
    }

    static void register(Router router, Store store) {
        // Query title: the questions whose title shares a word of three or more letters with it,
        // [SearchQuestion]; none is 204 (the screens read that as an empty list).
        router.auth("POST", QA + "similar_titles", request -> {
            List<String> words = new ArrayList<>();
            for (String w : request.text("title").toLowerCase().split("\\W+")) if (w.length() >= 3) words.add(w);
            JsonArray found = new JsonArray();
            for (JsonObject q : store.table("questions")) {
                String title = str(q, "title", "").toLowerCase();
                for (String w : words) {
                    if (title.contains(w)) {
                        found.add(obj("question_id", q.get("question_id").getAsLong(), "title", str(q, "title"),
                                "ans_count", String.valueOf(answers(store, q).size()),
                                "question_view_count", str(q, "views", "0")));
                        break;
                    }
                }
            }
            return found.isEmpty() ? Reply.of(204, null) : Reply.ok(found);
        });

        // Multipart title, description, not_for_ans (1: a blog post), anonymous, file feature_image.
        // SaveQuesResponse {"msg", "question_id"}; a blank title is 422.
        router.auth("POST", QA + "save_question", request -> {
            if (request.text("title").isEmpty()) return Reply.error(422, "The title field is required.");
            long id = store.nextId("questions", "question_id");
            JsonObject q = obj("question_id", id, "user_id", request.userId(), "title", request.text("title"),
                    "description", request.text("description"), "feature_image", "",
                    "not_for_ans", flagParam(request, "not_for_ans"), "anonymous", flagParam(request, "anonymous"),
                    "topic_ids", new JsonArray(), "views", 0, "up_votes", new JsonArray(), "down_votes", new JsonArray(),
                    "bookmarks", new JsonArray(), "followers", new JsonArray(), "created_at", Store.now(),
                    "updated_at", Store.now());
            q.getAsJsonArray("followers").add(request.userId());
            saveImage(store, request, q);
            store.table("questions").add(q);
            return Reply.ok(obj("msg", "Question saved successfully!", "question_id", id));
        });

        // Multipart as save_question, by the question's author; a new feature_image replaces the old.
        router.auth("POST", QA + "q/{question_id}/edit", request -> {
            JsonObject q = store.find("questions", "question_id", request.param("question_id"));
            if (q == null) return Reply.error(404, "Question not found.");
            if (request.userId() != q.get("user_id").getAsLong()) return Reply.error(403, "This is not your question.");
            if (request.text("title").isEmpty()) return Reply.error(422, "The title field is required.");
            q.addProperty("title", request.text("title"));
            q.addProperty("description", request.text("description"));
            saveImage(store, request, q);
            q.addProperty("updated_at", Store.now());
            return Reply.ok(obj("status", true, "data", null, "message", "Question updated successfully!"));
        });

        // A question's picture (its feature_image path) on the sites that show it: an upload kept here,
        // or a seeded question's picture, a file beside this class. No token: the app fetches it as a plain image.
        for (String site : new String[] {QNA_SITE, QUESTIONS_SITE}) {
            router.open("GET", site + "uploads/questions/{file}", request -> {
                String path = "uploads/questions/" + request.param("file");
                JsonObject upload = store.find("uploads", "path", path);
                if (upload != null) return Reply.file(java.util.Base64.getDecoder().decode(str(upload, "base64")));
                try (java.io.InputStream seeded = QuestionApi.class.getResourceAsStream(path)) {
                    return seeded == null ? Reply.error(404, "No such picture.") : Reply.file(seeded.readAllBytes());
                }
            });
        }

        // SingleQuesResponse for the viewer; each read counts a view.
        router.auth("GET", QA + "q/{quesID}", request -> {
            JsonObject q = store.find("questions", "question_id", request.param("quesID"));
            if (q == null) return Reply.error(404, "Question not found.");
            q.addProperty("views", Integer.parseInt(str(q, "views", "0")) + 1);
            long viewer = request.userId();
            JsonObject author = user(store, q.get("user_id"));
            JsonArray comments = new JsonArray();
            for (JsonObject c : store.where("question_comments", "question_id", str(q, "question_id"))) {
                comments.add(comment(store, c, false));
            }
            boolean anonymous = "1".equals(str(q, "anonymous"));
            JsonObject question = obj("question_id", str(q, "question_id"), "title", str(q, "title"),
                    "description", str(q, "description", ""), "feature_image", str(q, "feature_image", ""),
                    "not_for_ans", str(q, "not_for_ans", "0"), "ans_count", String.valueOf(answers(store, q).size()),
                    "question_up_vote", String.valueOf(Store.size(q, "up_votes")),
                    "question_view_count", str(q, "views", "0"),
                    "bookmarked", flag(Store.contains(q, "bookmarks", viewer)),
                    "voted", flag(Store.contains(q, "up_votes", viewer)), "comments", comments,
                    "created_at", str(q, "created_at"), "user_id", str(q, "user_id"),
                    "full_name", anonymous ? "Anonymous" : str(author, "full_name"),
                    "dp_62", anonymous ? "" : str(author, "dp_62", ""),
                    "specialities", anonymous ? null : HomeApi.specialtyNames(store, author),
                    "city", anonymous ? null : HomeApi.placeName(store, "cities", author, "city_id"));
            JsonArray answers = new JsonArray();
            boolean didAnswer = false;
            for (JsonObject a : answers(store, q)) {
                answers.add(answer(store, a, viewer));
                if (a.get("user_id").getAsLong() == viewer) didAnswer = true;
            }
            JsonArray tags = new JsonArray();
            for (JsonElement topicId : Store.array(q, "topic_ids")) {
                JsonObject t = store.find("topics", "id", topicId.getAsString());
                if (t != null) tags.add(obj("label", str(t, "topic"), "value", str(t, "id")));
            }
            JsonArray related = new JsonArray();
            for (JsonObject other : store.table("questions")) {
                if (other == q) continue;
                boolean shares = false;
                for (JsonElement topicId : Store.array(q, "topic_ids")) {
                    if (Store.contains(other, "topic_ids", topicId.getAsString())) shares = true;
                }
                if (shares) {
                    related.add(obj("answer_count", String.valueOf(answers(store, other).size()),
                            "description", str(other, "description", ""), "question_id", str(other, "question_id"),
                            "question_view_count", str(other, "views", "0"), "view_count", str(other, "views", "0"),
                            "title", str(other, "title")));
                }
            }
            return Reply.ok(obj("answers", answers, "did_answered", didAnswer, "question", question, "tags", tags,
                    "related_questions", related));
        });

        // A like, or taking it back: QuestionVotedResponse "Upvoted!" / "Vote removed.".
        router.auth("POST", QA + "q/{question_id}/vote", request -> {
            JsonObject q = store.find("questions", "question_id", request.param("question_id"));
            if (q == null) return Reply.error(404, "Question not found.");
            return Reply.ok(obj("msg", toggle(q, "up_votes", request.userId()) ? "Upvoted!" : "Vote removed."));
        });

        // A bookmark, or taking it off: "Bookmarked successfully!" / "Bookmark removed.".
        router.auth("POST", QA + "q/{question_id}/bookmark", request -> {
            JsonObject q = store.find("questions", "question_id", request.param("question_id"));
            if (q == null) return Reply.error(404, "Question not found.");
            return Reply.ok(obj("msg", toggle(q, "bookmarks", request.userId())
                    ? "Bookmarked successfully!" : "Bookmark removed."));
        });

        // Body AnswerSubmit {answer, anonymous}: SaveAnswerResponse. A blank answer is 422 "error";
        // a blog post takes no answers.
        router.auth("POST", QA + "q/{qid}/answer", request -> {
            JsonObject q = store.find("questions", "question_id", request.param("qid"));
            if (q == null) return Reply.error(404, "Question not found.");
            if ("1".equals(str(q, "not_for_ans"))) return Reply.error(403, "This post takes no answers.");
            if (request.text("answer").isEmpty()) return Reply.error(422, "The answer field is required.");
            long id = store.nextId("answers", "answer_id");
            store.table("answers").add(obj("answer_id", id, "question_id", q.get("question_id").getAsLong(),
                    "user_id", request.userId(), "answer", request.text("answer"),
                    "anonymous", flagParam(request, "anonymous"), "up_votes", new JsonArray(), "created_at", Store.now()));
            return Reply.ok(obj("success", true, "answer_id", id));
        });

        // One's own answer to edit: [GetAnswerDetailsResponse].
        router.auth("GET", QA + "a/{answerId}/edit", request -> {
            JsonObject a = ownAnswer(store, request);
            if (a == null) return Reply.error(404, "Answer not found.");
            JsonArray list = new JsonArray();
            list.add(obj("question_id", str(a, "question_id"), "answer", str(a, "answer"),
                    "anonymous", str(a, "anonymous", "0"), "user_id", str(a, "user_id")));
            return Reply.ok(list);
        });

        // Body EditSubmit {answer, anonymous}, one's own answer: SaveAnswerResponse.
        router.auth("POST", QA + "a/{answerId}/edit", request -> {
            JsonObject a = ownAnswer(store, request);
            if (a == null) return Reply.error(404, "Answer not found.");
            if (request.text("answer").isEmpty()) return Reply.error(422, "The answer field is required.");
            a.addProperty("answer", request.text("answer"));
            a.addProperty("anonymous", flagParam(request, "anonymous"));
            return Reply.ok(obj("success", true, "answer_id", a.get("answer_id").getAsLong()));
        });

        // A like of an answer, or taking it back: VoteAnswerResponse.
        router.auth("POST", QA + "a/{answer_id}/vote", request -> {
            JsonObject a = store.find("answers", "answer_id", request.param("answer_id"));
            if (a == null) return Reply.error(404, "Answer not found.");
            return Reply.ok(obj("msg", toggle(a, "up_votes", request.userId()) ? "Upvoted!" : "Vote removed."));
        });

        // Body QuestionCommentBody {comment_body}: ApiResponse<QuestionCommentResponse>.
        router.auth("POST", QA + "add_qc/{question_id}", request ->
                addComment(store, request, "questions", "question_id", "Question", "question_comments"));

        router.auth("POST", QA + "qc/{comment_id}/edit", request ->
                editComment(store, request, "question_comments"));
        router.auth("POST", QA + "qc/{comment_id}/delete", request ->
                deleteComment(store, request, "question_comments"));

        // Query comment_body: ApiResponse<AnswerCommentResponse>.
        router.auth("POST", QA + "add_ac/{answer_id}", request ->
                addComment(store, request, "answers", "answer_id", "Answer", "answer_comments"));

        router.auth("POST", QA + "ac/{comment_id}/edit", request ->
                editComment(store, request, "answer_comments"));
        router.auth("POST", QA + "ac/{comment_id}/delete", request ->
                deleteComment(store, request, "answer_comments"));

        // ApiResponse<ReportQuestionAnswerCategories> {"question": [...], "answer": [...]}.
        router.auth("GET", QA + "report/forum-categories", request -> {
            JsonArray question = new JsonArray();
            JsonArray answer = new JsonArray();
            for (JsonObject c : store.table("forum_report_categories")) {
                ("answer".equals(str(c, "type")) ? answer : question).add(str(c, "name"));
            }
            return Reply.ok(obj("status", true, "data", obj("answer", answer, "question", question), "message", null));
        });

        // Body ReportQuestionAnswer {content_id, content_type, flagged_as, details}.
        router.auth("POST", QA + "report/forum/submit", request -> {
            String type = request.text("content_type");
            String flaggedAs = request.text("flagged_as");
            boolean known = false;
            for (JsonObject c : store.where("forum_report_categories", "type", type)) {
                if (flaggedAs.equals(str(c, "name"))) known = true;
            }
            if (!known) return Reply.error(422, "Choose a report category.");
            JsonObject content = "answer".equals(type) ? store.find("answers", "answer_id", request.text("content_id"))
                    : store.find("questions", "question_id", request.text("content_id"));
            if (content == null) return Reply.error(404, "Nothing to report.");
            store.table("forum_reports").add(obj("id", store.nextId("forum_reports", "id"), "user_id", request.userId(),
                    "content_id", request.text("content_id"), "content_type", type, "flagged_as", flaggedAs,
                    "details", request.param("details"), "created_at", Store.now()));
            return Reply.ok(obj("status", true, "data", null, "message", "Reported. Thank you."));
        });

        // Query topic: the topics whose name holds it, TagsList [{label, value}].
        router.auth("POST", QA + "search_topic", request -> {
            String text = request.text("topic").toLowerCase();
            JsonArray tags = new JsonArray();
            for (JsonObject t : store.table("topics")) {
                if (!text.isEmpty() && str(t, "topic").toLowerCase().contains(text)) {
                    tags.add(obj("label", str(t, "topic"), "value", str(t, "id")));
                }
            }
            return Reply.ok(tags);
        });

        // Query tag: the topic of that name (any case), made when there is none; Tag {label, value}.
        router.auth("POST", QA + "new_topic", request -> {
            String name = request.text("tag");
            if (name.isEmpty()) return Reply.error(422, "The tag field is required.");
            JsonObject topic = null;
            for (JsonObject t : store.table("topics")) if (str(t, "topic").equalsIgnoreCase(name)) topic = t;
            if (topic == null) {
                topic = obj("id", store.nextId("topics", "id"), "topic", name, "followers", new JsonArray());
                store.table("topics").add(topic);
            }
            return Reply.ok(obj("label", str(topic, "topic"), "value", str(topic, "id")));
        });

        // Query tag_ids, "[1,2]" or "1,2": the question's topics, by its author.
        router.auth("POST", QA + "q/{question_id}/save_topic", request -> {
            JsonObject q = store.find("questions", "question_id", request.param("question_id"));
            if (q == null) return Reply.error(404, "Question not found.");
            if (request.userId() != q.get("user_id").getAsLong()) return Reply.error(403, "This is not your question.");
            JsonArray ids = new JsonArray();
            for (String id : request.text("tag_ids").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (id.isEmpty()) continue;
                if (store.find("topics", "id", id) == null) return Reply.error(422, "Unknown topic " + id + ".");
                ids.add(Long.parseLong(id));
            }
            q.add("topic_ids", ids);
            return Reply.ok(obj("msg", "Topics saved."));
        });

        // Type "unanswered", or none (answered), query page: ApiPaginationResponse<TopicRelatedQuestionResponse>,
        // newest first; extraData.topic is the topic with its counts (TopicListItem).
        Router.Handler topicQuestions = request -> {
            JsonObject topic = store.find("topics", "id", request.param("topic_id"));
            if (topic == null) return Reply.error(404, "Topic not found.");
            boolean answered = !"unanswered".equals(request.param("type"));
            List<JsonObject> questions = new ArrayList<>();
            int questionCount = 0;
            for (JsonObject q : store.table("questions")) {
                if (!Store.contains(q, "topic_ids", str(topic, "id"))) continue;
                questionCount++;
                if (answers(store, q).isEmpty() != answered) questions.add(q);
            }
            questions.sort(Comparator.comparing((JsonObject q) -> str(q, "created_at", "")).reversed());
            int pageNumber = HomeApi.pageNumber(request);
            JsonArray data = new JsonArray();
            for (JsonObject q : HomeApi.page(questions, pageNumber, TOPIC_QUESTIONS_PER_PAGE)) {
                JsonObject author = user(store, q.get("user_id"));
                boolean anonymous = "1".equals(str(q, "anonymous"));
                data.add(obj("anonymous", str(q, "anonymous", "0"), "ans_count", String.valueOf(answers(store, q).size()),
                        "created_at", str(q, "created_at"), "description", str(q, "description", ""),
                        "feature_image", str(q, "feature_image", ""), "id", str(q, "question_id"),
                        "view_count", str(q, "views", "0"), "title", str(q, "title"),
                        "voted", flag(Store.contains(q, "up_votes", request.userId())),
                        "asked_by", anonymous ? null : obj("id", str(author, "user_id"),
                                "city", HomeApi.placeName(store, "cities", author, "city_id"),
                                "dp_62", str(author, "dp_62", ""), "full_name", str(author, "full_name"),
                                "specialities", HomeApi.specialtyNames(store, author), "username", str(author, "username"))));
            }
            int last = Math.max(1, (questions.size() + TOPIC_QUESTIONS_PER_PAGE - 1) / TOPIC_QUESTIONS_PER_PAGE);
            String base = BackendServer.link(request, request.path) + "?page=";
            return Reply.ok(obj("data", data, "links", obj("first", base + 1, "last", base + last,
                    "prev", pageNumber > 1 ? base + (pageNumber - 1) : null,
                    "next", pageNumber < last ? base + (pageNumber + 1) : null),
                    "extraData", obj("topic", obj("id", topic.get("id").getAsInt(), "topic", str(topic, "topic"),
                            "follow_count", Store.size(topic, "followers"), "question_count", questionCount))));
        };
        router.auth("GET", QA + "topics/{topic_id}/questions/{type}", topicQuestions);
        router.auth("GET", QA + "topics/{topic_id}/questions/", topicQuestions);

        // Follow a topic, or stop following it.
        router.auth("POST", QA + "topics/{topic_id}/follow", request -> {
            JsonObject topic = store.find("topics", "id", request.param("topic_id"));
            if (topic == null) return Reply.error(404, "Topic not found.");
            boolean following = toggle(topic, "followers", request.userId());
            return Reply.ok(obj("status", true, "data", obj("is_following", following ? 1 : 0,
                    "followers_count", Store.size(topic, "followers")), "message", following ? "Followed." : "Unfollowed."));
        });
    }

    /** The question's answers, oldest first. */
    static List<JsonObject> answers(Store store, JsonObject q) {
        return store.where("answers", "question_id", str(q, "question_id"));
    }

    /** An answer as models/singleQues/Answer.kt reads it, for the viewer. */
    private static JsonObject answer(Store store, JsonObject a, long viewer) {
        boolean anonymous = "1".equals(str(a, "anonymous"));
        JsonObject author = user(store, a.get("user_id"));
        JsonArray comments = new JsonArray();
        for (JsonObject c : store.where("answer_comments", "answer_id", str(a, "answer_id"))) comments.add(comment(store, c, true));
        return obj("answer_id", str(a, "answer_id"), "answer", str(a, "answer"),
                "answer_up_vote", String.valueOf(Store.size(a, "up_votes")), "answer_read_count", "0",
                "comments_count", comments.size(), "comments", comments, "created_at", str(a, "created_at"),
                "user_id", str(a, "user_id"), "username", anonymous ? "" : str(author, "username", ""),
                "full_name", anonymous ? "Anonymous" : str(author, "full_name"),
                "dp_62", anonymous ? "" : str(author, "dp_62", ""), "tagline", anonymous ? "" : str(author, "tagline", ""),
                "point", str(author, "points", "0"), "specialities", anonymous ? null : HomeApi.specialtyNames(store, author),
                "city", anonymous ? null : HomeApi.placeName(store, "cities", author, "city_id"),
                "call_permit", str(author, "call_permit_status", "0"), "voted", flag(Store.contains(a, "up_votes", viewer)));
    }

    /** A comment as models/ques/QuestionComment.kt or models/answer/AnswerComment.kt reads it. */
    private static JsonObject comment(Store store, JsonObject c, boolean onAnswer) {
        JsonObject author = user(store, c.get("user_id"));
        JsonObject o = obj("comment_id", str(c, "comment_id"), "user_id", str(c, "user_id"),
                "comment_body", str(c, "comment_body"), "notified", "0", "created_at", str(c, "created_at"),
                "last_updated", str(c, "last_updated"), "under_review", "0", "username", str(author, "username"),
                "full_name", str(author, "full_name"), "tagline", str(author, "tagline", ""), "dp_62", str(author, "dp_62", ""));
        if (onAnswer) {
            o.addProperty("answer_id", str(c, "answer_id"));
            o.addProperty("call_permit", Integer.parseInt(str(author, "call_permit_status", "0")));
        } else {
            o.addProperty("call_permit", str(author, "call_permit_status", "0"));
        }
        return o;
    }

    /** A comment on the row of parentTable that the path's parentKey names: ApiResponse with the new comment_id. */
    private static Reply addComment(Store store, Request request, String parentTable, String parentKey, String noun, String table) {
        JsonObject parent = store.find(parentTable, parentKey, request.param(parentKey));
        if (parent == null) return Reply.error(404, noun + " not found.");
        if (request.text("comment_body").isEmpty()) return Reply.error(422, "The comment body field is required.");
        long id = store.nextId(table, "comment_id");
        store.table(table).add(obj("comment_id", id, parentKey, parent.get(parentKey).getAsLong(),
                "user_id", request.userId(), "comment_body", request.text("comment_body"),
                "created_at", Store.now(), "last_updated", Store.now()));
        return Reply.ok(obj("status", true, "data", obj("comment_id", String.valueOf(id)), "message", "Comment added."));
    }

    /** Body {comment_body}: one's own comment of the table, changed. */
    private static Reply editComment(Store store, Request request, String table) {
        JsonObject c = store.find(table, "comment_id", request.param("comment_id"));
        if (c == null) return Reply.error(404, "Comment not found.");
        if (request.userId() != c.get("user_id").getAsLong()) return Reply.error(403, "This is not your comment.");
        if (request.text("comment_body").isEmpty()) return Reply.error(422, "The comment body field is required.");
        c.addProperty("comment_body", request.text("comment_body"));
        c.addProperty("last_updated", Store.now());
        return Reply.ok(obj("status", true, "data", obj("comment_id", str(c, "comment_id")), "message", "Comment updated."));
    }

    /** One's own comment of the table, gone. */
    private static Reply deleteComment(Store store, Request request, String table) {
        JsonObject c = store.find(table, "comment_id", request.param("comment_id"));
        if (c == null) return Reply.error(404, "Comment not found.");
        if (request.userId() != c.get("user_id").getAsLong()) return Reply.error(403, "This is not your comment.");
        store.table(table).remove(c);
        return Reply.ok(obj("status", true, "data", obj("comment_id", str(c, "comment_id")), "message", "Comment deleted."));
    }

    /** The caller's own answer named by {answerId}; else null. */
    private static JsonObject ownAnswer(Store store, Request request) {
        JsonObject a = store.find("answers", "answer_id", request.param("answerId"));
        return a != null && a.get("user_id").getAsLong() == request.userId() ? a : null;
    }

    /** Keeps an uploaded feature_image: its bytes in "uploads", its path on the question. */
    private static void saveImage(Store store, Request request, JsonObject q) {
        Request.Part image = request.files.get("feature_image");
        if (image == null || image.bytes.length == 0) return;
        String path = "uploads/questions/" + str(q, "question_id") + "-" + store.nextId("uploads", "id") + ".jpg";
        store.table("uploads").add(obj("id", store.nextId("uploads", "id"), "path", path, "filename", image.filename,
                "size", image.bytes.length, "base64", java.util.Base64.getEncoder().encodeToString(image.bytes)));
        q.addProperty("feature_image", path);
    }

    /** Adds id to the array field, or takes it out when there; true when it is now in. */
    private static boolean toggle(JsonObject row, String field, long id) {
        JsonArray values = Store.array(row, field);
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getAsString().equals(String.valueOf(id))) {
                values.remove(i);
                return false;
            }
        }
        values.add(new JsonPrimitive(id));
        row.add(field, values);
        return true;
    }

    private static JsonObject user(Store store, JsonElement id) {
        return store.find("users", "user_id", id.getAsString());
    }

    private static String flagParam(Request request, String name) {
        return "1".equals(request.text(name).replace("\"", "")) ? "1" : "0";
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }
}
