// Replacement server: the endpoints of the promotion screens.
package server;

final class PromotionApi {
    private PromotionApi() {
    }

    static void register(ReplacementServer server) {
    }
}
