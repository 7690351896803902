// Stand-in for the app's API server: money. Coupons, a payment through the payment gateway, a call
// request paid from the balance, the withdraw account, withdraw requests, and the caller's withdraw
// requests and transactions by pages. Names as in api/ApiService.kt and the models the replies are
// read into (models/amarpay, models/payment, models/PaymentResponse.kt).
//
// The payment gateway is a billing service, which can't be had here: its stand-in is the page
// v1/payment/gateway/{tran_id}, which leads the app's WebView on to the payment's fail_url. It leads
// to success_url only for a payment whose row in the "payments" table has status "paid", and nothing
// here sets that: nobody pays. A completed payment adds its amount to the payer's balance, from
// which calls and appointments are paid.
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class PaymentApi {
    static final int PER_PAGE = 10;

    private PaymentApi() {
    }

    static void register(Router router, Store store) {
        // Body ApplyCouponBody {coupon, amount}: ApiResponse<ApplyCouponResponse> {amount,
        // discounted_amount}. An unknown or expired coupon: 422 with "message".
        router.auth("POST", QA + "v1/coupon/apply", request -> {
            JsonObject coupon = coupon(store, request.text("coupon"));
            if (coupon == null) return Reply.error(422, "The coupon is not valid.");
            BigDecimal amount = number(request.text("amount"));
            if (amount == null || amount.signum() <= 0) return Reply.error(422, "The amount must be a number.");
            BigDecimal off = amount.multiply(new BigDecimal(str(coupon, "discount_percent"))).movePointLeft(2);
            store.table("coupon_applications").add(obj("user_id", request.userId(), "coupon", str(coupon, "code"),
                    "amount", amount.toPlainString(), "discounted_amount", amount.subtract(off).toPlainString()));
            return Reply.ok(obj("status", true, "message", "Coupon applied", "data",
                    obj("amount", amount.doubleValue(), "discounted_amount", amount.subtract(off).doubleValue())));
        });

        // Body AmarPayModel {amount, payment_gateway}: PaymentUrlResponse, the gateway page for a new
        // unpaid payment and the addresses it leads back to.
        router.auth("POST", QA + "v1/payment/make", request -> {
            BigDecimal amount = number(request.text("amount"));
            if (amount == null || amount.signum() <= 0) return Reply.error(422, "The amount must be a number.");
            String gateway = request.text("payment_gateway");
            if (!gateway.equals("bkash") && !gateway.equals("others")) return Reply.error(422, "The payment gateway is invalid.");
            String tranId = UUID.randomUUID().toString().replace("-", "");
            store.table("payments").add(obj("id", store.nextId("payments", "id"), "tran_id", tranId,
                    "user_id", request.userId(), "amount", amount.toPlainString(), "payment_gateway", gateway,
                    "status", "unpaid", "created_at", Store.now()));
            String base = BackendServer.link(request, "/api/v1/payment/");
            return Reply.ok(obj("status", true, "message", "Payment created", "data", obj(
                    "payment_url", base + "gateway/" + tranId, "success_url", base + "success/" + tranId,
                    "cancel_url", base + "cancel/" + tranId, "fail_url", base + "fail/" + tranId)));
        });

        // The gateway page (opened in the app's WebView, so without a token). It leads to success_url
        // for a paid payment, crediting the payer's balance once; otherwise to fail_url.
        router.open("GET", QA + "v1/payment/gateway/{tran_id}", request -> {
            JsonObject payment = store.find("payments", "tran_id", request.param("tran_id"));
            if (payment == null) return Reply.error(404, "No such payment.");
            String base = BackendServer.link(request, "/api/v1/payment/");
            if (!"paid".equals(str(payment, "status"))) return Reply.redirect(base + "fail/" + request.param("tran_id"));
            if (!payment.has("credited_at")) {
                payment.addProperty("credited_at", Store.now());
                JsonObject user = store.find("users", "user_id", str(payment, "user_id"));
                BigDecimal amount = new BigDecimal(str(payment, "amount"));
                user.addProperty("balance", new BigDecimal(Store.amount(user, "balance")).add(amount));
                transaction(store, user, "Payment", "Paid through " + str(payment, "payment_gateway"), amount, null);
            }
            return Reply.redirect(base + "success/" + request.param("tran_id"));
        });

        // The pages the gateway leads back to. An unpaid payment reaching success is sent on to fail.
        router.open("GET", QA + "v1/payment/success/{tran_id}", request -> {
            JsonObject payment = store.find("payments", "tran_id", request.param("tran_id"));
            if (payment == null) return Reply.error(404, "No such payment.");
            if (!payment.has("credited_at")) {
                return Reply.redirect(BackendServer.link(request, "/api/v1/payment/fail/" + request.param("tran_id")));
            }
            return Reply.ok(obj("status", true, "message", "Payment successful"));
        });
        for (String end : new String[]{"fail", "cancel"}) {
            router.open("GET", QA + "v1/payment/" + end + "/{tran_id}", request -> {
                JsonObject payment = store.find("payments", "tran_id", request.param("tran_id"));
                if (payment == null) return Reply.error(404, "No such payment.");
                if (!payment.has("credited_at")) payment.addProperty("status", end.equals("fail") ? "failed" : "cancelled");
                return Reply.ok(obj("status", false, "message", end.equals("fail") ? "Payment failed" : "Payment cancelled"));
            });
        }

        // Query callee_id, patient_id, call_charge, coupon: ApiResponse. The charge is paid from the
        // caller's balance; short of it, 402 with "message".
        router.auth("POST", QA + "call/sendRequest", request -> {
            JsonObject callee = store.find("users", "user_id", request.text("callee_id"));
            if (callee == null || !"1".equals(str(callee, "call_permit_status"))) {
                return Reply.error(422, "This person does not take calls.");
            }
            BigDecimal charge = number(request.text("call_charge"));
            if (charge == null || charge.signum() < 0) return Reply.error(422, "The call charge must be a number.");
            BigDecimal balance = new BigDecimal(Store.amount(request.user, "balance"));
            if (balance.compareTo(charge) < 0) return Reply.error(402, "Insufficient balance. Please pay first.");
            request.user.addProperty("balance", balance.subtract(charge));
            transaction(store, request.user, "Call request", "Call request to " + str(callee, "full_name"), null, charge);
            store.table("call_requests").add(obj("id", store.nextId("call_requests", "id"), "caller_id", request.userId(),
                    "callee_id", callee.get("user_id").getAsLong(), "patient_id", request.text("patient_id"),
                    "call_charge", charge.toPlainString(), "coupon", request.text("coupon"), "status", "pending",
                    "created_at", Store.now()));
            return Reply.ok(obj("status", true, "message", "Your call request is sent.", "data", null));
        });

        // Body PaymentModel: PaymentResponse {data: the caller's withdraw account, msg}. The caller's
        // one account is replaced. Errors: 422 with "msg".
        router.auth("POST", QA + "withdraw/method", request -> {
            String method = request.text("payment_method_id");
            String number = request.text("account_number");
            if (!method.equals("1") && !method.equals("2")) return Reply.error(422, "The selected payment method is invalid.");
            if (!number.matches("01\\d{9}")) return Reply.error(422, "The account number must be 11 digits starting with 01.");
            if (!number.equals(request.text("account_number_confirmation"))) {
                return Reply.error(422, "The account number confirmation does not match.");
            }
            String userId = String.valueOf(request.userId());
            JsonObject account = store.find("payment_methods", "user_id", userId);
            if (account == null) {
                account = obj("payment_info_id", store.nextId("payment_methods", "payment_info_id"), "user_id", userId,
                        "created_at", Store.now());
                store.table("payment_methods").add(account);
            }
            account.addProperty("payment_method_id", method);
            account.addProperty("account_number", number);
            account.addProperty("updated_at", Store.now());
            return Reply.ok(obj("data", account, "msg", "Payment method saved"));
        });

        // Body WithDrawModel {withdraw_amount}: WithDrawRsponse {msg}. The amount is held from the
        // balance as a pending request. Errors: 422 with "msg".
        router.auth("POST", QA + "withdraw/request", request -> {
            BigDecimal amount = number(request.text("withdraw_amount"));
            if (amount == null || amount.signum() <= 0) return Reply.error(422, "The withdraw amount must be a positive number.");
            if (store.find("payment_methods", "user_id", request.userId()) == null) {
                return Reply.error(422, "Please add a withdraw account first.");
            }
            BigDecimal balance = new BigDecimal(Store.amount(request.user, "balance"));
            if (balance.compareTo(amount) < 0) return Reply.error(422, "The withdraw amount is more than your balance.");
            request.user.addProperty("balance", balance.subtract(amount));
            transaction(store, request.user, "Withdraw", "Withdraw request", null, amount);
            store.table("withdraw_requests").add(obj("id", store.nextId("withdraw_requests", "id"),
                    "user_id", request.userId(), "amount", amount.toPlainString(), "status", "Pending", "date", Store.now()));
            return Reply.ok(obj("msg", "Your withdraw request is submitted."));
        });

        // Query page (from 1): ApiPaginationResponse<WithDrawRequestListItem>, newest first.
        router.auth("GET", QA + "v1/transaction/withdraws", request -> page(request,
                store.where("withdraw_requests", "user_id", request.userId()), r -> obj("id", str(r, "id"),
                        "user_id", str(r, "user_id"), "amount", Store.amount(r, "amount"), "status", str(r, "status"),
                        "date", str(r, "date"))));

        // Query page (from 1): ApiPaginationResponse<TransactionHistoryListItem>, newest first.
        router.auth("GET", QA + "v1/transaction/history", request -> page(request,
                store.where("transactions", "user_id", request.userId()), t -> obj("id", str(t, "id"),
                        "user_id", str(t, "user_id"), "type", str(t, "type"), "description", str(t, "description"),
                        "add_balance", str(t, "add_balance"), "deduct_balance", str(t, "deduct_balance"),
                        "date", str(t, "date"))));
    }

    /** A row of the user's transactions: an amount added to or taken from the balance. */
    static void transaction(Store store, JsonObject user, String type, String description, BigDecimal add, BigDecimal deduct) {
        store.table("transactions").add(obj("id", store.nextId("transactions", "id"), "user_id", user.get("user_id").getAsLong(),
                "type", type, "description", description, "add_balance", add == null ? null : add.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                "deduct_balance", deduct == null ? null : deduct.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "date", Store.now()));
    }

    /** The page of rows the request asks for, newest (largest id) first, with links to the others. */
    private static Reply page(Request request, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> item) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        int number = HomeApi.pageNumber(request);
        JsonArray data = new JsonArray();
        for (JsonObject r : HomeApi.page(sorted, number, PER_PAGE)) data.add(item.apply(r));
        int last = Math.max(1, (sorted.size() + PER_PAGE - 1) / PER_PAGE);
        String base = BackendServer.link(request, request.path) + "?page=";
        return Reply.ok(obj("data", data, "links", obj("first", base + 1, "last", base + last,
                "prev", number > 1 ? base + (number - 1) : null, "next", number < last ? base + (number + 1) : null),
                "extraData", null));
    }

    /** The text as a number, or null. */
    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The caller's latest credited payment, not yet spent, that paid price less a coupon the caller
     * applied to it; else null. What is bought with it costs what was paid.
     */
    static JsonObject paidWithCoupon(Store store, long userId, BigDecimal price) {
        List<JsonObject> payments = new ArrayList<>(store.where("payments", "user_id", userId));
        payments.sort(Comparator.comparing((JsonObject p) -> str(p, "credited_at", "")).reversed());
        for (JsonObject payment : payments) {
            if (!payment.has("credited_at") || payment.has("spent_on")) continue;
            BigDecimal paid = new BigDecimal(str(payment, "amount"));
            for (JsonObject applied : store.where("coupon_applications", "user_id", userId)) {
                if (new BigDecimal(str(applied, "amount")).compareTo(price) == 0
                        && new BigDecimal(str(applied, "discounted_amount")).compareTo(paid) == 0) return payment;
            }
        }
        return null;
    }

    /** A coupon that is still valid, its code matched without case, as v1/coupon/apply and a subscription take it. */
    static JsonObject coupon(Store store, String code) {
        for (JsonObject c : store.table("coupons")) {
            if (str(c, "code").equalsIgnoreCase(code) && str(c, "expires_at", "").compareTo(Store.now()) > 0) return c;
        }
        return null;
    }
}
