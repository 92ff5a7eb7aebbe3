// Replacement server: the endpoints of the app's start (guest access token, system version check).
package server;

import java.util.Map;
import java.util.UUID;

import static server.ReplacementServer.ok;

final class CoreApi {
    private CoreApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        // A guest: a user row with no email, and an access token the later requests carry.
        server.route("v1/meembarUser/requestaccesstoken", r -> {
            Map<String, Object> guest = store.insert("users", Store.row(
                    "access_token", UUID.randomUUID().toString(), "first_name", "Guest", "device_name", r.get("DeviceName")));
            return ok(guest);
        });
        server.route("v1/user/checksystemapi", r -> ok(null));
    }
}
