// Replacement server: the endpoints of the quran screens.
package server;

final class QuranApi {
    private QuranApi() {
    }

    static void register(ReplacementServer server) {
    }
}
