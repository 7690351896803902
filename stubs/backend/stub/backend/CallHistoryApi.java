// Stand-in for the app's API server: what one's calls leave behind and what a professional needs to
// take paid calls. The call history by pages (ui/callhistory/CallHistoryFragment), a patient's call
// logs, the older call log and history (CallLogActivity, CallHistoryActivity and its details), a
// prescription started from a call, one's call application and prescription header
// (ui/callregistration), one's patients and the free-call check before a call (ui/pateint), and the
// call-back requests a professional has received (ui/profile/CallBackRequestsListFragment).
// Tables: calls, patients, call_back_requests, call_applications, prescription_headers,
// prescriptions. Names as in api/ApiService.kt and the models the replies are read into.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves call history, call applications, prescription headers, professions, patients, the
 * free-call check and received call-back requests from the Store tables; BackendServer runs each
 * handler while it holds the store's lock. The history routes build on callsOf, which keeps the
 * calls where the user is caller or callee, newest created_at first and then the higher id first.
 * Pages hold 10 rows through HomeApi.page, and pages() rounds up, so 21 calls give 3 pages. A call
 * is free when the caller made a call that was not missed to the same callee for the same patient
 * within 7 days. A call-back request with no status counts as pending.
 */
final class CallHistoryApi {
    static final int CALLS_PER_PAGE = 10;
    /** A call again within this many days, with the same professional for the same patient, is free. */
    static final int FREE_FOLLOW_UP_DAYS = 7;

    private CallHistoryApi() {
    }

    static void register(Router router, Store store) {
        // Query page (from 1): CallHistoryResponse {call_list: [CallHistoryItem], pages, total}, newest first.
        router.auth("GET", QA + "call/call-history", request -> {
            List<JsonObject> calls = callsOf(store, request.userId());
            JsonArray list = new JsonArray();
            for (JsonObject call : HomeApi.page(calls, HomeApi.pageNumber(request), CALLS_PER_PAGE)) {
                list.add(historyItem(store, call, request.userId()));
            }
            return Reply.ok(obj("call_list", list, "message", list.size() == 0 ? "No call history" : "Call history",
                    "pages", pages(calls.size()), "total", calls.size()));
        });

        // Query patient, page (from 1): CallHistoryDetails {call_list: [CallHistoryDetailsItem], current_page, ...}.
        router.auth("GET", QA + "call/details", request -> {
            List<JsonObject> calls = new ArrayList<>();
            for (JsonObject call : callsOf(store, request.userId())) {
                if (request.text("patient").equals(str(call, "patient_id"))) calls.add(call);
            }
            int page = HomeApi.pageNumber(request);
            JsonArray list = new JsonArray();
            for (JsonObject call : HomeApi.page(calls, page, CALLS_PER_PAGE)) {
                JsonObject item = historyItem(store, call, request.userId());
                JsonObject details = new JsonObject();
                for (String field : new String[]{"id", "callee_id", "callee_name", "callee_user_type", "caller_id",
                        "caller_name", "caller_user_type", "date", "dp_62", "duration", "msg", "patient_age",
                        "patient_gender", "patient_id", "patient_image", "patient_name", "patient_weight", "profile_link"}) {
                    details.add(field, field.equals("id") ? item.get("id") : Store.GSON.toJsonTree(str(item, field, "")));
                }
                list.add(details);
            }
            return Reply.ok(obj("call_list", list, "current_page", page, "message", "Call details",
                    "pages", pages(calls.size()), "total", calls.size()));
        });

        // Query page (from 0): CallHistoryDetailsResponse {histories: [CallHistoryDetailsOld], permitted}.
        router.auth("GET", QA + "call/logs", request -> {
            String page = request.text("page");
            int number = page.matches("\\d+") ? Integer.parseInt(page) + 1 : 1;
            JsonArray histories = new JsonArray();
            for (JsonObject call : HomeApi.page(callsOf(store, request.userId()), number, CALLS_PER_PAGE)) {
                histories.add(log(store, call));
            }
            return Reply.ok(obj("histories", histories, "permitted", permitted(request.user)));
        });

        // Query page (from 1): CallHistoryResponseOld {histories: [CallHistoryOld], permitted}: one row for each
        // other party, with the latest call and the number of calls.
        router.auth("GET", QA + "call/history", request -> {
            long me = request.userId();
            Map<String, JsonObject> byParty = new LinkedHashMap<>();
            for (JsonObject call : callsOf(store, me)) {
                String other = otherParty(call, me);
                JsonObject row = byParty.get(other);
                if (row == null) {
                    JsonObject party = store.find("users", "user_id", other);
                    row = obj("user_id", other, "call_id", call.get("id").getAsInt(),
                            "patient_id", Integer.parseInt(str(call, "patient_id", "0")),
                            "username", str(party, "full_name", ""), "dp", str(party, "dp_62", ""),
                            "call_details", message(call, me) + ", " + str(call, "created_at"), "count", 0);
                    byParty.put(other, row);
                }
                row.addProperty("count", row.get("count").getAsInt() + 1);
            }
            JsonArray histories = new JsonArray();
            for (JsonObject row : HomeApi.page(new ArrayList<>(byParty.values()), HomeApi.pageNumber(request), CALLS_PER_PAGE)) {
                histories.add(row);
            }
            return Reply.ok(obj("histories", histories, "permitted", permitted(request.user)));
        });

        // Query call_id: CallHistoryDetailsResponse, the caller's calls with the other party of that call.
        router.auth("POST", QA + "call/details/", request -> {
            long me = request.userId();
            JsonObject call = store.find("calls", "id", request.text("call_id"));
            if (call == null || !isParty(call, me)) return Reply.error(404, "No such call.");
            JsonArray histories = new JsonArray();
            for (JsonObject c : callsOf(store, me)) {
                if (otherParty(c, me).equals(otherParty(call, me))) histories.add(log(store, c));
            }
            return Reply.ok(obj("histories", histories, "permitted", permitted(request.user)));
        });

        // One's call application: CallApplyInfo, with the prescription header; 404 before one has applied.
        router.auth("GET", QA + "call/submit_infos", request -> {
            JsonObject application = store.find("call_applications", "user_id", request.userId());
            if (application == null) return Reply.error(404, "You have not applied to take calls yet.");
            JsonObject profession = store.find("professions", "id", str(application, "profession_id"));
            JsonObject info = obj("id", application.get("id").getAsLong(), "request_id", str(application, "request_id"),
                    "profession_id", str(application, "profession_id"), "member_type", str(application, "member_type"),
                    "reg_number", str(application, "reg_number"), "reg_type", str(application, "reg_type"),
                    "reg_status", str(application, "reg_status"), "is_verified", str(application, "is_verified"),
                    "call_status", str(application, "call_status"), "profession", str(profession, "profession"),
                    "cpm", str(application, "cpm"), "cpd", str(application, "cpd"));
            JsonObject header = store.find("prescription_headers", "user_id", request.userId());
            info.add("prescription_header", header == null ? null
                    : obj("line1", str(header, "line1"), "line2", str(header, "line2"),
                    "line3", str(header, "line3"), "line4", str(header, "line4")));
            return Reply.ok(info);
        });

        // Body CallApply: a new application, waiting to be verified; AddCallApplyResponse {status, msg}.
        router.auth("POST", QA + "call/apply", request -> {
            if (store.find("call_applications", "user_id", request.userId()) != null) {
                return Reply.error(422, "You have already applied to take calls.");
            }
            String missing = missing(request, "application", "profession_id", "phone", "cpd", "reg_number",
                    "country_id", "state_id", "city_id");
            if (missing != null) return Reply.error(422, "The " + missing + " field is required.");
            if (store.find("professions", "id", request.text("profession_id")) == null) {
                return Reply.error(422, "The selected profession is invalid.");
            }
            if (Integer.parseInt(request.text("cpd")) < 100) return Reply.error(422, "The fee must be at least 100.");
            long id = store.nextId("call_applications", "id");
            JsonObject application = obj("id", id, "user_id", request.userId(), "request_id", "REQ-" + id,
                    "application", request.text("application"), "profession_id", request.text("profession_id"),
                    "sub_profession_ids", request.json.has("sub_profession_ids") ? request.json.get("sub_profession_ids") : new JsonArray(),
                    "phone", request.text("phone"), "cpd", request.text("cpd"), "cpm", null,
                    "country_id", request.text("country_id"), "state_id", request.text("state_id"),
                    "city_id", request.text("city_id"), "member_type", request.text("member_type"),
                    "reg_number", request.text("reg_number"), "reg_type", request.text("reg_type"),
                    "reg_status", request.text("reg_status"), "is_verified", "0", "call_status", "0",
                    "created_at", Store.now());
            store.table("call_applications").add(application);
            return Reply.ok(obj("status", true, "msg", "Your application has been submitted"));
        });

        // Body CallApplyUpdate (id, cpd, member_type, reg_number, reg_type, reg_status); UpdateCallApplyResponse.
        // The fee of an accepted application is the fee one's calls cost.
        router.auth("POST", QA + "call/submit_info/update", request -> {
            JsonObject application = store.find("call_applications", "user_id", request.userId());
            if (application == null || !request.text("id").replaceFirst("\\.0$", "").equals(str(application, "id"))) {
                return Reply.error(404, "No such application.");
            }
            String cpd = request.text("cpd").replaceFirst("\\.0+$", "");
            if (!cpd.matches("\\d+(\\.\\d+)?") || Double.parseDouble(cpd) < 100) {
                return Reply.error(422, "The fee must be at least 100.");
            }
            if (request.text("reg_number").isEmpty()) return Reply.error(422, "The reg number field is required.");
            application.addProperty("cpd", cpd);
            for (String field : new String[]{"member_type", "reg_number", "reg_type", "reg_status"}) {
                application.addProperty(field, request.text(field));
            }
            if ("1".equals(str(application, "call_status"))) request.user.addProperty("cpd", Double.parseDouble(cpd));
            return Reply.ok(obj("status", true, "msg", "Your information has been updated"));
        });

        // Body PrescriptionHeader (line1..line4): the header of one's prescriptions; SavePrescriptionHeaderResponse.
        router.auth("POST", QA + "doctor/prescription/header", request -> {
            JsonObject header = store.find("prescription_headers", "user_id", request.userId());
            if (header == null) {
                header = obj("user_id", request.userId());
                store.table("prescription_headers").add(header);
            }
            for (String line : new String[]{"line1", "line2", "line3", "line4"}) header.addProperty(line, request.text(line));
            return Reply.ok(obj("status", true, "message", "Prescription header saved"));
        });

        // The professions one may apply with (no auth): ProfessionList [{id, profession}].
        router.open("GET", QA + "professions", request -> {
            JsonArray professions = new JsonArray();
            for (JsonObject p : store.table("professions")) {
                professions.add(obj("id", p.get("id").getAsInt(), "profession", str(p, "profession")));
            }
            return Reply.ok(professions);
        });

        // Query profession_id: SubProfessionList [{id, call_profession_id, specialty}].
        router.open("GET", QA + "sub-professions", request -> {
            JsonArray specialities = new JsonArray();
            for (JsonObject s : store.where("specialities", "call_profession_id", request.text("profession_id"))) {
                specialities.add(obj("id", s.get("id").getAsInt(), "call_profession_id",
                        Integer.parseInt(str(s, "call_profession_id")), "specialty", str(s, "specialty")));
            }
            return Reply.ok(specialities);
        });

        // The caller's patients: [PatientResponseItem].
        router.auth("GET", QA + "call/user_patients", request -> {
            JsonArray patients = new JsonArray();
            for (JsonObject p : store.where("patients", "user_id", request.userId())) patients.add(patientItem(p));
            return Reply.ok(patients);
        });

        // Body CreatePatientResponseItem (p_name, doctor_id, p_age, p_gender, p_mobile): a new patient of the
        // caller's; CreatePateintResponse {msg, status}.
        router.auth("POST", QA + "call/new_dr_patient", request -> {
            String missing = missing(request, "p_name", "p_age", "p_gender", "p_mobile");
            if (missing != null) return Reply.error(422, "The " + missing + " field is required.");
            if (!request.text("p_age").matches("\\d+") || Integer.parseInt(request.text("p_age")) < 1) {
                return Reply.error(422, "The p age must be at least 1.");
            }
            store.table("patients").add(obj("id", store.nextId("patients", "id"), "user_id", request.userId(),
                    "name", request.text("p_name"), "age", request.text("p_age"), "gender", request.text("p_gender"),
                    "mobile", request.text("p_mobile"), "weight", "", "image", "", "is_own", "0",
                    "doctor_id", request.text("doctor_id"), "created_at", Store.now()));
            return Reply.ok(obj("status", true, "msg", "Patient added"));
        });

        // Query callee_id, patient_id, call_request. Without call_request: whether a call to callee_id for the
        // caller's patient is free (a follow-up within FREE_FOLLOW_UP_DAYS of a call that took place).
        // call_request=true: the callee may call back callee_id, who asked for it for that patient; 404 otherwise.
        router.auth("POST", QA + "check_free_call", request -> {
            long me = request.userId();
            String other = request.text("callee_id");
            String patient = request.text("patient_id");
            if ("true".equals(request.text("call_request"))) {
                for (JsonObject r : store.where("call_back_requests", "callee_id", me)) {
                    if (other.equals(str(r, "caller_id")) && patient.equals(str(r, "patient_id")) && pending(r)) {
                        return Reply.ok(obj("status", true, "msg", "You can call back"));
                    }
                }
                return Reply.error(404, "No call back request from this user.");
            }
            JsonObject p = store.find("patients", "id", patient);
            if (p == null || !String.valueOf(me).equals(str(p, "user_id"))) return Reply.error(404, "No such patient.");
            long now = System.currentTimeMillis();
            for (JsonObject call : store.where("calls", "caller_id", me)) {
                if (other.equals(str(call, "callee_id")) && patient.equals(str(call, "patient_id"))
                        && !"1".equals(str(call, "missed"))
                        && now - time(str(call, "created_at")) <= FREE_FOLLOW_UP_DAYS * 24L * 3600 * 1000) {
                    return Reply.ok(obj("status", true, "msg", "Your follow-up call is free"));
                }
            }
            return Reply.ok(obj("status", false, "msg", "This call is not free"));
        });

        // The call-back requests the caller has received and not yet answered: [CallBackRequest].
        router.auth("GET", QA + "call/call_requests", request -> {
            List<JsonObject> requests = new ArrayList<>(store.where("call_back_requests", "callee_id", request.userId()));
            requests.sort(Comparator.comparing((JsonObject r) -> str(r, "created_at", "")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : requests) {
                if (!pending(r)) continue;
                JsonObject caller = store.find("users", "user_id", str(r, "caller_id"));
                JsonObject callee = store.find("users", "user_id", str(r, "callee_id"));
                JsonObject patient = store.find("patients", "id", str(r, "patient_id"));
                list.add(obj("id", r.get("id").getAsInt(), "caller_id", str(r, "caller_id"),
                        "caller_name", str(caller, "full_name", ""), "callee_id", str(r, "callee_id"),
                        "callee_name", str(callee, "full_name", ""), "patient_id", str(r, "patient_id"),
                        "created_at", str(r, "created_at"), "patient_name", str(patient, "name", ""),
                        "patient_image", str(patient, "image", "")));
            }
            return Reply.ok(list);
        });
    }

    /** A call-back request not yet answered: one with no status, or status "pending". */
    private static boolean pending(JsonObject r) {
        return "pending".equals(str(r, "status", "pending"));
    }

    private static int pages(int total) {
        return (total + CALLS_PER_PAGE - 1) / CALLS_PER_PAGE;
    }

    /** Whether the user may take calls (call_permit_status 1). */
    private static boolean permitted(JsonObject user) {
        return "1".equals(str(user, "call_permit_status"));
    }

    /** The calls the user placed or took, newest first. */
    static List<JsonObject> callsOf(Store store, long userId) {
        List<JsonObject> calls = new ArrayList<>();
        for (JsonObject call : store.table("calls")) if (isParty(call, userId)) calls.add(call);
        calls.sort(Comparator.comparing((JsonObject c) -> str(c, "created_at", "")).reversed()
                .thenComparing(Comparator.comparing((JsonObject c) -> c.get("id").getAsLong()).reversed()));
        return calls;
    }

    private static boolean isParty(JsonObject call, long userId) {
        return String.valueOf(userId).equals(str(call, "caller_id")) || String.valueOf(userId).equals(str(call, "callee_id"));
    }

    private static String otherParty(JsonObject call, long me) {
        return String.valueOf(me).equals(str(call, "caller_id")) ? str(call, "callee_id") : str(call, "caller_id");
    }

    /** "Missed call", "Outgoing call" or "Incoming call", as the user sees the call. */
    private static String message(JsonObject call, long me) {
        if ("1".equals(str(call, "missed"))) return "Missed call";
        return String.valueOf(me).equals(str(call, "caller_id")) ? "Outgoing call" : "Incoming call";
    }

    /** CallHistoryItem: the call as the user sees it, with its patient and the other party. */
    private static JsonObject historyItem(Store store, JsonObject call, long me) {
        JsonObject caller = store.find("users", "user_id", str(call, "caller_id"));
        JsonObject callee = store.find("users", "user_id", str(call, "callee_id"));
        JsonObject other = String.valueOf(me).equals(str(call, "caller_id")) ? callee : caller;
        JsonObject patient = store.find("patients", "id", str(call, "patient_id"));
        boolean missed = "1".equals(str(call, "missed"));
        boolean refunded = "1".equals(str(call, "refund"));
        boolean paid = String.valueOf(me).equals(str(call, "caller_id"));
        String charge = str(call, "call_charge", "0");
        return obj("id", call.get("id").getAsLong(),
                "caller_id", str(call, "caller_id"), "caller_name", str(caller, "full_name"),
                "caller_user_type", str(caller, "type"),
                "callee_id", str(call, "callee_id"), "callee_name", str(callee, "full_name"),
                "callee_user_type", str(callee, "type"),
                "dp_62", str(other, "dp_62"), "duration", str(call, "duration"), "msg", message(call, me),
                "date", str(call, "created_at"),
                // The professional who took the call writes its prescription; the other side views theirs.
                "prescription", String.valueOf(me).equals(str(call, "callee_id")),
                "profile_link", "profile.example/" + str(other, "username"),
                "patient_id", str(call, "patient_id"), "patient_name", str(patient, "name"),
                "patient_age", str(patient, "age"), "patient_gender", str(patient, "gender"),
                "patient_weight", str(patient, "weight"), "patient_image", str(patient, "image"),
                "patient_mobile", str(patient, "mobile"), "doctor_id", str(call, "callee_id"),
                "call_charge", charge,
                "charge_msg", missed || refunded ? "No charge" : (paid ? "Paid " : "Earned ") + charge + " TK",
                "charge_status", missed || refunded ? 0 : 1, "refund", str(call, "refund", "0"),
                "call_state", str(other, "call_permit_status", "0"));
    }

    /** CallHistoryDetailsOld: the call as the older log shows it. */
    private static JsonObject log(Store store, JsonObject call) {
        JsonObject caller = store.find("users", "user_id", str(call, "caller_id"));
        JsonObject callee = store.find("users", "user_id", str(call, "callee_id"));
        JsonObject patient = store.find("patients", "id", str(call, "patient_id"));
        boolean missed = "1".equals(str(call, "missed"));
        return obj("call_id", call.get("id").getAsLong(), "caller_id", Long.parseLong(str(call, "caller_id")),
                "callee_id", Long.parseLong(str(call, "callee_id")), "patient_id", Long.parseLong(str(call, "patient_id", "0")),
                "missed", missed ? 1 : 0, "status", missed ? 0 : 1, "room_name", str(call, "room_name", ""),
                "room_sid", str(call, "room_name", ""), "duration", str(call, "duration", ""),
                "created_at", str(call, "created_at"), "ended_at", str(call, "created_at"),
                "connected_at", str(call, "created_at"), "disconnected_at", str(call, "created_at"),
                "patient_name", str(patient, "name", ""), "patient_age", number(str(patient, "age")),
                "patient_weight", number(str(patient, "weight")), "patient_gender", str(patient, "gender", ""),
                "caller_name", str(caller, "full_name", ""), "caller_user_type", str(caller, "type", ""),
                "callee_name", str(callee, "full_name", ""), "callee_user_type", str(callee, "type", ""),
                "message", missed ? "Missed call from " + str(caller, "full_name", "")
                        : "Call from " + str(caller, "full_name", ""));
    }

    private static JsonObject patientItem(JsonObject p) {
        return obj("id", p.get("id").getAsInt(), "name", str(p, "name", ""), "age", str(p, "age", ""),
                "gender", str(p, "gender", ""), "weight", str(p, "weight", ""), "image", str(p, "image", ""),
                "is_own", str(p, "is_own", "0"));
    }

    private static int number(String value) {
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : 0;
    }

    private static long time(String stamp) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stamp).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The first of fields the request leaves blank, or null. */
    private static String missing(Request request, String... fields) {
        for (String field : fields) if (request.text(field).isEmpty()) return field.replace('_', ' ');
        return null;
    }
}
