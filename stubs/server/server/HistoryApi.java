// Replacement server: the endpoints of the history screens.
package server;

final class HistoryApi {
    private HistoryApi() {
    }

    static void register(ReplacementServer server) {
    }
}
