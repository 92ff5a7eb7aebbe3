// Replacement server: the endpoints of the hotel screens. The white-label hotel search (api/wl_search/result)
// runs over the seed in stubs/data/hotels.json (labels, partner gates and currency rates in hotel_labels.json):
// a search answers stop:false until its POLLS-th request, each partner gate answering one poll later than the
// one before; the hotel page is the same search narrowed to params.hotelsIds. Also the hotel city autocomplete,
// the suggested properties of a city and the wishlist: adding, removing and checking a page of hotels (shared
// table wishlists; every kind of entry, as the paths are shared).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static server.ReplacementServer.ok;

final class HotelApi {
    /** A search is complete at its third request. */
    static final int POLLS = 3;

    private HotelApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(ReplacementServer server) {
        Store store = server.store;
        Map<String, Integer> polls = new ConcurrentHashMap<>();
        server.route("api/wl_search/result", r -> new ReplacementServer.Raw(
                search(store, polls, new JsonParser().parse(r.body).getAsJsonObject())));
        // Hotel autocomplete: cities (the shared locations table) and hotels whose name holds the term.
        server.route("autocomplete", r -> {
            String term = r.get("term") == null ? "" : r.get("term").trim().toLowerCase();
            int max = r.getInt("max", 5);
            List<Map<String, Object>> cities = store.where("locations", c -> Store.text(c, "name").toLowerCase().startsWith(term)
                    || Store.text(c, "fullName").toLowerCase().contains(term)).stream().limit(max).map(c -> Store.row(
                    "id", Long.parseLong(Store.text(c, "id")), "name", c.get("name"), "fullname", c.get("fullName"),
                    "countryCode", c.get("countryCode"), "latinCountry", c.get("countryName"), "iata", c.get("iata"),
                    "hotelsCount", store.where("hotels", h -> Store.text(h, "locationId").equals(Store.text(c, "id"))).size(),
                    "score", c.get("score"), "location", Store.row("lat", Double.parseDouble(Store.text((Map<String, Object>) c.get("geo"), "lat")),
                            "lon", Double.parseDouble(Store.text((Map<String, Object>) c.get("geo"), "lon"))))).collect(Collectors.toList());
            List<Map<String, Object>> hotels = store.where("hotels", h -> Store.text(h, "name").toLowerCase().contains(term)).stream()
                    .limit(max).map(h -> {
                        Map<String, Object> city = store.first("locations", c -> Store.text(c, "id").equals(Store.text(h, "locationId")));
                        return Store.row("id", h.get("id"), "name", h.get("name"), "locationId", h.get("locationId"),
                                "hotelFullName", h.get("name") + ", " + Store.text(city, "name"), "locationFullName", Store.text(city, "fullName"),
                                "location", Store.row("lat", h.get("latitude"), "lon", h.get("longitude")));
                    }).collect(Collectors.toList());
            return new ReplacementServer.Raw(Store.row("cities", cities, "hotels", hotels));
        });
        // The most popular hotels of a city with their cheapest price per night.
        server.route("tp/public/widget_location_dump.json", r -> {
            int nights = nights(r.get("check_in"), r.get("check_out"));
            double rate = rate(store, r.get("currency"));
            List<Map<String, Object>> list = store.where("hotels", h -> Store.text(h, "locationId").equals(r.get("id")));
            list.sort(Comparator.comparingDouble((Map<String, Object> h) -> Store.number(h, "popularity")).reversed());
            return new ReplacementServer.Raw(Store.row("popularity", list.stream().limit(r.getInt("limit", 10)).map(h -> {
                long perNight = Math.round(best(h, 2, POLLS) / rate);
                return Store.row("hotel_id", h.get("id"), "name", h.get("name"), "stars", h.get("stars"),
                        "rating", Math.round(Store.number(h, "rating") * 10), "hotel_type", Collections.singletonList(Store.text(label(store, "property_type", Store.text(h, "propertyTypeId")), "name")),
                        "last_price_info", Store.row("price", perNight * nights, "price_pn", perNight, "nights", nights));
            }).collect(Collectors.toList())));
        });
        // The ids among PlacePartnerID[] that the user has in the wishlist of the category.
        server.route("v1/place/checkplacewishlistbatch", r -> {
            List<String> ids = Store.values(r.body, "PlacePartnerID[]");
            return ok(store.where("wishlists", w -> Store.text(w, "meembar_user_id").equals(r.get("UserID"))
                    && Store.text(w, "place_category_id").equals(r.get("PlaceCategoryID")) && ids.contains(Store.text(w, "place_partner_id")))
                    .stream().map(w -> Store.text(w, "place_partner_id")).collect(Collectors.toList()));
        });
        // Adds a wishlist entry: a hotel by PlacePartnerID, an attraction by PlaceID, a flight as PlaceJsonDetail.
        server.route("v1/place/insertplacewishlist", r -> {
            String user = r.get("UserID") != null ? r.get("UserID") : r.get("UserId");
            store.delete("wishlists", w -> sameEntry(w, r, user));
            Map<String, Object> row = Store.row("meembar_user_id", Integer.parseInt(user), "place_category_id", number(r, "PlaceCategoryID"),
                    "place_partner_id", number(r, "PlacePartnerID"), "place_id", number(r, "PlaceID"), "place_name", r.get("PlaceName"),
                    "place_image", r.get("PlaceImage"), "place_address", r.get("PlaceAddress"), "place_city", r.get("PlaceCity"),
                    "place_json_detail", r.get("PlaceJsonDetail"), "check_in", r.get("CheckIn"), "check_out", r.get("CheckOut"),
                    "adults", number(r, "Adults"), "childrent_count", number(r, "ChildrentCount"), "children", r.get("Children"),
                    "city_id", number(r, "CityID"), "status", 1, "date_create", HistoryApi.now());
            row.values().removeIf(v -> v == null);
            return ok(store.insert("wishlists", row).get("id"));
        });
        // Removes the user's entries by row id (PlaceWishListID), PlacePartnerID, PlaceID or HashCode; gives the count.
        server.route("v1/place/deleteplacewishlist", r -> {
            String user = r.get("UserID") != null ? r.get("UserID") : r.get("UserId");
            List<Map<String, Object>> gone = store.where("wishlists", w -> sameEntry(w, r, user)
                    || Store.text(w, "meembar_user_id").equals(user) && Store.text(w, "id").equals(r.get("PlaceWishListID")));
            store.delete("wishlists", gone::contains);
            return ok(gone.size());
        });
    }

    /** The user's entry of the category for the hotel (PlacePartnerID), place (PlaceID) or flight (HashCode) asked. */
    private static boolean sameEntry(Map<String, Object> w, ReplacementServer.Request r, String user) {
        return Store.text(w, "meembar_user_id").equals(user) && Store.text(w, "place_category_id").equals(r.get("PlaceCategoryID"))
                && (r.get("PlacePartnerID") != null ? Store.text(w, "place_partner_id").equals(r.get("PlacePartnerID"))
                : r.get("PlaceID") != null ? Store.text(w, "place_id").equals(r.get("PlaceID"))
                : r.get("HashCode") != null && Store.text(w, "place_json_detail").contains(r.get("HashCode")));
    }

    private static Integer number(ReplacementServer.Request r, String field) {
        return r.get(field) == null ? null : r.getInt(field, 0);
    }

    static Map<String, Object> search(Store store, Map<String, Integer> polls, JsonObject q) {
        JsonObject params = q.getAsJsonObject("params");
        JsonObject filters = q.has("filters") ? q.getAsJsonObject("filters") : new JsonObject();
        String id = text(q, "search_id").isEmpty() ? UUID.randomUUID().toString() : text(q, "search_id");
        int poll = polls.merge(id, 1, Integer::sum);
        double rate = rate(store, text(params, "currency"));
        int nights = nights(text(params, "checkIn"), text(params, "checkOut"));
        JsonObject room = params.getAsJsonArray("rooms").get(0).getAsJsonObject();
        int guests = room.get("adults").getAsInt() + (room.has("children") ? room.getAsJsonArray("children").size() : 0);
        boolean hotelPage = "hotel_page".equals(text(q, "page"));
        List<String> wanted = strings(params, hotelPage ? "hotelsIds" : "locationsIds");
        List<Map<String, Object>> all = store.where("hotels", h -> wanted.contains(Store.text(h, hotelPage ? "id" : "locationId")));
        // The cheapest price per night in the asked currency among the gates answered so far.
        ToDoubleFunction<Map<String, Object>> price = h -> best(h, guests, poll) / rate;

        JsonObject prices = filters.has("prices") ? filters.getAsJsonObject("prices") : new JsonObject();
        JsonObject ratings = filters.has("ratings") ? filters.getAsJsonObject("ratings") : new JsonObject();
        List<Map<String, Object>> kept = all.stream().filter(h -> in(filters, "stars", (long) Store.number(h, "stars"))
                && in(filters, "property_types", (long) Store.number(h, "propertyTypeId")) && in(filters, "districts", (long) Store.number(h, "districtId"))
                && keys(filters, "hotels_amenities").stream().allMatch(a -> longs(h.get("amenities")).contains(a))
                && (keys(filters, "proposals_options").isEmpty() || deals(h, guests, poll).stream()
                .anyMatch(d -> longs(d.get("options")).containsAll(keys(filters, "proposals_options"))))
                && (!prices.has("min") || price.applyAsDouble(h) >= prices.get("min").getAsDouble())
                && (!prices.has("max") || price.applyAsDouble(h) <= prices.get("max").getAsDouble())
                && (!ratings.has("min") || Store.number(h, "rating") >= ratings.get("min").getAsDouble())).collect(Collectors.toList());
        ToDoubleFunction<Map<String, Object>> order;
        switch (text(q, "sort")) {
            case "price":
                order = price;
                break;
            case "distance":
                order = h -> Store.number(h, "distance");
                break;
            case "rating":
            case "stars":
                order = h -> -Store.number(h, text(q, "sort"));
                break;
            case "discount":
                order = h -> -discount(h);
                break;
            default:
                order = h -> -Store.number(h, "popularity");
        }
        kept.sort(Comparator.comparingDouble(order));

        int offset = Math.min(q.has("offset") ? q.get("offset").getAsInt() : 0, kept.size());
        List<Map<String, Object>> window = kept.subList(offset, Math.min(kept.size(), offset + (q.has("limit") ? q.get("limit").getAsInt() : 100)));
        // The results grow with each poll: a partial answer holds the first poll/POLLS of the page.
        List<Map<String, Object>> shown = window.subList(0, poll >= POLLS ? window.size() : (window.size() * poll + POLLS - 1) / POLLS);

        Map<String, Object> proposals = new LinkedHashMap<>(), discounts = new LinkedHashMap<>();
        for (Map<String, Object> h : shown) {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> gates = new LinkedHashMap<>();
            for (Map<String, Object> d : deals(h, guests, poll)) {
                long total = Math.round(perNight(h, d, guests) / rate * nights);
                Map<String, Object> options = new LinkedHashMap<>();
                longs(d.get("options")).forEach(o -> options.put(String.valueOf(o), true));
                list.add(Store.row("deeplink", String.format("http://%s.example/hotel/%s?checkIn=%s&checkOut=%s&adults=%s&currency=%s",
                        Store.text(label(store, "gate", Store.text(d, "gate_id")), "name").replace(".", "").toLowerCase(), Store.text(h, "id"),
                        text(params, "checkIn"), text(params, "checkOut"), guests, text(params, "currency")),
                        "price", total, "type", 0, "key", Store.number(h, "id") * 100 + Store.number(d, "room_id"), "gate_id", d.get("gate_id"),
                        "room_id", d.get("room_id"), "set_options", options, "name", d.get("name")));
                if (d.get("old_usd") != null) {
                    double old = Store.number(d, "old_usd") / Store.number(d, "usd") * total;
                    gates.put(Store.text(d, "gate_id"), Store.row("discounts", Store.row(Store.text(d, "room_id"), Store.row(
                            "change_percentage", Math.round((total - old) * 100 / old), "old_price", Math.round(old)))));
                }
            }
            if (!list.isEmpty()) {
                proposals.put(Store.text(h, "id"), Store.row("proposals", list));
            }
            if (!gates.isEmpty()) {
                discounts.put(Store.text(h, "id"), Store.row("gates_rooms", gates));
            }
        }

        Map<String, Object> counters = Store.row("prices", Store.row("counts", histogram(all, price, prices)),
                "ratings", Store.row("counts", histogram(all, h -> Store.number(h, "rating"), ratings)));
        Map<String, Object> starCounts = new LinkedHashMap<>();
        for (int s = 0; s <= 5; s++) {
            final int stars = s;
            starCounts.put(String.valueOf(s), all.stream().filter(h -> (int) Store.number(h, "stars") == stars).count());
        }
        counters.put("stars", starCounts);
        Map<String, Object> amenities = new LinkedHashMap<>(), types = new LinkedHashMap<>(), districts = new LinkedHashMap<>(),
                options = new LinkedHashMap<>(), gates = new LinkedHashMap<>();
        Map<String, Object> amenityCounts = new LinkedHashMap<>(), typeCounts = new LinkedHashMap<>(), districtCounts = new LinkedHashMap<>(),
                optionCounts = new LinkedHashMap<>();
        for (Map<String, Object> l : store.table("hotel_labels")) {
            String key = Store.text(l, "id");
            switch (Store.text(l, "kind")) {
                case "amenity":
                    amenities.put(key, Store.row("category", l.get("category"), "name", l.get("name"), "slug", key));
                    amenityCounts.put(key, all.stream().filter(h -> longs(h.get("amenities")).contains(Long.parseLong(key))).count());
                    break;
                case "property_type":
                    types.put(key, l.get("name"));
                    typeCounts.put(key, all.stream().filter(h -> Store.text(h, "propertyTypeId").equals(key)).count());
                    break;
                case "district":
                    if (all.stream().anyMatch(h -> Store.text(h, "locationId").equals(Store.text(l, "locationId")))) {
                        districts.put(key, Store.row("name", l.get("name")));
                        districtCounts.put(key, all.stream().filter(h -> Store.text(h, "districtId").equals(key)).count());
                    }
                    break;
                case "option":
                    options.put(key, l.get("name"));
                    optionCounts.put(key, all.stream().filter(h -> deals(h, guests, POLLS).stream()
                            .anyMatch(d -> longs(d.get("options")).contains(Long.parseLong(key)))).count());
                    break;
                case "gate":
                    gates.put(key, Store.row("name", l.get("name")));
                    break;
                default:
            }
        }
        counters.put("hotels_amenities", amenityCounts);
        counters.put("property_types", typeCounts);
        counters.put("districts", districtCounts);
        counters.put("proposals_options", optionCounts);

        Map<String, Object> reply = Store.row("search_id", id, "stop", poll >= POLLS, "total_hotels", kept.size(),
                "filtered_hotels", kept.size());
        reply.put("hotels", shown.stream().map(h -> {
            Map<String, Object> hotel = new LinkedHashMap<>(h);
            hotel.keySet().removeAll(java.util.Arrays.asList("deals", "districtId", "popularity", "maxGuests", "extraGuestUsd"));
            return hotel;
        }).collect(Collectors.toList()));
        reply.put("proposals", proposals);
        reply.put("discounts", discounts);
        reply.put("gates", gates);
        reply.put("hotels_amenities", amenities);
        reply.put("proposals_options", options);
        reply.put("property_types", types);
        reply.put("districts", districts);
        reply.put("filters", Store.row("counters", counters));
        return reply;
    }

    /** The deals for the party of the gates that have answered by this poll (gate n answers at poll n); none above maxGuests. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> deals(Map<String, Object> hotel, int guests, int poll) {
        return ((List<Map<String, Object>>) hotel.get("deals")).stream().filter(d -> Store.number(d, "gate_id") <= poll
                && guests <= Store.number(hotel, "maxGuests")).collect(Collectors.toList());
    }

    /** USD a night: the deal's price for two guests, plus the hotel's extra-guest price for each one more. */
    private static double perNight(Map<String, Object> hotel, Map<String, Object> deal, int guests) {
        return Store.number(deal, "usd") + Math.max(0, guests - 2) * Store.number(hotel, "extraGuestUsd");
    }

    /** The cheapest USD a night among the answered deals; the hotel's minprice when it has none. */
    private static double best(Map<String, Object> hotel, int guests, int poll) {
        return deals(hotel, guests, poll).stream().mapToDouble(d -> perNight(hotel, d, guests)).min().orElse(Store.number(hotel, "minprice"));
    }

    /** The largest saving of the hotel's deals, as a fraction of the old price. */
    private static double discount(Map<String, Object> hotel) {
        return deals(hotel, 0, POLLS).stream().filter(d -> d.get("old_usd") != null)
                .mapToDouble(d -> 1 - Store.number(d, "usd") / Store.number(d, "old_usd")).max().orElse(0);
    }

    /** How many hotels fall in each group [groups[i], groups[i+1]). */
    private static List<Long> histogram(List<Map<String, Object>> hotels, ToDoubleFunction<Map<String, Object>> value, JsonObject filter) {
        List<Double> bounds = new ArrayList<>();
        if (filter.has("groups")) {
            filter.getAsJsonArray("groups").forEach(g -> bounds.add(g.getAsDouble()));
        }
        List<Long> counts = new ArrayList<>();
        for (int i = 0; i < bounds.size(); i++) {
            double from = bounds.get(i), to = i + 1 < bounds.size() ? bounds.get(i + 1) : Double.MAX_VALUE;
            counts.add(hotels.stream().filter(h -> value.applyAsDouble(h) >= from && value.applyAsDouble(h) < to).count());
        }
        return counts;
    }

    /** Whether a hotel's value passes a {"<id>":{"checked":true}} filter (an absent or empty one passes all). */
    private static boolean in(JsonObject filters, String name, long value) {
        List<Long> keys = keys(filters, name);
        return keys.isEmpty() || keys.contains(value);
    }

    private static List<Long> keys(JsonObject filters, String name) {
        return filters.has(name) && filters.get(name).isJsonObject() ? filters.getAsJsonObject(name).keySet().stream()
                .map(Long::parseLong).collect(Collectors.toList()) : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Long> longs(Object list) {
        return list == null ? new ArrayList<>() : ((List<Object>) list).stream().map(o -> Math.round(((Number) o).doubleValue()))
                .collect(Collectors.toList());
    }

    private static List<String> strings(JsonObject o, String name) {
        List<String> list = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            o.getAsJsonArray(name).forEach(e -> list.add(String.valueOf(e.getAsLong())));
        }
        return list;
    }

    private static Map<String, Object> label(Store store, String kind, String id) {
        return store.first("hotel_labels", l -> Store.text(l, "kind").equals(kind) && Store.text(l, "id").equals(id));
    }

    /** USD for one unit of the currency (USD when unknown). */
    private static double rate(Store store, String currency) {
        Map<String, Object> row = label(store, "rate", currency == null ? "usd" : currency.toLowerCase());
        return row == null ? 1 : Store.number(row, "usd");
    }

    private static int nights(String checkIn, String checkOut) {
        try {
            return (int) Math.max(1, ChronoUnit.DAYS.between(LocalDate.parse(checkIn), LocalDate.parse(checkOut)));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

}
