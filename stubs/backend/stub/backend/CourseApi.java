// Stand-in for the app's API server: the courses. All courses, one course in full with its
// instructor, a course's sections and lessons (a lesson opens to those who hold the course, or to
// anyone when it is a free preview; a locked one comes without its url), buying or enrolling from
// the caller's balance, and the caller's courses. Names as in api/ApiService.kt and models/course.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class CourseApi {
    private CourseApi() {
    }

    static void register(Router router, Store store) {
        // Courses: a list of Course.
        router.auth("GET", QA + "courses/all", request -> {
            JsonArray courses = new JsonArray();
            for (JsonObject c : store.table("courses")) courses.add(course(c));
            return Reply.ok(courses);
        });

        // MyCourses: the caller's courses, [{id, title, thumbnail, purchase_date}], latest first.
        router.auth("GET", QA + "courses/my-courses", request -> {
            JsonArray mine = new JsonArray();
            for (JsonObject e : store.where("course_enrolments", "user_id", request.userId())) {
                JsonObject c = store.find("courses", "id", str(e, "course_id"));
                mine.add(obj("id", c.get("id").getAsLong(), "title", str(c, "title"), "thumbnail", str(c, "thumbnail"),
                        "purchase_date", str(e, "purchase_date")));
            }
            JsonArray latestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) latestFirst.add(mine.get(i));
            return Reply.ok(latestFirst);
        });

        // CourseContents: the course's sections, each with its lessons.
        router.auth("GET", QA + "courses/contents/{course_id}", request -> {
            JsonObject c = store.find("courses", "id", request.param("course_id"));
            if (c == null) return Reply.error(404, "Course not found");
            boolean holds = holds(store, request.userId(), c);
            JsonArray sections = new JsonArray();
            for (JsonObject s : store.where("course_sections", "course_id", str(c, "id"))) {
                JsonArray lessons = new JsonArray();
                for (JsonObject l : store.where("course_lessons", "section_id", str(s, "id"))) {
                    boolean open = holds || "1".equals(str(l, "free"));
                    lessons.add(obj("access", open ? "1" : "0", "description", str(l, "description"),
                            "id", l.get("id").getAsInt(), "title", str(l, "title"), "url", open ? str(l, "url") : null,
                            "views", str(l, "views")));
                }
                sections.add(obj("id", s.get("id").getAsInt(), "lessons", lessons, "title", str(s, "title"),
                        "updated", str(s, "updated")));
            }
            return Reply.ok(sections);
        });

        // CourseFullInfo: the course with its instructor, and whether the caller teaches or holds it.
        router.auth("GET", QA + "courses/{course_id}", request -> {
            JsonObject c = store.find("courses", "id", request.param("course_id"));
            if (c == null) return Reply.error(404, "Course not found");
            JsonObject info = course(c);
            JsonObject instructor = store.find("course_instructors", "id", str(c, "instructor_id"));
            info.add("instructor", instructor);
            info.addProperty("is_instructor", str(instructor, "user_id").equals(String.valueOf(request.userId())));
            info.addProperty("is_student", store.where("course_enrolments", "user_id", request.userId()).stream()
                    .anyMatch(e -> str(e, "course_id").equals(str(c, "id"))));
            return Reply.ok(info);
        });

        // Query course_id: PurchaseCourseResponse {msg}. The price comes off the caller's balance and
        // the course becomes theirs; a free course only enrols them. Paid through the gateway with a
        // coupon, it costs what was paid.
        router.auth("POST", QA + "courses/purchase", request -> {
            JsonObject c = store.find("courses", "id", request.text("course_id"));
            if (c == null) return Reply.error(404, "Course not found");
            if (holds(store, request.userId(), c)) return Reply.error(409, "You already have this course");
            BigDecimal price = new BigDecimal(str(c, "price"));
            JsonObject paid = PaymentApi.paidWithCoupon(store, request.userId(), price);
            if (paid != null) price = new BigDecimal(str(paid, "amount"));
            BigDecimal balance = new BigDecimal(Store.amount(request.user, "balance"));
            if (price.compareTo(balance) > 0) return Reply.error(402, "Insufficient balance");
            if (paid != null) paid.addProperty("spent_on", "course " + str(c, "id"));
            request.user.addProperty("balance", balance.subtract(price));
            store.table("course_enrolments").add(obj("user_id", request.userId(), "course_id", c.get("id").getAsLong(),
                    "price", price, "purchase_date", Store.now().substring(0, 10)));
            c.addProperty("enrolls", String.valueOf(Integer.parseInt(str(c, "enrolls")) + 1));
            return Reply.ok(obj("msg", price.signum() == 0 ? "Enrolled in " + str(c, "title") : "Purchased " + str(c, "title")));
        });
    }

    /** Whether the user has bought or enrolled in the course, or teaches it. */
    private static boolean holds(Store store, long userId, JsonObject course) {
        for (JsonObject e : store.where("course_enrolments", "user_id", userId)) {
            if (str(e, "course_id").equals(str(course, "id"))) return true;
        }
        JsonObject instructor = store.find("course_instructors", "id", str(course, "instructor_id"));
        return String.valueOf(userId).equals(str(instructor, "user_id"));
    }

    /** A course as the app's Course reads it. */
    private static JsonObject course(JsonObject c) {
        JsonObject course = c.deepCopy();
        course.addProperty("id", c.get("id").getAsLong());
        return course;
    }
}
