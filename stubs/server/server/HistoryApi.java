// Replacement server: the endpoints of the history screens. Each list is the asking user's rows of a shared table
// that the place, hotel and flight endpoints write (reviews, likes, check-ins, photos, favourites, suggestions and
// suggested edits, wishlists, bookings), of the asked categories, newest first; countmyactionv1 counts them for
// the hub's badges, with the datatype codes HistoryFragment reads. Also the recording of recent views (hotels, attractions,
// flights; HomeApi lists and deletes them). A user the server doesn't know gets an error.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class HistoryApi {
    private HistoryApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        route(server, "v1/place/countmyactionv1", r -> {
            String uid = user(r);
            List<Map<String, Object>> counts = new ArrayList<>();
            Object[][] kinds = {{11, "reviews", "user_id", null}, {12, "likes", "meembar_user_id", null},
                    {13, "favourites", "user_id", null}, {4, "suggestions", "meembar_user_id", "place"},
                    {15, "checkins", "user_id", null}, {6, "suggestions", "meembar_user_id", "edit"},
                    {18, "photos", "user_id", null}, {9, "wishlists", "meembar_user_id", null},
                    {10, "recentviews", "meembar_user_id", null}};
            for (Object[] k : kinds) {
                counts.add(Store.row("datatype", k[0], "count_number", store.where((String) k[1], x -> Store.text(x, (String) k[2]).equals(uid)
                        && (k[3] == null || Store.text(x, "kind").equals(k[3]))).size()));
            }
            return ok(counts);
        });
        route(server, "v1/place/SearchMyRattingAndReviewV1", r -> list(store, r, "reviews", "user_id", "date_create", x -> true));
        route(server, "v1/place/searchmylike", r -> list(store, r, "likes", "meembar_user_id", "created_date", x -> true));
        route(server, "v1/place/searchmycheckin", r -> list(store, r, "checkins", "user_id", "date_create", x -> true));
        route(server, "v1/place/searchmyimagesuggest", r -> list(store, r, "photos", "user_id", "created_date", x -> true));
        route(server, "v1/place/deletemyimagesuggest", r -> ok(store.delete("photos", p -> Store.text(p, "id").equals(r.get("ImageId"))
                && Store.text(p, "user_id").equals(user(r))) ? 1 : 0));
        // Favourites as the places themselves (Place), with the favourite's date.
        route(server, "v1/place/searchmyfavorite", r -> {
            List<Object> places = new ArrayList<>();
            for (Map<String, Object> f : rows(store, r, "favourites", "user_id", "favorite_date", x -> true)) {
                Map<String, Object> place = store.first("places", p -> Store.text(p, "id").equals(Store.text(f, "place_id")));
                if (place != null) {
                    Map<String, Object> m = new LinkedHashMap<>(place);
                    m.put("place_id", place.get("id"));
                    m.put("favorite_date", f.get("favorite_date"));
                    m.put("is_favorite", true);
                    places.add(m);
                }
            }
            return ok(page(places));
        });
        // Suggested places (Place, with the image addresses as array_image_string) and suggested edits of places.
        route(server, "v1/place/searchmysuggestion", r -> ok(page(rows(store, r, "suggestions", "meembar_user_id", "created_date",
                s -> Store.text(s, "kind").equals("place")).stream().map(s -> {
                    Map<String, Object> m = new LinkedHashMap<>(s);
                    Object images = s.get("array_image");
                    m.put("array_image_string", images instanceof List ? ((List<?>) images).stream()
                            .map(i -> Store.text((Map<String, Object>) i, "image_url")).collect(Collectors.toList()) : new ArrayList<>());
                    return m;
                }).collect(Collectors.toList()))));
        route(server, "v1/place/searchnewreport", r -> list(store, r, "suggestions", "meembar_user_id", "created_date",
                s -> Store.text(s, "kind").equals("edit")));
        // Wishlist entries keep the stay dates as sent (dd-MMM-yyyy); MyWishlist reads them as server dates.
        route(server, "v1/place/searchplacewishlist", r -> ok(page(rows(store, r, "wishlists", "meembar_user_id", "date_create", x -> true)
                .stream().map(w -> {
                    Map<String, Object> m = new LinkedHashMap<>(w);
                    m.put("check_in", serverDate(Store.text(w, "check_in")));
                    m.put("check_out", serverDate(Store.text(w, "check_out")));
                    return m;
                }).collect(Collectors.toList()))));
        // A view of a hotel (PlacePartnerID, stay dates and guests), an attraction (PlaceID) or a flight search (PlaceJsonDetail),
        // listed by HomeApi's searchplacemyrecentview: the newest view of an entry replaces the older ones.
        route(server, "v1/place/insertplacemyrecentview", r -> {
            Map<String, Object> row = Store.row("meembar_user_id", Integer.parseInt(user(r)), "place_category_id", r.getInt("PlaceCategoryID", 0),
                    "place_partner_id", r.getInt("PlacePartnerID", 0), "place_id", r.getInt("PlaceID", 0), "place_name", r.get("PlaceName"),
                    "place_image", r.get("PlaceImage"), "place_address", r.get("PlaceAddress"), "place_city", r.get("PlaceCity"),
                    "place_json_detail", r.get("PlaceJsonDetail"), "check_in", r.get("CheckIn") == null ? null : serverDate(r.get("CheckIn")),
                    "check_out", r.get("CheckOut") == null ? null : serverDate(r.get("CheckOut")), "adults", r.getInt("Adults", 0),
                    "childrent_count", r.getInt("ChildrentCount", 0), "children", r.get("Children"), "city_id", r.getInt("CityID", 0),
                    "date_create", now());
            store.delete("recentviews", v -> Store.text(v, "meembar_user_id").equals(user(r))
                    && Store.text(v, "place_category_id").equals(Store.text(row, "place_category_id"))
                    && Store.text(v, "place_partner_id").equals(Store.text(row, "place_partner_id")) && Store.text(v, "place_id").equals(Store.text(row, "place_id"))
                    && Store.text(v, "place_json_detail").equals(Store.text(row, "place_json_detail")));
            return ok(store.insert("recentviews", row).get("id"));
        });
        route(server, "v1/MeembarUser/searchpartnermybooking", r -> list(store, r, "bookings", "meembar_user_id", "transaction_date", x -> true));
    }

    /** Registers a history endpoint; a user the server doesn't know gets error -4001. */
    static void route(ReplacementServer server, String path, ReplacementServer.Handler handler) {
        server.route(path, r -> server.store.first("users", u -> Store.text(u, "id").equals(user(r))) == null
                ? error(-4001, "User not found") : handler.handle(r));
    }

    /** The user a history request asks for, under whichever name its call sends it. */
    static String user(ReplacementServer.Request r) {
        for (String name : new String[]{"MeembarUserId", "UserID", "UserId", "MeembarUserID"}) {
            if (r.get(name) != null) return r.get(name);
        }
        return "";
    }

    static Object list(Store store, ReplacementServer.Request r, String table, String userField, String dateField,
                       Predicate<Map<String, Object>> test) {
        return ok(page(rows(store, r, table, userField, dateField, test).stream().map(x -> withPlace(store, x)).collect(Collectors.toList())));
    }

    /** The user's rows of the asked categories (all when none asked), newest first, at most PageSize. */
    static List<Map<String, Object>> rows(Store store, ReplacementServer.Request r, String table, String userField, String dateField,
                                          Predicate<Map<String, Object>> test) {
        String uid = user(r);
        List<String> categories = new ArrayList<>();
        for (String pair : r.body == null ? new String[0] : r.body.split("&")) {
            Map<String, String> field = new LinkedHashMap<>();
            ReplacementServer.parseForm(pair, field);
            if (field.containsKey("ArrayPlaceCategoryID")) categories.add(field.get("ArrayPlaceCategoryID").trim());
        }
        return store.where(table, x -> Store.text(x, userField).equals(uid) && test.test(x)
                && (categories.isEmpty() || categories.contains(Store.text(x, "place_category_id"))))
                .stream().sorted(Comparator.comparing((Map<String, Object> x) -> Store.text(x, dateField)).reversed())
                .limit(r.getInt("PageSize", 100)).collect(Collectors.toList());
    }

    /** The row with its place's name, address and images, as the history models read them. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> withPlace(Store store, Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        Map<String, Object> place = store.first("places", p -> Store.text(p, "id").equals(Store.text(row, "place_id")));
        if (place != null) {
            List<Object> images = place.get("place_images") instanceof List ? ((List<Map<String, Object>>) place.get("place_images")).stream()
                    .map(i -> i.get("image_path")).collect(Collectors.toList()) : new ArrayList<>();
            m.putIfAbsent("place_name", place.get("name"));
            m.putIfAbsent("name", place.get("name"));
            m.putIfAbsent("address", place.get("street1"));
            m.putIfAbsent("array_image_string", images);
            m.putIfAbsent("array_image_string_place", images);
        }
        return m;
    }

    /** Now in UTC, as the server's dates are kept and the app reads them (TimeConvert: with the fraction, in the zone "UTC"). */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date());
    }

    static Map<String, Object> page(List<?> rows) {
        return Store.row("data", rows, "total", rows.size(), "has_more", false);
    }

    /** "05-Jun-2030" as "2030-06-05T00:00:00"; other text as it is. */
    static String serverDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }
}
