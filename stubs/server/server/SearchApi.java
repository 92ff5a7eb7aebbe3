// Replacement server: the endpoints of the search screens.
package server;

final class SearchApi {
    private SearchApi() {
    }

    static void register(ReplacementServer server) {
    }
}
