// Replacement server: the endpoints of the home screens.
package server;

final class HomeApi {
    private HomeApi() {
    }

    static void register(ReplacementServer server) {
    }
}
