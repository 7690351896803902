// Stand-in for the app's API server: the study screens. Study sections with their categories and
// subcategories and a subcategory's questions by pages; school classes with their books, a book's
// chapters and a chapter's MCQs or questions with answers by pages; MCQ categories and their MCQs;
// timed exams (start, submit, scored here); study packages, bought from the caller's balance
// (a coupon lowers the price); coupons. Without a live package only the first subcategory of a
// category and the first chapter of a book give their questions. Names as in api/ApiService.kt and
// the models under models/study and models/amarpay.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class StudyApi {
    static final int QUESTIONS_PER_PAGE = 5;
    static final int EXAMS_PER_PAGE = 5;
    static final int CATEGORIES_PER_PAGE = 10;

    private StudyApi() {
    }

    static void register(Router router, Store store) {
        registerAcademy(router, store);
        registerMcq(router, store);
        registerPackages(router, store);
    }

    private static void registerAcademy(Router router, Store store) {
        // ApiResponse<List<StudySection>>: the sections, without their categories.
        router.auth("GET", QA + "v1/academy/sections", request -> {
            JsonArray sections = new JsonArray();
            for (JsonObject s : store.table("study_sections")) sections.add(obj("id", str(s, "id"), "name", str(s, "name")));
            return Reply.ok(obj("status", true, "data", sections, "message", "Sections"));
        });

        // ApiResponse<StudySection>: the section with its categories.
        router.auth("GET", QA + "v1/academy/sections/{section_id}", request -> {
            JsonObject section = store.find("study_sections", "id", request.param("section_id"));
            if (section == null) return Reply.error(404, "Section not found");
            JsonArray categories = new JsonArray();
            for (JsonObject c : store.where("study_categories", "section_id", str(section, "id"))) {
                categories.add(obj("id", str(c, "id"), "name", str(c, "name")));
            }
            return Reply.ok(obj("status", true, "data", obj("id", str(section, "id"), "name", str(section, "name"),
                    "categories", categories), "message", "Categories"));
        });

        // ApiResponse<StudyCategory>: the category with its subcategories.
        router.auth("GET", QA + "v1/academy/categories/{category_id}", request -> {
            JsonObject category = store.find("study_categories", "id", request.param("category_id"));
            if (category == null) return Reply.error(404, "Category not found");
            JsonArray subcategories = new JsonArray();
            for (JsonObject s : store.where("study_subcategories", "category_id", str(category, "id"))) {
                subcategories.add(obj("id", str(s, "id"), "name", str(s, "name")));
            }
            return Reply.ok(obj("status", true, "data", obj("id", str(category, "id"), "name", str(category, "name"),
                    "subcategories", subcategories), "message", "Subcategories"));
        });

        // Query page: ApiPaginationResponse<StudyQuestionBySubcategory>; past the category's first
        // subcategory only with a live package.
        router.auth("GET", QA + "v1/academy/subcategories/{subcategory_id}", request -> {
            JsonObject sub = store.find("study_subcategories", "id", request.param("subcategory_id"));
            if (sub == null) return Reply.error(404, "Subcategory not found");
            if (!isFirst(store.where("study_subcategories", "category_id", str(sub, "category_id")), sub)
                    && !subscribed(store, request.userId())) {
                return Reply.error(403, "Subscribe a package to continue");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : store.where("study_questions", "subcategory_id", str(sub, "id"))) {
                JsonArray answers = new JsonArray();
                for (JsonElement a : Store.array(q, "answers")) {
                    JsonObject answer = a.getAsJsonObject().deepCopy();
                    answer.addProperty("question_id", str(q, "id"));
                    answers.add(answer);
                }
                rows.add(obj("id", str(q, "id"), "title", str(q, "title"), "answers", answers,
                        "description", str(q, "description"), "selectedOptionId", null));
            }
            return Reply.ok(page(request, rows, QUESTIONS_PER_PAGE, ""));
        });

        // ApiResponse<List<AcademicClass>>: the classes with their books; subscribed is the caller's.
        router.auth("GET", QA + "v1/academy/classes", request -> {
            boolean subscribed = subscribed(store, request.userId());
            JsonArray classes = new JsonArray();
            for (JsonObject c : store.table("academic_classes")) {
                JsonArray books = new JsonArray();
                for (JsonObject b : store.where("academic_books", "class_id", str(c, "id"))) {
                    books.add(obj("id", str(b, "id"), "name", str(b, "name"), "chapters", null));
                }
                classes.add(obj("id", str(c, "id"), "name", str(c, "name"), "subscribed", subscribed, "books", books));
            }
            return Reply.ok(obj("status", true, "data", classes, "message", "Classes"));
        });

        // ApiResponse<AcademicBook>: the book with its chapters.
        router.auth("GET", QA + "v1/academy/books/{book_id}/chapters", request -> {
            JsonObject book = store.find("academic_books", "id", request.param("book_id"));
            if (book == null) return Reply.error(404, "Book not found");
            JsonArray chapters = new JsonArray();
            for (JsonObject c : store.where("academic_chapters", "book_id", str(book, "id"))) chapters.add(c);
            return Reply.ok(obj("status", true, "data", obj("id", str(book, "id"), "name", str(book, "name"),
                    "chapters", chapters), "message", "Chapters"));
        });

        // Query type ("mcq": the MCQs; none: the questions with their answer) and page:
        // ApiPaginationResponse<QuestionByChapter>; past the book's first chapter only with a live
        // package.
        router.auth("GET", QA + "v1/academy/chapters/{chapter_id}/questions", request -> {
            JsonObject chapter = store.find("academic_chapters", "id", request.param("chapter_id"));
            if (chapter == null) return Reply.error(404, "Chapter not found");
            if (!isFirst(store.where("academic_chapters", "book_id", str(chapter, "book_id")), chapter)
                    && !subscribed(store, request.userId())) {
                return Reply.error(403, "Subscribe a package to continue");
            }
            String type = "mcq".equals(request.text("type")) ? "mcq" : "question";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject q : store.where("academic_questions", "chapter_id", str(chapter, "id"))) {
                if (type.equals(str(q, "type"))) {
                    rows.add(obj("id", str(q, "id"), "title", str(q, "title"), "answers", Store.array(q, "answers"),
                            "selectedOptionId", null));
                }
            }
            return Reply.ok(page(request, rows, QUESTIONS_PER_PAGE, "mcq".equals(type) ? "type=mcq&" : ""));
        });
    }

    private static void registerMcq(Router router, Store store) {
        // Query page: ApiPaginationResponse<MCQCategoriesListItem>.
        router.auth("GET", QA + "v1/mcq/categories", request ->
                Reply.ok(page(request, store.table("mcq_categories"), CATEGORIES_PER_PAGE, "")));

        // Query page: ApiPaginationResponse<ExamListItem>.
        router.auth("GET", QA + "v1/mcq/exams", request -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : store.table("exams")) {
                JsonObject item = e.deepCopy();
                item.remove("question_ids");
                item.addProperty("total_questions", String.valueOf(Store.size(e, "question_ids")));
                rows.add(item);
            }
            return Reply.ok(page(request, rows, EXAMS_PER_PAGE, ""));
        });

        // The category's id or slug, query page: ApiPaginationResponse<MCQItem>.
        router.auth("GET", QA + "v1/mcq/{mcq_category}/questions", request -> {
            JsonObject category = store.find("mcq_categories", "id", request.param("mcq_category"));
            if (category == null) category = store.find("mcq_categories", "slug", request.param("mcq_category"));
            if (category == null) return Reply.error(404, "Category not found");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : store.table("mcqs")) {
                if (Store.contains(m, "category_ids", str(category, "id"))) rows.add(mcqItem(store, m));
            }
            return Reply.ok(page(request, rows, QUESTIONS_PER_PAGE, ""));
        });

        // No body: ApiResponse<ExamInfo>, the exam with its questions and time in milliseconds;
        // the exam counts as started by the caller.
        router.auth("POST", QA + "v1/mcq/exams/{exam_id}", request -> {
            JsonObject exam = store.find("exams", "id", request.param("exam_id"));
            if (exam == null) return Reply.error(404, "Exam not found");
            JsonArray questions = new JsonArray();
            for (JsonElement id : Store.array(exam, "question_ids")) {
                JsonObject m = store.find("mcqs", "id", id.getAsString());
                questions.add(obj("id", str(m, "id"), "title", str(m, "title"), "answers", Store.array(m, "answers"),
                        "description", str(m, "description"), "selectedOptionId", null));
            }
            JsonObject info = exam.deepCopy();
            info.remove("question_ids");
            info.addProperty("time", Long.parseLong(str(exam, "time")));
            info.addProperty("total_questions", String.valueOf(questions.size()));
            info.add("questions", questions);
            info.add("examMCQResult", null);
            store.table("exam_starts").add(obj("user_id", request.userId(), "exam_id", str(exam, "id"), "created_at", Store.now()));
            return Reply.ok(obj("status", true, "data", info, "message", "Exam"));
        });

        // Body {answer_ids}: at most one per question of the exam counts. ApiResponse<ExamMCQResult>;
        // the score is the exam's marks shared out over its questions; the result is kept.
        router.auth("POST", QA + "v1/mcq/exams/{exam_id}/submit", request -> {
            JsonObject exam = store.find("exams", "id", request.param("exam_id"));
            if (exam == null) return Reply.error(404, "Exam not found");
            java.util.Set<String> given = new java.util.HashSet<>();
            for (JsonElement id : Store.array(request.json, "answer_ids")) given.add(id.getAsString());
            int total = Store.size(exam, "question_ids");
            int answered = 0;
            int correct = 0;
            JsonArray kept = new JsonArray();
            for (JsonElement id : Store.array(exam, "question_ids")) {
                JsonObject m = store.find("mcqs", "id", id.getAsString());
                for (JsonElement a : Store.array(m, "answers")) {
                    JsonObject answer = a.getAsJsonObject();
                    if (!given.contains(str(answer, "id"))) continue;
                    answered++;
                    kept.add(str(answer, "id"));
                    if (answer.has("is_correct") && answer.get("is_correct").getAsBoolean()) correct++;
                    break;
                }
            }
            BigDecimal marks = new BigDecimal(Store.amount(exam, "marks"));
            String score = total == 0 ? "0" : marks.multiply(BigDecimal.valueOf(correct))
                    .divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            JsonObject result = obj("total_questions", String.valueOf(total), "total_answers", String.valueOf(answered),
                    "correct_answers", String.valueOf(correct), "total_marks", marks.toPlainString(), "score", score,
                    "created_at", Store.now());
            JsonObject row = result.deepCopy();
            row.addProperty("user_id", request.userId());
            row.addProperty("exam_id", str(exam, "id"));
            row.add("answer_ids", kept);
            store.table("exam_results").add(row);
            return Reply.ok(obj("status", true, "data", result, "message", "Exam submitted"));
        });
    }

    private static void registerPackages(Router router, Store store) {
        // ApiResponse<List<StudyPackage>>.
        router.auth("GET", QA + "v1/academy/packages", request -> {
            JsonArray packages = new JsonArray();
            for (JsonObject p : store.table("study_packages")) {
                packages.add(obj("id", str(p, "id"), "name", str(p, "name"), "price", Store.amount(p, "price")));
            }
            return Reply.ok(obj("status", true, "data", packages, "message", "Packages"));
        });

        // Body StudyPackageSubscribeBody {package_id, coupon}: the price (less the coupon's
        // discount) leaves the caller's balance and the package is the caller's for its days.
        // ApiResponse<StudyPackageSubscriptionResponse>.
        router.auth("POST", QA + "v1/academy/subscribe", request -> {
            JsonObject pkg = store.find("study_packages", "id", request.text("package_id"));
            if (pkg == null) return Reply.error(404, "Package not found");
            BigDecimal price = new BigDecimal(Store.amount(pkg, "price"));
            if (!request.text("coupon").isEmpty()) {
                JsonObject coupon = PaymentApi.coupon(store, request.text("coupon"));
                if (coupon == null) return Reply.error(422, "Invalid coupon");
                price = discounted(price, coupon);
            }
            BigDecimal balance = new BigDecimal(Store.amount(request.user, "balance"));
            if (balance.compareTo(price) < 0) return Reply.error(422, "Insufficient balance.");
            request.user.addProperty("balance", balance.subtract(price));
            Calendar expires = Calendar.getInstance();
            expires.add(Calendar.DAY_OF_MONTH, Integer.parseInt(str(pkg, "days")));
            JsonObject subscription = obj("id", store.nextId("study_subscriptions", "id"), "user_id", request.userId(),
                    "package_id", str(pkg, "id"), "price", price.stripTrailingZeros().toPlainString(),
                    "coupon", request.text("coupon"), "created_at", Store.now(),
                    "expires_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expires.getTime()));
            store.table("study_subscriptions").add(subscription);
            return Reply.ok(obj("status", true, "data", obj("id", str(subscription, "id"), "price", str(subscription, "price"),
                    "created_at", str(subscription, "created_at"), "expiry_date", str(subscription, "expires_at")),
                    "message", "Subscription Done."));
        });
    }

    /** Whether the caller has a package that has not expired. */
    static boolean subscribed(Store store, long userId) {
        for (JsonObject s : store.where("study_subscriptions", "user_id", userId)) {
            if (str(s, "expires_at", "").compareTo(Store.now()) > 0) return true;
        }
        return false;
    }

    private static boolean isFirst(List<JsonObject> siblings, JsonObject row) {
        return !siblings.isEmpty() && siblings.get(0) == row;
    }

    private static BigDecimal discounted(BigDecimal amount, JsonObject coupon) {
        BigDecimal off = amount.multiply(new BigDecimal(Store.amount(coupon, "discount_percent"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return amount.subtract(off).stripTrailingZeros();
    }

    private static JsonObject mcqItem(Store store, JsonObject m) {
        JsonArray categories = new JsonArray();
        for (JsonElement id : Store.array(m, "category_ids")) categories.add(store.find("mcq_categories", "id", id.getAsString()));
        return obj("id", str(m, "id"), "title", str(m, "title"), "answers", Store.array(m, "answers"),
                "description", str(m, "description"), "isSelected", null, "categories", categories);
    }

    /** A page of rows as ApiPaginationResponse, with links that keep query (e.g. "type=mcq&"). */
    private static JsonObject page(Request request, List<JsonObject> rows, int size, String query) {
        int page = HomeApi.pageNumber(request);
        JsonArray data = new JsonArray();
        for (JsonObject row : HomeApi.page(rows, page, size)) data.add(row);
        int last = Math.max(1, (rows.size() + size - 1) / size);
        String base = BackendServer.link(request, request.path) + "?" + query + "page=";
        return obj("data", data, "links", obj("first", base + 1, "last", base + last,
                "prev", page > 1 ? base + (page - 1) : null, "next", page < last ? base + (page + 1) : null), "extraData", null);
    }
}
