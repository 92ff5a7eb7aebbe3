// Replacement server: the endpoints of the notification screens.
package server;

final class NotificationApi {
    private NotificationApi() {
    }

    static void register(ReplacementServer server) {
    }
}
