// Replacement server: the endpoints of the flight screens. Runs the flight search protocol of
// ApiTravelPayoutsFlightService (start a search, poll its results in chunks until an element without
// "proposals", booking links), the city autocomplete, the nearest airports and the price calendar,
// over the seed in stubs/data: flight_airports (cities, coordinates, time zones), flight_airlines,
// flight_routes (scheduled flights with a fare in usd) and flight_gates (agencies: mark-up, carriers sold).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static server.Store.row;
import static server.Store.text;

final class FlightApi {
    /** The app's bundled rate (assets/currency_rates.json): the price calendar answers in roubles. */
    private static final double USD_PER_RUB = 0.011;
    private static final int MAX_ITINERARIES = 24;

    private FlightApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        server.route("v1/flight_search", r -> start(server, r));
        server.route("v1/flight_search_results", r -> poll(store, r.get("uuid")));
        server.route("places_en", r -> new ReplacementServer.Raw(places(store, r.get("term"))));
        server.route("places/coords_to_places_en.json", r -> new ReplacementServer.Raw(nearest(store, r.get("coords"))));
        server.route("calendar_preload", r -> new ReplacementServer.Raw(calendar(store, r)));
    }

    /** A search: every itinerary of the requested segments, priced by each gate that sells it, one chunk per gate. */
    private static Object start(ReplacementServer server, ReplacementServer.Request r) {
        Store store = server.store;
        JsonObject body = new JsonParser().parse(r.body).getAsJsonObject();
        JsonObject pax = body.getAsJsonObject("passengers");
        int adults = pax.get("adults").getAsInt(), children = pax.get("children").getAsInt(), infants = pax.get("infants").getAsInt();
        String tripClass = body.get("trip_class").getAsString();
        // Unlike the live search, which quotes each agency's own price, every price here is worked
        // out from the seed. It is the route's usd fare (15% more on Fridays and Sundays) times
        // this class factor, the passenger weight and the gate's mark-up. For example, a 100 usd
        // fare in class W for 2 adults and 1 child at a mark-up of 1.05 gives 100 × 1.6 × 2.75 ×
        // 1.05 = 462.
        double classFactor = tripClass.equals("Y") ? 1 : tripClass.equals("W") ? 1.6 : tripClass.equals("C") ? 3 : tripClass.equals("F") ? 5 : -1;
        if (adults < 1 || children < 0 || infants < 0 || infants > adults || adults + children + infants > 9 || classFactor < 0) {
            return failure("invalid passengers or trip class");
        }
        List<List<List<Map<String, Object>>>> perSegment = new ArrayList<>();
        for (com.google.gson.JsonElement e : body.getAsJsonArray("segments")) {
            JsonObject segment = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(segment.get("date").getAsString());
            String origin = segment.get("origin").getAsString(), destination = segment.get("destination").getAsString();
            if (date.isBefore(LocalDate.now()) || airports(store, origin).isEmpty() || airports(store, destination).isEmpty()) {
                return failure("invalid segment " + origin + "-" + destination + " " + date);
            }
            perSegment.add(itineraries(store, origin, destination, date, tripClass));
        }
        if (perSegment.isEmpty()) {
            return failure("no segments");
        }
        // Every way through the segments, each leg leaving at least 2 h after the previous one lands; the cheapest first.
        List<List<List<Map<String, Object>>>> trips = new ArrayList<>();
        trips.add(new ArrayList<>());
        for (List<List<Map<String, Object>>> choices : perSegment) {
            List<List<List<Map<String, Object>>>> longer = new ArrayList<>();
            for (List<List<Map<String, Object>>> trip : trips) {
                for (List<Map<String, Object>> itinerary : choices) {
                    if (trip.isEmpty() || (long) itinerary.get(0).get("departure_timestamp")
                            >= (long) last(last(trip)).get("arrival_timestamp") + 7200) {
                        List<List<Map<String, Object>>> next = new ArrayList<>(trip);
                        next.add(itinerary);
                        longer.add(next);
                    }
                }
            }
            trips = longer;
        }
        trips = trips.stream().sorted(Comparator.comparingDouble(FlightApi::fare)).limit(MAX_ITINERARIES).collect(Collectors.toList());

        String id = UUID.randomUUID().toString();
        // Children weigh 0.75 and infants 0.1 of an adult fare, so 2 adults, 1 child and 1 infant
        // weigh 2.85; the live search takes passenger pricing from the agencies instead.
        double passengers = adults + children * 0.75 + infants * 0.1;
        // All chunks are built at once here, one per gate that sells at least one trip, and kept
        // in the store. The live search gathers agency answers over time, whereas here the results
        // never depend on how long the app waits between polls.
        List<Object> chunks = new ArrayList<>();
        for (Map<String, Object> gate : store.table("flight_gates")) {
            List<Object> proposals = new ArrayList<>();
            Set<String> carriers = new LinkedHashSet<>(), codes = new LinkedHashSet<>();
            Map<String, Object> flightInfo = new LinkedHashMap<>();
            for (List<List<Map<String, Object>>> trip : trips) {
                List<Map<String, Object>> flights = trip.stream().flatMap(List::stream).collect(Collectors.toList());
                List<String> tripCarriers = flights.stream().map(f -> (String) f.get("marketing_carrier")).distinct().collect(Collectors.toList());
                if (gate.get("carriers") != null && !((List<?>) gate.get("carriers")).containsAll(tripCarriers)) {
                    continue;
                }
                long price = Math.round(fare(trip) * classFactor * passengers * (Double) gate.get("markup"));
                long url = store.nextId();
                String sign = flights.stream().map(f -> f.get("marketing_carrier") + "" + f.get("number") + "@" + f.get("departure_timestamp"))
                        .collect(Collectors.joining("|"));
                // The click answer points at the gate's booking_url with the search id and offer
                // id appended, rather than at a deep link issued by the agency.
                server.route("v1/flight_searches/" + id + "/clicks/" + url + ".json", q -> click(store, id, url, gate, price));
                Map<String, Object> airline = airline(store, tripCarriers.get(0));
                proposals.add(row("sign", sign, "carriers", tripCarriers, "validating_carrier", tripCarriers.get(0),
                        "rating", text(airline, "average_rate"),
                        "rating_summary", row("good", trip.stream().allMatch(i -> i.size() == 1) ? listOf("Non-stop") : listOf()),
                        "terms", row(text(gate, "id"), row("currency", gate.get("currency_code"), "price", price, "url", url)),
                        "segment", trip.stream().map(i -> row("flight", i.stream().map(FlightApi::shown).collect(Collectors.toList())))
                                .collect(Collectors.toList())));
                for (Map<String, Object> f : flights) {
                    carriers.add((String) f.get("marketing_carrier"));
                    codes.add((String) f.get("departure"));
                    codes.add((String) f.get("arrival"));
                    flightInfo.put(tripClass + f.get("operating_carrier") + f.get("number"), f.get("info"));
                }
            }
            if (proposals.isEmpty()) {
                continue;
            }
            Map<String, Object> airlines = new LinkedHashMap<>(), airports = new LinkedHashMap<>();
            for (String code : carriers) {
                Map<String, Object> a = airline(store, code);
                airlines.put(code, row("name", a.get("name"), "id", a.get("id"), "lowcost", a.get("lowcost"),
                        "average_rate", a.get("average_rate"), "rates", a.get("rates"), "site_name", a.get("site_name")));
            }
            for (String code : codes) {
                Map<String, Object> a = airport(store, code);
                airports.put(code, row("city", a.get("city"), "country", a.get("country"), "name", a.get("name")));
            }
            chunks.add(row("search_id", id, "proposals", proposals, "airlines", airlines, "airports", airports,
                    "gates_info", row(text(gate, "id"), row("label", gate.get("label"), "average_rate", gate.get("average_rate"),
                            "rates", gate.get("rates"), "currency_code", gate.get("currency_code"))),
                    "flight_info", flightInfo));
        }
        store.insert("flight_searches", row("id", id, "request", r.body, "chunks", chunks, "polls", 0));
        return new ReplacementServer.Raw(row("search_id", id));
    }

    /** The next chunk of the search, then the end marker: an element without proposals. */
    private static Object poll(Store store, String id) {
        Map<String, Object> search = store.first("flight_searches", s -> s.get("id").equals(id));
        if (search == null) {
            return failure("unknown search " + id);
        }
        List<?> chunks = (List<?>) search.get("chunks");
        int polls = (Integer) search.get("polls");
        search.put("polls", polls + 1);
        // Each call hands out the next prebuilt chunk, counted by "polls", and every call after
        // the last chunk gets the end marker, an element holding only search_id.
        return new ReplacementServer.Raw(listOf(polls < chunks.size() ? chunks.get(polls) : row("search_id", id)));
    }

    /** The agency page of one offer; the click is kept. */
    private static Object click(Store store, String searchId, long url, Map<String, Object> gate, long price) {
        store.insert("flight_clicks", row("search_id", searchId, "url", url, "gate_id", gate.get("id"), "price", price));
        return new ReplacementServer.Raw(row("url", gate.get("booking_url") + "?search=" + searchId + "&offer=" + url,
                "method", "GET", "params", row(), "gate_id", gate.get("id")));
    }

    /** Cities whose name starts with the term (the city, then its airports), and airports whose name or code matches. */
    private static List<Object> places(Store store, String term) {
        String t = term == null ? "" : term.trim().toLowerCase();
        List<Object> found = new ArrayList<>();
        if (t.isEmpty()) {
            return found;
        }
        Set<String> cities = new LinkedHashSet<>();
        for (Map<String, Object> a : store.table("flight_airports")) {
            if (text(a, "city").toLowerCase().startsWith(t) || text(a, "city_code").equalsIgnoreCase(t)) {
                cities.add(text(a, "city_code"));
            }
        }
        for (String city : cities) {
            List<Map<String, Object>> inCity = airports(store, city);
            found.add(place(inCity.get(0), city, false));
            inCity.forEach(a -> found.add(place(a, text(a, "iata"), true)));
        }
        for (Map<String, Object> a : store.table("flight_airports")) {
            if (!cities.contains(text(a, "city_code"))
                    && (text(a, "name").toLowerCase().contains(t) || text(a, "iata").equalsIgnoreCase(t))) {
                found.add(place(a, text(a, "iata"), true));
            }
        }
        return found;
    }

    /** The nearest city as a whole, then the airports by distance from "lat,lng". */
    private static List<Object> nearest(Store store, String coords) {
        String[] latLng = coords.split(",");
        double lat = Double.parseDouble(latLng[0].trim()), lng = Double.parseDouble(latLng[1].trim());
        List<Map<String, Object>> byDistance = store.table("flight_airports").stream()
                .sorted(Comparator.comparingDouble(a -> Store.meters(lat, lng, (Double) a.get("lat"), (Double) a.get("lng")) / 1000))
                .limit(5).collect(Collectors.toList());
        List<Object> found = new ArrayList<>();
        found.add(place(byDistance.get(0), text(byDistance.get(0), "city_code"), false));
        byDistance.forEach(a -> found.add(place(a, text(a, "iata"), true)));
        return found;
    }

    /** The cheapest one-way economy fare for one adult, in roubles, of each day of the month that has flights. */
    private static Object calendar(Store store, ReplacementServer.Request r) {
        LocalDate first = LocalDate.parse(r.get("depart_date"));
        List<Object> prices = new ArrayList<>();
        if (airports(store, r.get("origin")).isEmpty() || airports(store, r.get("destination")).isEmpty()) {
            return row("prices", prices);
        }
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            if (day.isBefore(LocalDate.now())) {
                continue;
            }
            List<List<Map<String, Object>>> found = itineraries(store, r.get("origin"), r.get("destination"), day, "Y");
            double cheapest = Double.MAX_VALUE;
            for (List<Map<String, Object>> itinerary : found) {
                List<String> carriers = itinerary.stream().map(f -> (String) f.get("marketing_carrier")).collect(Collectors.toList());
                for (Map<String, Object> gate : store.table("flight_gates")) {
                    if (gate.get("carriers") == null || ((List<?>) gate.get("carriers")).containsAll(carriers)) {
                        cheapest = Math.min(cheapest, fare(listOf(itinerary)) * (Double) gate.get("markup"));
                    }
                }
            }
            if (cheapest < Double.MAX_VALUE) {
                prices.add(row("depart_date", day.toString(), "price", String.valueOf(Math.round(cheapest / USD_PER_RUB))));
            }
        }
        return row("prices", prices);
    }

    /** Direct flights on the date, and one-stop pairs that connect 45 min to 12 h apart. */
    private static List<List<Map<String, Object>>> itineraries(Store store, String origin, String destination, LocalDate date, String tripClass) {
        Set<String> from = codes(store, origin), to = codes(store, destination);
        List<List<Map<String, Object>>> found = new ArrayList<>();
        for (Map<String, Object> first : store.table("flight_routes")) {
            if (!from.contains(text(first, "origin")) || !runs(first, date)) {
                continue;
            }
            Map<String, Object> leg = flight(store, first, date, tripClass, 0);
            if (to.contains(text(first, "destination"))) {
                found.add(listOf(leg));
                continue;
            }
            for (Map<String, Object> second : store.table("flight_routes")) {
                if (!text(second, "origin").equals(text(first, "destination")) || !to.contains(text(second, "destination"))) {
                    continue;
                }
                LocalDate arrival = LocalDate.parse((String) leg.get("arrival_date"));
                for (LocalDate day = arrival; !day.isAfter(arrival.plusDays(1)); day = day.plusDays(1)) {
                    if (!runs(second, day)) {
                        continue;
                    }
                    long wait = (flightTimestamp(store, second, day) - (long) leg.get("arrival_timestamp")) / 60;
                    if (wait >= 45 && wait <= 12 * 60) {
                        found.add(listOf(leg, flight(store, second, day, tripClass, wait)));
                    }
                }
            }
        }
        return found;
    }

    private static Map<String, Object> flight(Store store, Map<String, Object> route, LocalDate day, String tripClass, long delay) {
        Map<String, Object> from = airport(store, text(route, "origin")), to = airport(store, text(route, "destination"));
        LocalDateTime departure = day.atTime(LocalTime.parse(text(route, "departure_time")));
        long departureTs = flightTimestamp(store, route, day);
        long arrivalTs = departureTs + Long.parseLong(text(route, "duration")) * 60;
        LocalDateTime arrival = LocalDateTime.ofEpochSecond(arrivalTs, 0, ZoneOffset.ofHours(Integer.parseInt(text(to, "tz"))));
        Map<String, Object> airline = airline(store, text(route, "carrier"));
        Map<String, Object> amenities = new LinkedHashMap<>((Map<String, Object>) airline.get("amenities"));
        amenities.put("layout", row("row_layout", route.get("row_layout")));
        return row("departure", text(from, "iata"), "arrival", text(to, "iata"),
                "departure_date", departure.toLocalDate().toString(), "departure_time", departure.toLocalTime().toString(),
                "arrival_date", arrival.toLocalDate().toString(), "arrival_time", arrival.toLocalTime().toString(),
                "departure_timestamp", departureTs, "arrival_timestamp", arrivalTs,
                "local_departure_timestamp", departure.toEpochSecond(ZoneOffset.UTC), "local_arrival_timestamp", arrival.toEpochSecond(ZoneOffset.UTC),
                "duration", Long.parseLong(text(route, "duration")), "delay", delay,
                "operated_by", text(route, "carrier"), "operating_carrier", text(route, "carrier"), "marketing_carrier", text(route, "carrier"),
                "number", text(route, "number"), "aircraft", route.get("aircraft"), "trip_class", tripClass,
                "rating", airline.get("average_rate"), "technical_stops", listOf(),
                "fare", (Double) route.get("price") * (day.getDayOfWeek() == DayOfWeek.FRIDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY ? 1.15 : 1),
                "info", row("amenities", amenities, "seat", row("pitch", route.get("seat_pitch"), "type", "standard")));
    }

    /** A flight as sent: without the fare and the flight_info entry kept for the search. */
    private static Map<String, Object> shown(Map<String, Object> flight) {
        Map<String, Object> copy = new LinkedHashMap<>(flight);
        copy.remove("fare");
        copy.remove("info");
        return copy;
    }

    private static long flightTimestamp(Store store, Map<String, Object> route, LocalDate day) {
        int tz = Integer.parseInt(text(airport(store, text(route, "origin")), "tz"));
        return day.atTime(LocalTime.parse(text(route, "departure_time"))).toEpochSecond(ZoneOffset.ofHours(tz));
    }

    private static boolean runs(Map<String, Object> route, LocalDate day) {
        List<?> days = (List<?>) route.get("days");
        return days == null || days.contains((double) day.getDayOfWeek().getValue());
    }

    /** The usd fare of a trip: the sum of its flights' fares. */
    private static double fare(List<List<Map<String, Object>>> trip) {
        return trip.stream().flatMap(List::stream).mapToDouble(f -> (Double) f.get("fare")).sum();
    }

    /** A city code stands for all its airports. */
    private static List<Map<String, Object>> airports(Store store, String code) {
        return store.where("flight_airports", a -> text(a, "iata").equalsIgnoreCase(code) || text(a, "city_code").equalsIgnoreCase(code));
    }

    private static Set<String> codes(Store store, String code) {
        return airports(store, code).stream().map(a -> text(a, "iata")).collect(Collectors.toSet());
    }

    private static Map<String, Object> airport(Store store, String iata) {
        return store.first("flight_airports", a -> text(a, "iata").equals(iata));
    }

    private static Map<String, Object> airline(Store store, String code) {
        return store.first("flight_airlines", a -> text(a, "code").equals(code));
    }

    /** An autocomplete row: the whole city has no airport_name. */
    private static Map<String, Object> place(Map<String, Object> airport, String iata, boolean isAirport) {
        return row("name", text(airport, "city") + ", " + text(airport, "country"), "iata", iata,
                "airport_name", isAirport ? text(airport, "name") : null);
    }

    private static ReplacementServer.Raw failure(String message) {
        return new ReplacementServer.Raw(row("error", message), 400);
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    @SafeVarargs
    private static <T> List<T> listOf(T... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }
}
