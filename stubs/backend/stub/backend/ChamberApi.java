// Stand-in for the app's API server: a doctor's chambers (list, add, edit), their serials by day and
// a serial's status (ui/chamber, ui/profile/ChamberSetupDialogFragment), and booking an appointment
// at a chamber (ui/TakeAppointmentFragment), paid from the caller's balance. Names as in
// api/ApiService.kt and models/chamber, models/appointment.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class ChamberApi {
    /** A serial's status as stored (the codes of the chambers' live queue) and as the serial list names it. */
    static final String[] STATUS_NAMES = {"Serialized", "Seen", "Absent", "Running"};

    private ChamberApi() {
    }

    static void register(Router router, Store store) {
        // The seed's serials carry no date: they are the chambers' queue of today.
        for (JsonObject serial : store.table("chamber_serials")) {
            if (str(serial, "appointment_date") == null) serial.addProperty("appointment_date", today());
        }

        // ChamberList / Chambers: the doctor's chambers (asked with and without a token).
        router.open("GET", QA + "doctor/chambers/{id}", request -> {
            JsonArray chambers = new JsonArray();
            for (JsonObject c : store.where("chambers", "user_id", request.param("id"))) chambers.add(c);
            return Reply.ok(obj("status", true, "chambers", chambers));
        });

        // ChamberFormData: a new chamber of the caller. ApiResponse<Any>.
        router.auth("POST", QA + "doctor/chambers/store", request -> {
            String missing = missingChamberField(request);
            if (missing != null) return Reply.error(422, "The " + missing + " field is required.");
            JsonObject chamber = obj("chamber_id", store.nextId("chambers", "chamber_id"),
                    "user_id", String.valueOf(request.userId()), "online_appointment_fee", "50", "appointment_msg", null,
                    "message", "", "status", "1", "webcallstatus", "0", "created_at", Store.now(), "updated_at", Store.now());
            copyChamberFields(request, chamber);
            store.table("chambers").add(chamber);
            return Reply.ok(obj("status", true, "data", chamber, "message", "Chamber saved."));
        });

        // ChamberFormData: changes one of the caller's chambers. ApiResponse<Any>.
        router.auth("POST", QA + "doctor/chambers/update/{chamber_id}", request -> {
            JsonObject chamber = store.find("chambers", "chamber_id", request.param("chamber_id"));
            if (chamber == null || !String.valueOf(request.userId()).equals(str(chamber, "user_id"))) {
                return Reply.error(404, "No such chamber.");
            }
            String missing = missingChamberField(request);
            if (missing != null) return Reply.error(422, "The " + missing + " field is required.");
            copyChamberFields(request, chamber);
            chamber.addProperty("updated_at", Store.now());
            return Reply.ok(obj("status", true, "data", chamber, "message", "Chamber updated."));
        });

        // SerialList: the serials of one of the caller's chambers on a date (yyyy-MM-dd), by serial number.
        router.auth("GET", QA + "doctor/chamber_serials", request -> {
            JsonObject chamber = ownChamber(store, request, request.text("chamber_id"));
            if (chamber == null) return Reply.error(404, "No such chamber.");
            JsonArray serials = new JsonArray();
            for (JsonObject s : store.where("chamber_serials", "chamber_id", str(chamber, "chamber_id"))) {
                if (request.text("date").equals(str(s, "appointment_date"))) serials.add(serial(s));
            }
            return Reply.ok(obj("status", true, "serials", serials));
        });

        // UpdateSerial (doctor_schedule_id, appointment_status by name): a serial's new status. SerialList.
        router.auth("POST", QA + "doctor/update_appointment_status", request -> {
            JsonObject serial = store.find("chamber_serials", "doctor_schedule_id", request.text("doctor_schedule_id"));
            if (serial == null || ownChamber(store, request, str(serial, "chamber_id")) == null) {
                return Reply.error(404, "No such serial.");
            }
            int code = -1;
            for (int i = 0; i < STATUS_NAMES.length; i++) {
                if (STATUS_NAMES[i].equalsIgnoreCase(request.text("appointment_status"))) code = i;
            }
            if (code < 0) return Reply.error(422, "The selected appointment status is invalid.");
            serial.addProperty("appointment_status", String.valueOf(code));
            serial.addProperty("updated_at", Store.now());
            JsonArray serials = new JsonArray();
            serials.add(serial(serial));
            return Reply.ok(obj("status", true, "serials", serials));
        });

        // Query doctor_chamber_id, appointment_date, patient_name, patient_mobile, patient_age,
        // patient_gender, patient_problem: a serial at the chamber, its online fee taken from the
        // caller's balance. AppointmentResponse; errors "already_booked" and "insufficient_balance".
        router.auth("POST", QA + "doctor/new_appointment", request -> {
            JsonObject chamber = store.find("chambers", "chamber_id", request.text("doctor_chamber_id"));
            if (chamber == null) return Reply.error(404, "No such chamber.");
            for (String field : new String[]{"appointment_date", "patient_name", "patient_mobile", "patient_age", "patient_gender"}) {
                if (request.text(field).isEmpty()) return Reply.error(422, "The " + field + " field is required.");
            }
            String date = request.text("appointment_date");
            List<JsonObject> sameDay = new java.util.ArrayList<>();
            for (JsonObject s : store.where("chamber_serials", "chamber_id", str(chamber, "chamber_id"))) {
                if (date.equals(str(s, "appointment_date"))) sameDay.add(s);
            }
            for (JsonObject s : sameDay) {
                if (request.text("patient_mobile").equals(str(s, "patient_mobile"))) {
                    return Reply.of(422, obj("status", false, "error", "already_booked",
                            "msg", "This patient already has serial " + str(s, "serial_number") + " at this chamber on " + date + "."));
                }
            }
            BigDecimal fee = new BigDecimal(Store.amount(chamber, "online_appointment_fee").equals("0") ? "50"
                    : Store.amount(chamber, "online_appointment_fee"));
            BigDecimal balance = new BigDecimal(Store.amount(request.user, "balance"));
            if (balance.compareTo(fee) < 0) {
                return Reply.of(422, obj("status", false, "error", "insufficient_balance",
                        "msg", "An appointment costs " + fee.toPlainString() + " tk; your balance is " + balance.toPlainString() + " tk."));
            }
            request.user.addProperty("balance", balance.subtract(fee));
            long serialNumber = sameDay.size() + 1;
            JsonObject serial = obj("doctor_schedule_id", store.nextId("chamber_serials", "doctor_schedule_id"),
                    "chamber_id", str(chamber, "chamber_id"), "doctor_id", str(chamber, "user_id"),
                    "created_by", String.valueOf(request.userId()), "patient_id", String.valueOf(request.userId()),
                    "patient_name", request.text("patient_name"), "patient_mobile", request.text("patient_mobile"),
                    "patient_age", request.text("patient_age"), "patient_gender", request.text("patient_gender"),
                    "patient_problem", request.text("patient_problem"), "appointment_date", date,
                    "serial_number", String.valueOf(serialNumber), "appointment_status", "0", "waiting_time", "0",
                    "fees", fee.toPlainString(), "created_at", Store.now(), "updated_at", Store.now());
            store.table("chamber_serials").add(serial);
            return Reply.ok(obj("status", true,
                    "message", "Your serial is " + serialNumber + " on " + date + ".",
                    "data", obj("doctor_schedule_id", serial.get("doctor_schedule_id").getAsLong(),
                            "doctor_chamber_id", chamber.get("chamber_id").getAsLong(), "appointment_date", date,
                            "patient_mobile", str(serial, "patient_mobile"), "patient_name", str(serial, "patient_name"),
                            "patient_age", Integer.parseInt(request.text("patient_age")),
                            "patient_gender", str(serial, "patient_gender"), "patient_problem", str(serial, "patient_problem"),
                            "serial", serialNumber)));
        });
    }

    /** The chamber with this id if the caller owns it; else null. */
    private static JsonObject ownChamber(Store store, Request request, String chamberId) {
        JsonObject chamber = store.find("chambers", "chamber_id", chamberId);
        return chamber != null && String.valueOf(request.userId()).equals(str(chamber, "user_id")) ? chamber : null;
    }

    /** The first required field of a ChamberFormData that is empty; else null. */
    private static String missingChamberField(Request request) {
        for (String field : new String[]{"chamber_name", "chamber_address", "new_patient_fee", "returning_patient_fee",
                "appointment_mobile_num", "from_time", "to_time", "maximum_patient"}) {
            if (request.text(field).isEmpty()) return field;
        }
        return Store.size(request.json, "available_day") == 0 ? "available_day" : null;
    }

    private static void copyChamberFields(Request request, JsonObject chamber) {
        for (String field : new String[]{"chamber_name", "chamber_address", "new_patient_fee", "returning_patient_fee",
                "appointment_mobile_num", "from_time", "to_time", "maximum_patient"}) {
            chamber.addProperty(field, request.text(field));
        }
        chamber.add("available_day", request.json.getAsJsonArray("available_day").deepCopy());
    }

    /** A stored serial as the Serial model names it, its status by name. */
    private static JsonObject serial(JsonObject s) {
        int code = Integer.parseInt(str(s, "appointment_status", "0"));
        return obj("doctor_schedule_id", s.get("doctor_schedule_id").getAsLong(), "doctor_chamber_id", str(s, "chamber_id"),
                "doctor_id", str(s, "doctor_id", ""), "created_by", str(s, "created_by", ""), "employee_id", "",
                "patient_name", str(s, "patient_name", ""), "patient_mobile", str(s, "patient_mobile", ""),
                "patient_age", str(s, "patient_age", ""), "patient_gender", str(s, "patient_gender", ""),
                "patient_id", str(s, "patient_id", ""), "patient_problem", str(s, "patient_problem", ""),
                "appointment_date", str(s, "appointment_date"), "serial_number", str(s, "serial_number"),
                "appointment_status", code < STATUS_NAMES.length ? STATUS_NAMES[code] : STATUS_NAMES[2],
                "patient_status", "", "fees", str(s, "fees", ""), "issued_prescription", "0", "is_verified", "1",
                "created_at", str(s, "created_at", ""), "updated_at", str(s, "updated_at", ""));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
