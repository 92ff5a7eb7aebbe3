// Replacement server: the endpoints of the notification screens. Each user's notifications are rows of the shared
// "notifications" table (meembar_user_id), put there by the backend's push (push: the start's `push` command);
// status 0 sent, 1 received, 3 opened, 6 deleted (a status never goes back).
// The groups (key, text, icon) come from the "notification_groups" table; lists are newest first and paged.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

public final class NotificationApi {
    private NotificationApi() {
    }

    /**
     * The backend sending a push (the start's `push`): the message becomes a notification of the user, in the group
     * of its type, and is given back as FCM delivers it, with that notification's id. A hotel place's message carries
     * the place's partner id (PartnerId), as the backend knows it.
     */
    public static String push(Store store, String userId, String message) {
        JsonObject m = new JsonParser().parse(message).getAsJsonObject();
        int type = m.has("EventType") ? m.get("EventType").getAsInt() : 0, id = store.nextId();
        Map<String, Object> hotel = m.has("PlaceId") && !m.has("PartnerId") ? store.first("places", p -> Store.number(p, "place_category_id") == 3
                && Store.text(p, "id").equals(m.get("PlaceId").getAsString())) : null;
        if (hotel != null) {
            m.addProperty("PartnerId", (long) Store.number(hotel, "partner_id"));
        }
        store.insert("notifications", Store.row("app_notification_history_id", id, "meembar_user_id", userId,
                "event_type", type, "event_sub_type", m.has("EventSubType") ? m.get("EventSubType").getAsInt() : 0,
                "type_notification_group_key", type == 1005 ? 2 : type <= 1001 ? 1 : 3,
                "event_title", m.has("Title") ? m.get("Title").getAsString() : "",
                "event_body_content", m.has("BodyContent") ? m.get("BodyContent").getAsString() : "",
                "event_data_content", m.toString(), "status", 0, "created_date",
                LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S"))));
        m.addProperty("AppNotificationHistoryId", id);
        return m.toString();
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        server.route("v1/MeembarUser/SearchNotificationHistory", r -> ok(page(store, r)));
        server.route("v1/MeembarUser/SearchNotificationHistoryByGroup", r -> ok(Store.row("data", paged(
                mine(store, r, n -> Store.text(n, "type_notification_group_key").equals(r.get("TypeNotificationGroupKey"))), r))));
        server.route("v1/MeembarUser/SearchNotificationHistoryById", r -> {
            List<Map<String, Object>> found = mine(store, r,
                    n -> Store.text(n, "app_notification_history_id").equals(r.get("AppNotificationHistoryId")));
            return found.isEmpty() ? error(-404, "No such notification") : ok(found.get(0));
        });
        // One path for a status change of one notification, "read all" (OpenAll) and "delete all" (DeleteAll,
        // optionally of one group); it answers with the list as the app has loaded it.
        server.route("v1/MeembarUser/UpdateNotificationHistory", r -> {
            String group = r.get("TypeNotificationGroupKey");
            List<Map<String, Object>> rows = "true".equals(r.get("DeleteAll")) || "true".equals(r.get("OpenAll"))
                    ? mine(store, r, n -> group == null || Store.text(n, "type_notification_group_key").equals(group))
                    : store.where("notifications", n -> Store.text(n, "meembar_user_id").equals(r.get("MeembarUserID"))
                    && Store.text(n, "app_notification_history_id").equals(r.get("AppNotificationHistoryId")));
            if (rows.isEmpty() && r.get("AppNotificationHistoryId") != null) {
                return error(-404, "No such notification");
            }
            int status = "true".equals(r.get("DeleteAll")) ? 6 : "true".equals(r.get("OpenAll")) ? 3
                    : r.getInt("EventSettingStatus", 1);
            rows.forEach(n -> n.put("status", Math.max(status, Integer.parseInt("0" + Store.text(n, "status")))));
            return ok(page(store, r));
        });
    }

    /** The user's notifications that aren't deleted, newest first. */
    private static List<Map<String, Object>> mine(Store store, ReplacementServer.Request r, Predicate<Map<String, Object>> test) {
        return store.where("notifications", n -> Store.text(n, "meembar_user_id").equals(r.get("MeembarUserID"))
                && !Store.text(n, "status").equals("6") && test.test(n)).stream()
                .sorted(Comparator.comparing((Map<String, Object> n) -> Store.text(n, "created_date")).reversed())
                .collect(Collectors.toList());
    }

    private static List<Map<String, Object>> paged(List<Map<String, Object>> rows, ReplacementServer.Request r) {
        int size = r.getInt("PageSize", 50);
        return rows.stream().skip((long) (r.getInt("PageNumber", 1) - 1) * size).limit(size).collect(Collectors.toList());
    }

    private static boolean unread(Map<String, Object> n) {
        return !Store.text(n, "status").equals("3");
    }

    /** NotificationData: a page of the list, every group the user has notifications in, the unread count. */
    private static Map<String, Object> page(Store store, ReplacementServer.Request r) {
        List<Map<String, Object>> all = mine(store, r, n -> true);
        List<Map<String, Object>> groups = store.table("notification_groups").stream().map(g -> {
            List<Map<String, Object>> in = all.stream().filter(n -> Store.text(n, "type_notification_group_key")
                    .equals(Store.text(g, "type_notification_group_key"))).collect(Collectors.toList());
            return in.isEmpty() ? null : Store.row("type_notification_group_key", g.get("type_notification_group_key"),
                    "type_notification_group_text", g.get("type_notification_group_text"), "image_path", g.get("image_path"),
                    "app_notification_history_id_list", in.stream().map(n -> n.get("app_notification_history_id")).collect(Collectors.toList()),
                    "app_notification_history_new", in.stream().filter(NotificationApi::unread).count(),
                    "app_notification_history_recieve", in.stream().filter(n -> Store.text(n, "status").equals("1")).count(),
                    "app_notification_history_open", in.size() - in.stream().filter(NotificationApi::unread).count(),
                    "first_app_notification_history", in.get(0));
        }).filter(g -> g != null).collect(Collectors.toList());
        return Store.row("data", Store.row("notification_list", paged(all, r), "notification_group_list", groups,
                "app_notification_history_new", all.stream().filter(NotificationApi::unread).count()), "total", all.size());
    }
}
