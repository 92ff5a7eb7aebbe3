// Replacement server: the endpoints of the flight screens.
package server;

final class FlightApi {
    private FlightApi() {
    }

    static void register(ReplacementServer server) {
    }
}
