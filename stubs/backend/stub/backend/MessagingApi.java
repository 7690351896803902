// Stand-in for the app's API server: chat (conversations, their messages by pages, sending one,
// deleting a conversation, the caller's chat availability), the caller's notifications (list, all seen, one seen, delete)
// and referral codes. Names as in api/ApiService.kt and the models the replies are read into
// (models/conversation, models/message, models/notification, models/referral).
package stub.backend;

import static stub.backend.BackendServer.QA;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessagingApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final int MESSAGES_PER_PAGE = 10;
    static final int CONVERSATIONS_PER_PAGE = 3;

    private MessagingApi() {
    }

    static void register(Router router, Store store) {
        // Body Conversation (participant_id): the caller's conversation with that user, made when
        // there is none. ConversationResponse, the caller as creator.
        router.auth("POST", QA + "chat/create-conversation", request -> {
            JsonObject other = store.find("users", "user_id", request.text("participant_id"));
            if (other == null || str(other, "user_id").equals(String.valueOf(request.userId()))) {
                return Reply.error(422, "No such user to chat with.");
            }
            JsonObject c = conversationOf(store, request.userId(), str(other, "user_id"));
            if (c == null) {
                c = obj("id", store.nextId("conversations", "id"), "creator_id", request.userId(),
                        "participant_id", other.get("user_id").getAsLong(), "created_at", Store.now(), "updated_at", Store.now());
                store.table("conversations").add(c);
            }
            return Reply.ok(conversation(store, c, request.userId()));
        });

        // Query page (from 1): ApiPaginationResponse<MessageListItem>, newest first, for a member.
        router.auth("GET", QA + "v1/chat/messages/{conversation_id}", request -> {
            JsonObject c = store.find("conversations", "id", request.text("conversation_id"));
            if (c == null || !isMember(c, request.userId())) return Reply.error(404, "No such conversation.");
            List<JsonObject> messages = new ArrayList<>(store.where("messages", "conversation_id", str(c, "id")));
            messages.sort(Comparator.comparing((JsonObject m) -> m.get("id").getAsLong()).reversed());
            int pageNumber = HomeApi.pageNumber(request);
            JsonArray data = new JsonArray();
            for (JsonObject m : HomeApi.page(messages, pageNumber, MESSAGES_PER_PAGE)) {
                data.add(obj("id", m.get("id").getAsLong(),
                        "is_sender", str(m, "sender_id").equals(String.valueOf(request.userId())),
                        "text", str(m, "text"), "attachment", str(m, "attachment", ""), "created_at", str(m, "created_at")));
            }
            return Reply.ok(paged(request, data, pageNumber, messages.size(), MESSAGES_PER_PAGE));
        });

        // Body MessageBody (receiver_id, conversation_id, text): stores the caller's message.
        router.auth("POST", QA + "chat/store", request -> {
            JsonObject c = store.find("conversations", "id", request.text("conversation_id"));
            if (c == null || !isMember(c, request.userId()) || !isMember(c, Long.parseLong(request.text("receiver_id")))
                    || request.text("receiver_id").equals(String.valueOf(request.userId()))) {
                return Reply.error(404, "No such conversation.");
            }
            if (request.text("text").isEmpty()) return Reply.error(422, "The text field is required.");
            JsonObject m = obj("id", store.nextId("messages", "id"), "conversation_id", c.get("id").getAsLong(),
                    "sender_id", request.userId(), "receiver_id", Long.parseLong(request.text("receiver_id")),
                    "text", request.param("text"), "attachment", "", "created_at", Store.now(), "updated_at", Store.now());
            store.table("messages").add(m);
            c.addProperty("updated_at", Store.now());
            return Reply.ok(m);
        });

        // Query page (from 1): ApiPaginationResponse<ConversationListItem>, the caller's
        // conversations, latest first, each with the caller as creator and the other user as
        // participant.
        router.auth("GET", QA + "v1/chat/conversations", request -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : store.table("conversations")) if (isMember(c, request.userId())) mine.add(c);
            mine.sort(Comparator.comparing((JsonObject c) -> lastUpdate(store, c)).reversed());
            int pageNumber = HomeApi.pageNumber(request);
            JsonArray data = new JsonArray();
            for (JsonObject c : HomeApi.page(mine, pageNumber, CONVERSATIONS_PER_PAGE)) {
                JsonObject item = conversation(store, c, request.userId());
                JsonObject last = lastMessage(store, c);
                item.addProperty("last_update", lastUpdate(store, c));
                item.addProperty("last_message", str(last, "text"));
                data.add(item);
            }
            return Reply.ok(paged(request, data, pageNumber, mine.size(), CONVERSATIONS_PER_PAGE));
        });

        // A GET: DeleteConversationList {status, msg}. The caller's conversation goes, with its
        // messages; one the caller is not in is refused (403 with "msg").
        router.auth("GET", QA + "chat/delete-conversation/{id}", request -> {
            JsonObject c = store.find("conversations", "id", request.text("id"));
            if (c == null) return Reply.error(404, "Conversation not found.");
            if (!isMember(c, request.userId())) return Reply.error(403, "This conversation is not yours.");
            store.table("conversations").remove(c);
            store.table("messages").removeIf(m -> str(m, "conversation_id").equals(str(c, "id")));
            return Reply.ok(obj("status", "true", "msg", "Conversation deleted."));
        });

        // Query status (true/false): whether others may chat with the caller.
        // ApiResponse<ChatPermitStatus>.
        router.auth("POST", QA + "chat/permit", request -> {
            String status = request.text("status");
            if (!status.equals("true") && !status.equals("false")) return Reply.error(422, "The status field must be true or false.");
            request.user.addProperty("chat_permit", status.equals("true") ? 1 : 0);
            return Reply.ok(obj("status", true, "data", obj("current_chat_permit", status.equals("true")),
                    "message", "Chat status changed."));
        });

        // UserNotification {"data": [UserDataNotification]}: the caller's notifications, newest first.
        router.auth("GET", QA + "notifications", request -> {
            List<JsonObject> mine = new ArrayList<>(store.where("notifications", "user_id", request.userId()));
            mine.sort(Comparator.comparing((JsonObject n) -> str(n, "created_at", "")).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject n : mine) data.add(notification(store, n));
            return Reply.ok(obj("data", data));
        });

        // Marks all the caller's notifications seen: DeleteNotification {"msg"}.
        router.auth("GET", QA + "notifications/seen", request -> {
            for (JsonObject n : store.where("notifications", "user_id", request.userId())) n.addProperty("seen", 1);
            return Reply.ok(obj("msg", "All notifications seen."));
        });

        // Sent without a token (as the app calls it): one notification's seen flag.
        router.open("GET", QA + "notifications/{id}/seen/{seen}", request -> {
            JsonObject n = store.find("notifications", "id", request.text("id"));
            if (n == null || !request.text("seen").matches("[01]")) return Reply.error(404, "No such notification.");
            n.addProperty("seen", Integer.parseInt(request.text("seen")));
            return Reply.ok(obj("msg", "Notification updated."));
        });

        // Sent without a token (as the app calls it): deletes one notification.
        router.open("GET", QA + "notifications/{id}/delete", request -> {
            JsonObject n = store.find("notifications", "id", request.text("id"));
            if (n == null) return Reply.error(404, "No such notification.");
            store.table("notifications").remove(n);
            return Reply.ok(obj("msg", "Notification deleted."));
        });

        // ApiResponse<ReferralRequestResponse>: the caller's code, null while none was made.
        router.auth("GET", QA + "referrals/code", request -> {
            JsonObject code = store.find("referral_codes", "user_id", request.userId());
            return Reply.ok(obj("status", true, "data", obj("code", str(code, "code")),
                    "message", code == null ? "No referral code yet." : "Referral code."));
        });

        // Makes the caller a code (once; a second request answers the same code).
        router.auth("POST", QA + "referrals/request", request -> {
            JsonObject code = store.find("referral_codes", "user_id", request.userId());
            if (code == null) {
                String text;
                do {
                    text = str(request.user, "username").replaceAll("[^A-Za-z]", "").toUpperCase()
                            + String.format("%04d", RANDOM.nextInt(10_000));
                } while (store.find("referral_codes", "code", text) != null);
                code = obj("user_id", request.userId(), "code", text, "created_at", Store.now());
                store.table("referral_codes").add(code);
            }
            return Reply.ok(obj("status", true, "data", obj("code", str(code, "code")), "message", "Referral code."));
        });
    }

    private static boolean isMember(JsonObject c, long userId) {
        return String.valueOf(userId).equals(str(c, "creator_id")) || String.valueOf(userId).equals(str(c, "participant_id"));
    }

    /** The conversation between the two users, whoever made it; else null. */
    private static JsonObject conversationOf(Store store, long userId, String otherId) {
        for (JsonObject c : store.table("conversations")) {
            if (isMember(c, userId) && isMember(c, Long.parseLong(otherId))) return c;
        }
        return null;
    }

    /** A conversation as the app reads it (ConversationResponse), seen by the viewer: the viewer as creator. */
    private static JsonObject conversation(Store store, JsonObject c, long viewerId) {
        String otherId = String.valueOf(viewerId).equals(str(c, "creator_id")) ? str(c, "participant_id") : str(c, "creator_id");
        JsonObject viewer = store.find("users", "user_id", viewerId);
        JsonObject other = store.find("users", "user_id", otherId);
        return obj("id", c.get("id").getAsLong(), "creator_id", String.valueOf(viewerId), "participant_id", otherId,
                "created_at", str(c, "created_at"), "updated_at", str(c, "updated_at"),
                "creator_dp", str(viewer, "dp_62", ""), "participant_dp", str(other, "dp_62", ""),
                "creator_username", str(viewer, "full_name"), "participant_username", str(other, "full_name"));
    }

    private static JsonObject lastMessage(Store store, JsonObject c) {
        JsonObject last = null;
        for (JsonObject m : store.where("messages", "conversation_id", str(c, "id"))) {
            if (last == null || m.get("id").getAsLong() > last.get("id").getAsLong()) last = m;
        }
        return last;
    }

    private static String lastUpdate(Store store, JsonObject c) {
        return str(lastMessage(store, c), "created_at", str(c, "updated_at", ""));
    }

    /** ApiPaginationResponse: data and links; links.next is the next page's address while there is one. */
    private static JsonObject paged(Request request, JsonArray data, int pageNumber, int total, int perPage) {
        int last = Math.max(1, (total + perPage - 1) / perPage);
        String base = BackendServer.link(request, request.path) + "?page=";
        return obj("data", data, "links", obj("first", base + 1, "last", base + last,
                "prev", pageNumber > 1 ? base + (pageNumber - 1) : null,
                "next", pageNumber < last ? base + (pageNumber + 1) : null), "extraData", null);
    }

    /**
     * A notification as the app reads it (UserDataNotification). A question's url is the question's
     * id; a profile's url and user_id are the username and id of the user it names; a prescription
     * has its link.
     */
    private static JsonObject notification(Store store, JsonObject n) {
        String type = str(n, "type");
        JsonObject subject = "profile".equals(type) ? store.find("users", "user_id", str(n, "item_id"))
                : "question".equals(type) ? store.find("users", "user_id",
                        str(store.find("questions", "question_id", str(n, "item_id")), "user_id")) : null;
        return obj("notification_id", n.get("id").getAsInt(), "title", str(n, "text"), "subtitle", str(n, "subtitle"),
                "created_at", str(n, "created_at"), "seen", str(n, "seen", "0"), "type", type,
                "user_id", str(subject, "user_id", str(n, "user_id")),
                "url", "profile".equals(type) ? str(subject, "username") : str(n, "item_id", ""),
                "link", str(n, "link"));
    }
}
