// Replacement server: the endpoints of the home screens (the discover feed's Klook lists, built from the places
// table; recently viewed; the user's settings).
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class HomeApi {
    private HomeApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        // World lists: the cities with the most places of a category (1 restaurants, 2 mosques).
        server.route("v1/Klook/GetTopHalaRestaurans", r -> ok(worldPlaces(store, 1)));
        server.route("v1/Klook/GetWorldAmazingMosques", r -> ok(worldPlaces(store, 2)));
        server.route("v1/Klook/GetDetailAmazingMosques", r -> ok(page(store.where("places", p ->
                Store.text(p, "city_name").equalsIgnoreCase(r.get("CityName"))
                        && Store.number(p, "place_category_id") == r.getInt("PlaceCategoryID", 0)))));
        // Attractions (category 4): 1 best deals (largest discount first), 2 most visited; grouped by city.
        server.route("v1/Klook/GetTopAttractions", r -> {
            boolean deals = r.getInt("CategoryId", 1) == 1;
            List<Map<String, Object>> list = attractions(store, null).stream()
                    .filter(a -> !deals || Store.number(a, "activity_discount") > 0)
                    .sorted(Comparator.comparingDouble(a -> -Store.number(a, deals ? "activity_discount" : "activity_participate")))
                    .collect(Collectors.toList());
            Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
            for (Map<String, Object> a : list) {
                Map<String, Object> city = cities.computeIfAbsent(Store.text(a, "city_name"), name -> Store.row(
                        "city_id", a.get("city_id"), "city_name", name, "latitude", a.get("latitude"),
                        "longitude", a.get("longitude"), "attraction_details", new ArrayList<>()));
                ((List<Object>) city.get("attraction_details")).add(a);
            }
            return ok(new ArrayList<>(cities.values()));
        });
        server.route("v1/Klook/GetBestSeller", r -> ok(attractions(store, r.get("CityName")).stream()
                .sorted(Comparator.comparingDouble(a -> -Store.number(a, "activity_participate"))).collect(Collectors.toList())));
        // Popular / top hot destinations: the cities whose attractions drew the most participants.
        server.route("v1/Klook/GetHotDestination", r -> ok(destinations(store)));
        server.route("v1/Klook/GetTopHotDestination", r -> ok(destinations(store)));
        server.route("v1/Klook/GetNearCity", r -> {
            double lat = r.getDouble("Latitude", 0), lng = r.getDouble("Longitude", 0);
            return ok(destinations(store).stream()
                    .peek(c -> c.put("distance", Store.meters(lat, lng, Store.number(c, "latitude"), Store.number(c, "longitude"))))
                    .filter(c -> Store.number(c, "distance") <= r.getInt("DistanceMeters", 100000))
                    .sorted(Comparator.comparingDouble(c -> "desc".equalsIgnoreCase(r.get("OrderBy")) ? -Store.number(c, "distance") : Store.number(c, "distance")))
                    .collect(Collectors.toList()));
        });
        server.route("v1/Klook/GetTravelArticle", r -> ok(store.where("articles", a -> r.get("CityName") == null
                || r.get("CityName").isEmpty() || Store.text(a, "city_name").equalsIgnoreCase(r.get("CityName")))));
        // Recently viewed of a user, newest first, of the given categories (a repeated form field).
        server.route("v1/place/searchplacemyrecentview", r -> {
            List<String> categories = Store.values(r.body, "ArrayPlaceCategoryID");
            List<Map<String, Object>> rows = store.where("recentviews", v ->
                    Store.text(v, "meembar_user_id").equals(r.get("UserID"))
                            && (categories.isEmpty() || categories.contains(Store.text(v, "place_category_id"))));
            rows.sort(Comparator.comparing((Map<String, Object> v) -> Store.text(v, "date_create")).reversed());
            int size = r.getInt("PageSize", 50);
            Map<String, Object> result = page(rows.subList(0, Math.min(size, rows.size())));
            result.put("total", rows.size());
            result.put("has_more", rows.size() > size);
            return ok(result);
        });
        server.route("v1/place/deleteplacemyrecentview", r -> {
            String user = r.get("UserId");
            List<Map<String, Object>> gone = store.where("recentviews", v -> Store.text(v, "meembar_user_id").equals(user)
                    && ("true".equals(r.get("DeleteAll")) || Store.text(v, "id").equals(r.get("PlaceMyRecentID"))));
            store.delete("recentviews", gone::contains);
            return ok(gone.size());
        });
        server.route("v1/MeembarUser/getinfomeembaruser", r -> {
            Map<String, Object> user = store.first("users", u -> Store.text(u, "id").equals(r.get("UserId")));
            return user == null ? error(-4001, "User not found") : ok(user);
        });
    }

    private static List<Map<String, Object>> worldPlaces(Store store, int category) {
        Map<String, List<Map<String, Object>>> byCity = store.where("places", p -> Store.number(p, "place_category_id") == category)
                .stream().collect(Collectors.groupingBy(p -> Store.text(p, "city_name"), LinkedHashMap::new, Collectors.toList()));
        return byCity.entrySet().stream().sorted(Comparator.comparingInt(e -> -e.getValue().size()))
                .map(e -> Store.row("city_name", e.getKey(),
                        "latitude", e.getValue().stream().mapToDouble(p -> Store.number(p, "latitude")).average().orElse(0),
                        "longitude", e.getValue().stream().mapToDouble(p -> Store.number(p, "longitude")).average().orElse(0),
                        "image_link", image(e.getValue().get(0)), "count", e.getValue().size()))
                .collect(Collectors.toList());
    }

    /** The attraction places (of one city when given) in the shape of AttractionDetails / BestSeller. */
    private static List<Map<String, Object>> attractions(Store store, String city) {
        return store.where("places", p -> Store.number(p, "place_category_id") == 4
                && (city == null || Store.text(p, "city_name").equalsIgnoreCase(city))).stream()
                .map(p -> Store.row("place_id", p.get("id"), "id", p.get("id"), "activity_id", p.get("id"),
                        "city_id", p.get("partner_city_id"), "city_name", p.get("city_name"),
                        "latitude", p.get("latitude"), "longitude", p.get("longitude"),
                        "activity_title", p.get("name"), "activity_image_url", image(p), "activity_score", p.get("activity_score"),
                        "activity_participate", p.get("activity_participate"), "activity_review_total", p.get("count_reviews"),
                        "activity_discount", p.get("activity_discount"), "activity_sell_price", p.get("activity_sell_price"),
                        "activity_market_price", p.get("activity_market_price"), "klook_url", p.get("website")))
                .collect(Collectors.toList());
    }

    private static List<Map<String, Object>> destinations(Store store) {
        Map<String, List<Map<String, Object>>> byCity = attractions(store, null).stream()
                .collect(Collectors.groupingBy(a -> Store.text(a, "city_name"), LinkedHashMap::new, Collectors.toList()));
        return byCity.values().stream()
                .sorted(Comparator.comparingDouble(l -> -l.stream().mapToDouble(a -> Store.number(a, "activity_participate")).sum()))
                .map(l -> Store.row("city_id", l.get(0).get("city_id"), "city_name", l.get(0).get("city_name"),
                        "latitude", l.get(0).get("latitude"), "longitude", l.get(0).get("longitude"),
                        "city_image", l.get(0).get("activity_image_url"), "klook_image_url", l.get(0).get("activity_image_url"),
                        "klook_url", l.get(0).get("klook_url")))
                .collect(Collectors.toList());
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows) {
        return Store.row("data", rows, "total", rows.size(), "has_more", false);
    }

    private static String image(Map<String, Object> place) {
        Object images = place.get("place_images");
        return images instanceof List && !((List<?>) images).isEmpty()
                ? Store.text((Map<String, Object>) ((List<?>) images).get(0), "image_path") : "";
    }

}
