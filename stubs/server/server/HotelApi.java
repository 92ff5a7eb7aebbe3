// Replacement server: the endpoints of the hotel screens.
package server;

final class HotelApi {
    private HotelApi() {
    }

    static void register(ReplacementServer server) {
    }
}
