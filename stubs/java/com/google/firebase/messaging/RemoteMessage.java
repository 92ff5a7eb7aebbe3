// Stand-in for Firebase Cloud Messaging: a push message made from the extras of the Intent that delivers it
// ("gcm.notification.title"/"gcm.notification.body" form the notification; other string extras are the data).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only gcm.notification. keys are held back; the library also drops other gcm. and
            // google. keys, from, message_type and collapse_key from the data.
            if (!key.startsWith(NOTIFICATION_PREFIX) && value instanceof String) data.put(key, (String) value);
        }
        String title = extras.getString(NOTIFICATION_PREFIX + "title"), body = extras.getString(NOTIFICATION_PREFIX + "body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
