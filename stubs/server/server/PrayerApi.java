// Replacement server: the endpoints of the prayer screens.
package server;

final class PrayerApi {
    private PrayerApi() {
    }

    static void register(ReplacementServer server) {
    }
}
