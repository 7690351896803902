// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): it needs
// Google Play services. A push's data payload.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RemoteMessage {
    private final String to;
    private final String messageId;
    private final Map<String, String> data;

    private RemoteMessage(String to, String messageId, Map<String, String> data) {
        this.to = to;
        this.messageId = messageId;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public String getTo() {
        return to;
    }

    public String getMessageId() {
        return messageId;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Builder {
        private final String to;
        private Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            this.to = to;
        }

        public Builder setData(Map<String, String> data) {
            this.data = new HashMap<>(data);
            return this;
        }

        /**
         * Always gives a fresh random UUID as message id, where Firebase's builder takes one
         * through setMessageId.
         */
        public RemoteMessage build() {
            return new RemoteMessage(to, UUID.randomUUID().toString(), data);
        }
    }
}
