// Replacement server: the endpoints of the search screens (places near a point, attraction cities and activities,
// the travel API's city lookup, cuisines).
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class SearchApi {
    private SearchApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        // Places of a category within DistanceMeters of the point, filtered, ordered and paged; hotel places
        // (category 3) come with the hotel search's deals, as SearchFragment.displaySearch expects, not here.
        server.route("v1/search/distance", r -> {
            double lat = r.getDouble("Latitude", 0), lng = r.getDouble("Longitude", 0);
            int category = r.getInt("PlaceCategory", 0), distance = r.getInt("DistanceMeters", 0);
            String name = r.get("Name") == null ? "" : r.get("Name").trim().toLowerCase();
            String city = r.get("PartnerCityId") == null ? "" : r.get("PartnerCityId");
            List<String> ratings = list(r.get("FilterByRating")), prices = list(r.get("FilterByPrice"));
            List<String> stars = list(r.get("FilterByHotelStar")), types = Store.values(r.body, "OtherTypeArray");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : store.table("places")) {
                double meters = Store.meters(lat, lng, Store.number(p, "latitude"), Store.number(p, "longitude"));
                if ((category == 0 || Store.number(p, "place_category_id") == category) && Store.number(p, "place_category_id") != 3
                        && (distance <= 0 || meters <= distance)
                        && Store.text(p, "name").toLowerCase().contains(name)
                        && (city.isEmpty() || city.equals(Store.text(p, "partner_city_id")))
                        && (ratings.isEmpty() || ratings.contains(step(p, "abs_ratting")))
                        && (prices.isEmpty() || prices.contains(step(p, "abs_price")))
                        && (stars.isEmpty() || stars.contains(step(p, "star_hotel")))
                        && (types.isEmpty() || types.contains(Store.text(p, "othertype")))) {
                    Map<String, Object> place = new LinkedHashMap<>(p);
                    place.put("distance_meters", meters);
                    found.add(place);
                }
            }
            String column = sortColumn(r.getInt("OrderByColumns", 1), category);
            Comparator<Map<String, Object>> order = Comparator.comparingDouble(p -> Store.number(p, column));
            found.sort("desc".equalsIgnoreCase(r.get("OrderBy")) ? order.reversed() : order);
            int size = Math.max(1, r.getInt("PageSize", 15)), from = (Math.max(1, r.getInt("PageNumber", 1)) - 1) * size;
            if (from >= found.size()) {
                return error(-4007, "No data found");
            }
            List<Map<String, Object>> page = found.subList(from, Math.min(found.size(), from + size));
            return ok(Store.row("data", page, "total", found.size(), "has_more", from + size < found.size()));
        });
        // Attraction cities and activities whose names hold the keyword; with UseLocation, the cities nearest first.
        server.route("v1/Klook/SearchActivityAndCityByKeyword", r -> {
            String name = r.get("Name") == null ? "" : r.get("Name").trim().toLowerCase();
            double lat = r.getDouble("Latitude", 0), lng = r.getDouble("Longitude", 0);
            List<Map<String, Object>> cities = store.where("locations", c -> Store.number(c, "city_id") > 0
                    && Store.text(c, "cityName").toLowerCase().contains(name)).stream()
                    .map(c -> Store.row("city_id", c.get("city_id"), "city_name", c.get("cityName"),
                            "latitude", Store.number((Map<String, Object>) c.get("geo"), "lat"), "longitude", Store.number((Map<String, Object>) c.get("geo"), "lon")))
                    .collect(Collectors.toList());
            if ("true".equals(r.get("UseLocation"))) {
                cities.sort(Comparator.comparingDouble(c -> Store.meters(lat, lng, Store.number(c, "latitude"), Store.number(c, "longitude"))));
            }
            List<Map<String, Object>> activities = name.isEmpty() ? new ArrayList<>() : store.where("places", p ->
                    Store.number(p, "place_category_id") == 4 && (Store.text(p, "name").toLowerCase().contains(name)
                            || Store.text(p, "city_name").toLowerCase().contains(name))).stream()
                    .map(p -> Store.row("place_id", p.get("id"), "place_name", p.get("name"), "city_name", p.get("city_name")))
                    .collect(Collectors.toList());
            return ok(Store.row("city_list", cities, "activity_list", activities));
        });
        // The travel API's lookup: cities by name, or nearest first for "lat,lng"; lookFor=both adds hotels by name
        // (the hotels table of the hotel search).
        server.route("api/v2/lookup.json", r -> {
            String query = r.get("query") == null ? "" : r.get("query").trim().toLowerCase();
            String[] point = query.split(",");
            boolean near = point.length == 2 && point[0].trim().matches("-?[0-9.]+") && point[1].trim().matches("-?[0-9.]+");
            List<Map<String, Object>> locations = store.where("locations", c -> near
                    || Store.text(c, "name").toLowerCase().startsWith(query) || Store.text(c, "fullName").toLowerCase().contains(query));
            if (near) {
                double lat = Double.parseDouble(point[0]), lng = Double.parseDouble(point[1]);
                locations.sort(Comparator.comparingDouble(c -> Store.meters(lat, lng, Store.number((Map<String, Object>) c.get("geo"), "lat"), Store.number((Map<String, Object>) c.get("geo"), "lon"))));
            }
            int limit = r.getInt("limit", 5);
            List<Map<String, Object>> cities = locations.stream().limit(limit).map(c -> {
                Map<String, Object> city = new LinkedHashMap<>(c);
                city.put("hotelsCount", String.valueOf(store.where("hotels", h -> Store.text(h, "locationId").equals(Store.text(c, "id"))).size()));
                return city;
            }).collect(Collectors.toList());
            List<Map<String, Object>> hotels = "both".equals(r.get("lookFor")) && !near ? store.where("hotels", h ->
                    Store.text(h, "name").toLowerCase().contains(query)).stream().limit(limit).map(h -> {
                        Map<String, Object> city = store.first("locations", c -> Store.text(c, "id").equals(Store.text(h, "locationId")));
                        return Store.row("id", Store.text(h, "id"), "fullName", h.get("name") + ", " + Store.text(city, "name"),
                                "locationId", Store.text(h, "locationId"), "locationName", Store.text(city, "fullName"), "label", h.get("name"),
                                "location", Store.row("lat", Store.text(h, "latitude"), "lon", Store.text(h, "longitude")));
                    }).collect(Collectors.toList()) : new ArrayList<>();
            return new ReplacementServer.Raw(Store.row("results", Store.row("locations", cities, "hotels", hotels)));
        });
        // Cuisines (the places' "othertype"), ordered by id.
        server.route("v1/place/getothertype", r -> {
            List<Map<String, Object>> cuisines = new ArrayList<>(store.table("cuisines"));
            Comparator<Map<String, Object>> order = Comparator.comparingDouble(c -> Store.number(c, "id"));
            cuisines.sort("DESC".equalsIgnoreCase(r.get("OrderBy")) ? order.reversed() : order);
            cuisines = cuisines.subList(0, Math.min(cuisines.size(), r.getInt("PageSize", 1000)));
            return ok(Store.row("data", cuisines, "total", cuisines.size(), "has_more", false));
        });
    }

    /** OrderByColumns: 1 distance, 2 price, 3 rating, 4 stars, 6 most popular, 7 most reviewed. */
    private static String sortColumn(int id, int category) {
        switch (id) {
            case 2:
                return category == 4 ? "activity_sell_price" : "abs_price";
            case 3:
                return "abs_ratting";
            case 4:
                return "star_hotel";
            case 6:
                return "activity_participate";
            case 7:
                return "count_reviews";
            default:
                return "distance_meters";
        }
    }

    /** A 0-100 score as the filter's step (20, 40 .. 100), "0" below the first step. */
    private static String step(Map<String, Object> place, String field) {
        return String.valueOf(Math.round(Store.number(place, field) / 20) * 20);
    }

    private static List<String> list(String csv) {
        return csv == null || csv.trim().isEmpty() ? new ArrayList<>() : Arrays.asList(csv.replace(" ", "").split(","));
    }

}
