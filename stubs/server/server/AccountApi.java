// Replacement server: the endpoints of the account screens. Users live in the shared "users" table (password kept
// as a SHA-256 hash); sign-in issues a fresh access token; a password reset code goes to the "verification_codes"
// table and is mailed: the mail is printed on the output (the tests read the table, as a user would read the mail);
// settings, profile fields and the avatar are kept on the user's row; badges open from the user's rows in the shared
// tables. Facebook's Graph "me" answers for the accounts in the "facebook_accounts" table (the start's `signin`).
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class AccountApi {
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        server.route("v1/MeembarUser/register", r -> {
            String email = s(r, "EmailAddress").trim().toLowerCase();
            if (email.isEmpty() || s(r, "Password").length() < 8) {
                return error(-6001, "Email and a password of 8 or more characters are needed");
            }
            if (byEmail(store, email) != null) {
                return error(-6003, "This email address is already registered");
            }
            Map<String, Object> user = store.insert("users", Store.row("access_token", UUID.randomUUID().toString(),
                    "first_name", r.get("FirstName"), "email_address", email, "password", hash(r.get("Password")),
                    "open_id", null, "photo", "", "gender", -1, "setting_info", ""));
            user.put("photo", avatar(server, user, r.get("ImageAvartarBase64")));
            return ok(user);
        });
        server.route("v1/MeembarUser/login", r -> {
            Map<String, Object> user = byEmail(store, r.get("EmailAddress"));
            if (user == null || !Store.text(user, "password").equals(hash(r.get("Password")))) {
                return error(-6004, "Invalid email or password");
            }
            user.put("access_token", UUID.randomUUID().toString());
            return ok(user);
        });
        // Facebook and Google hand over an open id: the account of that id, else of that email, else a new one.
        server.route("v1/MeembarUser/loginopenid", r -> {
            if (s(r, "OpenId").isEmpty()) {
                return error(-6001, "No open id");
            }
            Map<String, Object> user = store.first("users", u -> Store.text(u, "open_id").equals(r.get("OpenId"))
                    && Store.text(u, "open_id_type").equals(s(r, "OpenIdType")));
            if (user == null) {
                user = byEmail(store, r.get("EmailAddress"));
            }
            if (user == null) {
                user = store.insert("users", Store.row("first_name", r.get("FirstName"),
                        "email_address", s(r, "EmailAddress").toLowerCase(), "password", "", "photo",
                        s(r, "UrlImage"), "gender", -1, "setting_info", ""));
            }
            user.put("open_id", r.get("OpenId"));
            user.put("open_id_type", s(r, "OpenIdType"));
            user.put("access_token", UUID.randomUUID().toString());
            return ok(user);
        });
        server.route("v1/meembaruser/getcoderesetmypassword", r -> {
            Map<String, Object> user = byEmail(store, r.get("EmailAddress"));
            if (user == null) {
                return error(-6005, "Email does not exist");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.delete("verification_codes", c -> Store.text(c, "user_id").equals(Store.text(user, "id")));
            store.insert("verification_codes", Store.row("user_id", user.get("id"), "email_address",
                    user.get("email_address"), "code", code));
            System.out.println("mail to: " + user.get("email_address") + "\nmail subject: Reset your Meembar password\n"
                    + "mail text: Your verification code is " + code);
            return ok(1);
        });
        // The path the Facebook SDK (4.38, Graph API v3.2) asks "me" on, by the account's access token.
        server.route("v3.2/me", r -> {
            Map<String, Object> account = store.first("facebook_accounts",
                    a -> Store.text(a, "access_token").equals(r.get("access_token")));
            // This stub always answers with id, name and email, whatever fields the request names;
            // Facebook's Graph API returns only the fields asked for, and just id and name when
            // none are named.
            return account == null ? new ReplacementServer.Raw(Store.row("error", Store.row("message",
                    "Invalid OAuth access token.", "type", "OAuthException", "code", 190)), 400)
                    : Store.row("id", account.get("id"), "name", account.get("name"), "email", account.get("email"));
        });
        server.route("v1/meembaruser/checkmeembaruseractivecode", r -> code(store, r.get("ActiveCode")) == null
                ? error(-6006, "The verification code is not valid") : ok(1));
        server.route("v1/meembaruser/resetmeembaruserpassword", r -> {
            Map<String, Object> code = code(store, r.get("ActiveCode"));
            if (code == null) {
                return error(-6006, "The verification code is not valid");
            }
            String password = s(r, "NewPassword");
            if (password.length() < 8 || !password.equals(r.get("ReNewPassword"))) {
                return error(-6008, "The new password must have 8 or more characters, typed twice");
            }
            store.first("users", u -> Store.text(u, "id").equals(Store.text(code, "user_id"))).put("password", hash(password));
            store.delete("verification_codes", c -> c == code);
            return ok(1);
        });
        server.route("v1/MeembarUser/changepassword", r -> {
            Map<String, Object> user = me(store, r);
            if (user == null || !Store.text(user, "password").equals(hash(r.get("OldPassword")))) {
                return error(-6007, "Your current password is not correct");
            }
            String password = s(r, "NewPassword");
            if (password.length() < 8 || password.equals(r.get("OldPassword"))) {
                return error(-6008, "The new password must have 8 or more characters and differ from the current one");
            }
            user.put("password", hash(password));
            return ok(null);
        });
        server.route("v1/MeembarUser/updateuser", r -> {
            Map<String, Object> user = me(store, r);
            if (user == null || !Store.text(user, "id").equals(r.get("ID"))) {
                return error(-9001, "Please sign in again");
            }
            user.put("first_name", r.get("FirstName"));
            user.put("gender", r.getInt("Gender", -1));
            user.put("contact_number", r.get("ContactNumber"));
            user.put("phone_no", r.get("PhoneNo"));
            user.put("phone_code", r.get("PostCode"));
            user.put("date_of_birth", r.get("DateOfBirth"));
            user.put("city_name", r.get("CityName"));
            user.put("nationality_id", r.getInt("NationalityId", 0));
            user.put("country_code", r.get("CountryCode"));
            user.put("photo", avatar(server, user, r.get("ImageAvartarBase64")));
            return ok(user);
        });
        server.route("v1/meembaruser/updatelocation", r -> {
            Map<String, Object> user = me(store, r);
            if (user == null) {
                return error(-9001, "Please sign in again");
            }
            user.put("setting_info", r.get("SettingInfo"));
            return ok(null);
        });
        server.route("v1/search/country", r -> ok(page(store.table("countries"))));
        server.route("v1/search/state", r -> ok(page(store.where("states",
                s -> Store.text(s, "country_id").equals(r.get("CountryCode"))))));
        server.route("v1/search/citynew", r -> ok(page(store.where("cities", c -> Store.text(c, "country_code")
                .equals(r.get("CountryCode")) && (r.getInt("StateID", -1) <= 0 || r.get("StateID").equals(Store.text(c, "state_id")))))));
        // A badge opens when the user has at least "count" rows in its table.
        server.route("v1/TranslactionLog/badges", r -> {
            String id = Store.text(me(store, r), "id");
            return ok(store.table("badges").stream().map(b -> {
                Map<String, Object> badge = new LinkedHashMap<>(b);
                badge.put("open", store.where(Store.text(b, "table"), row -> Store.text(row, "user_id").equals(id)
                        || Store.text(row, "meembar_user_id").equals(id)).size() >= Double.parseDouble(Store.text(b, "count")));
                return badge;
            }).collect(Collectors.toList()));
        });
    }

    /** The user of a request: the one holding its access token. */
    static Map<String, Object> me(Store store, ReplacementServer.Request r) {
        return r.get("AccessToken") == null ? null : store.first("users", u -> r.get("AccessToken").equals(u.get("access_token")));
    }

    private static Map<String, Object> byEmail(Store store, String email) {
        return email == null || email.trim().isEmpty() ? null
                : store.first("users", u -> Store.text(u, "email_address").equalsIgnoreCase(email.trim()));
    }

    private static Map<String, Object> code(Store store, String code) {
        return code == null ? null : store.first("verification_codes", c -> code.trim().equals(Store.text(c, "code")));
    }

    private static String s(ReplacementServer.Request r, String name) {
        return r.get(name) == null ? "" : r.get(name);
    }

    private static Map<String, Object> page(List<Map<String, Object>> data) {
        return Store.row("data", data, "total", data.size(), "has_more", false);
    }

    /** Keeps an uploaded avatar (base64) and serves it; gives its address, or the user's current photo. */
    private static String avatar(ReplacementServer server, Map<String, Object> user, String base64) {
        if (base64 == null || base64.isEmpty()) {
            return Store.text(user, "photo");
        }
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        String path = "avatars/" + Store.text(user, "id") + "-" + bytes.length + ".png";
        server.route(path, q -> bytes);
        return "http://api.meembar.example/" + path;
    }

    static String hash(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
