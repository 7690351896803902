// Stand-in for the app's API server: prescriptions written after a call (ui/prescription: the
// prescription of a call, its medicines, the sidebar, drug suggestions), a patient's prescriptions
// (ui/userprescription) and a call's report images (ui/report). Names as in api/ApiService.kt and
// models/prescription, models/userprescription.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PrescriptionApi {

    private PrescriptionApi() {
    }

    static void register(Router router, Store store) {
        // PrescriptionModel (patient_id, call_id): the prescription of the caller's call with the
        // patient, made on first ask. PrescriptionResponse.
        router.auth("POST", QA + "call/create_prescription", request -> {
            String patientId = request.text("patient_id");
            String callId = request.text("call_id");
            if (patientId.isEmpty() || callId.isEmpty()) return Reply.error(422, "The patient and call are required.");
            JsonObject call = store.find("calls", "id", callId);
            if (call == null || !patientId.equals(str(call, "patient_id"))) return Reply.error(404, "No such call.");
            if (!String.valueOf(request.userId()).equals(str(call, "callee_id"))) {
                return Reply.error(403, "Only the doctor of this call can write its prescription.");
            }
            for (JsonObject p : store.where("prescriptions", "call_id", callId)) {
                if (String.valueOf(request.userId()).equals(str(p, "doctor_id"))) {
                    return Reply.ok(obj("prescription_id", p.get("prescription_id").getAsLong(), "status", true));
                }
            }
            JsonObject patient = store.find("patients", "id", patientId);
            JsonObject account = store.find("users", "user_id", str(patient, "user_id"));
            long id = store.nextId("prescriptions", "prescription_id");
            store.table("prescriptions").add(obj("prescription_id", id, "doctor_id", String.valueOf(request.userId()),
                    "user_id", str(account, "user_id"), "patient_id", patientId, "call_id", callId,
                    "patient_name", str(patient, "name"), "age", str(patient, "age"), "gender", str(patient, "gender"),
                    "complaints", "", "tests", "", "pd", "", "cd", "", "advice", "", "on_exam", "", "follow_up_date", "",
                    "issued_on", Store.now().substring(0, 10), "last_updated", Store.now(), "issuance_status", "1"));
            return Reply.ok(obj("prescription_id", id, "status", true));
        });

        // AddPrescriptionResponse: one of the caller's prescriptions with its medicines and patient.
        router.auth("GET", QA + "doctor/prescription/meds", request -> {
            JsonObject p = doctorsPrescription(store, request, request.text("prescription_id"));
            if (p == null) return Reply.error(404, "No such prescription.");
            JsonArray meds = new JsonArray();
            for (JsonObject m : store.where("prescription_meds", "prescription_id", str(p, "prescription_id"))) {
                JsonObject drug = store.find("drugs", "drug_id", str(m, "drug_id"));
                meds.add(obj("med_id", m.get("med_id").getAsInt(), "drug_id", m.get("drug_id").getAsInt(),
                        "drug_name", str(drug, "brand"), "drug_type", str(drug, "type"), "drug_weight", str(drug, "weight"),
                        "w_meal", str(m, "w_meal"), "meal_time_id", 0, "take_for", str(m, "take_for"),
                        "taking_time", str(m, "taking_time"), "template_id", "0", "taking_quantity", str(m, "taking_quantity", "")));
            }
            return Reply.ok(obj("prescription", details(p), "meds", meds,
                    "patient", obj("patient_id", Long.parseLong(str(p, "patient_id")), "patient_name", str(p, "patient_name"),
                            "gender", str(p, "gender"), "image", "", "weight", "", "age", str(p, "age"), "address", "", "mobile", "")));
        });

        // CreatePrescriptionModel (drug_id, prescription_id, take_for, taking_time, w_meal,
        // med_taking_quantity): a medicine added, or changed when the drug is already prescribed.
        // CreatePrescriptionResponse. With only prescription_id (PrescriptionNewTimeModel): the
        // taking and meal times to choose from, PrescrptionTimeResponse.
        router.auth("POST", QA + "doctor/prescription/new_med", request -> {
            JsonObject p = doctorsPrescription(store, request, request.text("prescription_id"));
            if (p == null) return Reply.error(404, "No such prescription.");
            String prescriptionId = str(p, "prescription_id");
            if (request.param("drug_id") == null) {
                return Reply.ok(obj("meal_times", store.table("meal_times"), "taking_times", store.table("taking_times"),
                        "med_id", store.nextId("prescription_meds", "med_id"), "msg", "", "status", true));
            }
            if (store.find("drugs", "drug_id", request.text("drug_id")) == null) {
                return Reply.error(422, "Please choose a medicine.");
            }
            if (request.text("take_for").isEmpty()) return Reply.error(422, "The take for field is required.");
            JsonObject med = null;
            for (JsonObject m : store.where("prescription_meds", "prescription_id", prescriptionId)) {
                if (request.text("drug_id").equals(str(m, "drug_id"))) med = m;
            }
            boolean added = med == null;
            if (added) {
                med = obj("med_id", store.nextId("prescription_meds", "med_id"), "prescription_id", prescriptionId,
                        "drug_id", request.text("drug_id"));
                store.table("prescription_meds").add(med);
            }
            med.addProperty("take_for", request.text("take_for"));
            med.addProperty("taking_time", request.text("taking_time"));
            med.addProperty("w_meal", request.text("w_meal"));
            if (request.param("med_taking_quantity") != null) med.addProperty("taking_quantity", request.text("med_taking_quantity"));
            p.addProperty("last_updated", Store.now());
            return Reply.ok(obj("drug_id", str(med, "drug_id"), "med_id", med.get("med_id").getAsInt(),
                    "msg", added ? "Medicine added." : "Medicine updated.", "prescription_id", prescriptionId, "status", true,
                    "take_for", str(med, "take_for"), "taking_time", str(med, "taking_time"), "w_meal", str(med, "w_meal")));
        });

        // Query med_id: a medicine taken off its prescription. DeletePrescriptionResponse.
        router.auth("DELETE", QA + "doctor/prescription/delete_med", request -> {
            JsonObject med = store.find("prescription_meds", "med_id", request.text("med_id"));
            if (med == null || doctorsPrescription(store, request, str(med, "prescription_id")) == null) {
                return Reply.error(404, "No such medicine.");
            }
            store.table("prescription_meds").remove(med);
            return Reply.ok(obj("msg", "Medicine removed.", "status", true));
        });

        // SideBarModel: the prescription's complaints, tests, diagnoses, advice, examination and
        // follow-up date. SideBarResponse.
        router.auth("POST", QA + "doctor/prescription/update_sidebar", request -> {
            JsonObject p = doctorsPrescription(store, request, request.text("prescription_id"));
            if (p == null) return Reply.error(404, "No such prescription.");
            for (String field : new String[]{"complaints", "tests", "pd", "cd", "advice", "on_exam", "follow_up_date"}) {
                p.addProperty(field, request.text(field));
            }
            p.addProperty("last_updated", Store.now());
            return Reply.ok(obj("data", obj("advice", str(p, "advice"), "cd", str(p, "cd"), "complaints", str(p, "complaints"),
                    "on_exam", str(p, "on_exam"), "pd", str(p, "pd"), "tests", str(p, "tests")),
                    "msg", "Prescription saved.", "status", true));
        });

        // Query drug_name: DrugSuggestionResponse, the brands whose name holds it.
        router.auth("POST", QA + "doctor/drug/suggestion", request -> {
            String name = request.text("drug_name").toLowerCase();
            JsonArray drugs = new JsonArray();
            for (JsonObject d : store.table("drugs")) {
                if (!name.isEmpty() && str(d, "brand", "").toLowerCase().contains(name)) {
                    drugs.add(obj("drug_id", d.get("drug_id").getAsInt(), "brand", str(d, "brand"),
                            "company", str(d, "manufacturer_name"), "generic", str(d, "generic_name"),
                            "type", str(d, "type"), "weight", str(d, "weight")));
                }
            }
            return Reply.ok(obj("drugs", drugs));
        });

        // UserPrescriptioViewRes: a prescription, for its doctor or its patient.
        router.auth("GET", QA + "call/view_prescription", request -> {
            JsonObject p = store.find("prescriptions", "prescription_id", request.text("prescription_id"));
            String caller = String.valueOf(request.userId());
            if (p == null || !(caller.equals(str(p, "doctor_id")) || caller.equals(str(p, "user_id")))) {
                return Reply.error(404, "No such prescription.");
            }
            JsonObject doctor = store.find("users", "user_id", str(p, "doctor_id"));
            JsonArray meds = new JsonArray();
            for (JsonObject m : store.where("prescription_meds", "prescription_id", str(p, "prescription_id"))) {
                JsonObject drug = store.find("drugs", "drug_id", str(m, "drug_id"));
                meds.add(obj("med_id", m.get("med_id").getAsInt(), "drug_id", str(m, "drug_id"),
                        "drug_brand", str(drug, "brand"), "drug_generic", str(drug, "generic_name"),
                        "drug_type", str(drug, "type"), "drug_weight", str(drug, "weight"),
                        "take_for", str(m, "take_for"), "taking_time", str(m, "taking_time"), "template_id", "0",
                        "w_meal", str(m, "w_meal"), "taking_quantity", str(m, "taking_quantity", "")));
            }
            JsonObject prescription = details(p);
            prescription.addProperty("prescription_id", p.get("prescription_id").getAsInt());
            prescription.addProperty("issuance_status", str(p, "issuance_status", "1"));
            prescription.addProperty("last_updated", str(p, "last_updated"));
            prescription.addProperty("revisit_on", str(p, "follow_up_date"));
            return Reply.ok(obj("doctor", obj("doctor_id", str(doctor, "user_id"), "full_name", str(doctor, "full_name"),
                            "username", str(doctor, "username"), "doctor_chamber_id", "", "doctor_schedule_id", "",
                            "line1", str(doctor, "line1", ""), "line2", str(doctor, "line2", ""),
                            "line3", str(doctor, "line3", ""), "line4", str(doctor, "line4", "")),
                    "meds", meds, "prescription", prescription,
                    "patient", obj("patient_id", str(p, "patient_id"), "patient_name", str(p, "patient_name"),
                            "age", str(p, "age"), "gender", str(p, "gender"))));
        });

        // Query user_id (the caller): UserPresResponse, the prescriptions written for the user,
        // last changed first.
        router.auth("GET", QA + "call/user_prescriptions", request -> {
            if (!String.valueOf(request.userId()).equals(request.text("user_id"))) return Reply.error(403, "Not allowed.");
            List<JsonObject> mine = new ArrayList<>(store.where("prescriptions", "user_id", request.text("user_id")));
            mine.sort(Comparator.comparing((JsonObject p) -> str(p, "last_updated", "")).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject p : mine) {
                items.add(obj("prescription_id", p.get("prescription_id").getAsInt(), "doctor_id", str(p, "doctor_id"),
                        "doctor_name", str(store.find("users", "user_id", str(p, "doctor_id")), "full_name"),
                        "issued_on", str(p, "issued_on"), "last_updated", str(p, "last_updated"),
                        "patient_name", str(p, "patient_name")));
            }
            return Reply.ok(items);
        });

        // PatientReport: the images of a call, each side's apart.
        router.auth("GET", QA + "call/patient_image", request -> {
            JsonArray doctorImages = new JsonArray();
            JsonArray patientImages = new JsonArray();
            for (JsonObject image : store.where("report_images", "call_id", request.text("call_id"))) {
                if (!request.text("doctor_id").equals(str(image, "doctor_id"))
                        || !request.text("patient_id").equals(str(image, "patient_id"))) continue;
                JsonObject row = obj("id", image.get("id").getAsLong(), "image", str(image, "image"),
                        "call_id", image.get("call_id").getAsLong(), "created_at", str(image, "created_at"));
                ("doctor".equals(str(image, "uploaded_by")) ? doctorImages : patientImages).add(row);
            }
            return Reply.ok(obj("status", true, "patient_id", request.text("patient_id"), "doctor_id", request.text("doctor_id"),
                    "doctor_images", doctorImages, "patient_images", patientImages));
        });

        // Multipart doctor_id, patient_id, call_id, uploaded_by (patient or doctor) and the image
        // file: ReportResponse.
        router.auth("POST", QA + "call/upload_patient_image", request -> {
            Request.Part file = request.files.get("image");
            String uploadedBy = unquoted(request.text("uploaded_by"));
            if (file == null || file.bytes.length == 0) return Reply.error(422, "The image field is required.");
            if (!uploadedBy.equals("patient") && !uploadedBy.equals("doctor")) return Reply.error(422, "Who uploads is required.");
            long id = store.nextId("report_images", "id");
            String image = BackendServer.link(request, "/storage/reports/" + id + ".jpg");
            store.table("report_images").add(obj("id", id, "doctor_id", unquoted(request.text("doctor_id")),
                    "patient_id", unquoted(request.text("patient_id")), "call_id", Long.parseLong(unquoted(request.text("call_id"))),
                    "uploaded_by", uploadedBy, "user_id", String.valueOf(request.userId()), "image", image,
                    "size", file.bytes.length, "created_at", Store.now()));
            return Reply.ok(obj("status", true, "image_id", id, "message", "Uploaded.", "image", image));
        });
    }

    /** A part the app's converter wrote as JSON ("\"patient\"") as its plain value. */
    private static String unquoted(String value) {
        return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
    }

    /** The prescription with this id if the caller wrote it; else null. */
    private static JsonObject doctorsPrescription(Store store, Request request, String prescriptionId) {
        JsonObject p = store.find("prescriptions", "prescription_id", prescriptionId);
        return p != null && String.valueOf(request.userId()).equals(str(p, "doctor_id")) ? p : null;
    }

    /** The prescription's sidebar and dates as PrescriptionDetails names them. */
    private static JsonObject details(JsonObject p) {
        return obj("cd", str(p, "cd", ""), "pd", str(p, "pd", ""), "tests", str(p, "tests", ""), "advice", str(p, "advice", ""),
                "follow_up_date", str(p, "follow_up_date", ""), "complaints", str(p, "complaints", ""),
                "on_exam", str(p, "on_exam", ""), "issued_on", str(p, "issued_on", ""));
    }
}
