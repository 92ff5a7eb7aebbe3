// Replacement server: the endpoints of the account screens.
package server;

final class AccountApi {
    private AccountApi() {
    }

    static void register(ReplacementServer server) {
    }
}
