// Replacement server: the endpoints of the place screens.
package server;

final class PlaceApi {
    private PlaceApi() {
    }

    static void register(ReplacementServer server) {
    }
}
