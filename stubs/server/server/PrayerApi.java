// Replacement server: the endpoints of the prayer screens (JAKIM's zones and its e-solat times per zone and day, Google's
// time zone of a place).
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.zone.ZoneRules;
import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static java.lang.Math.*;
import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

public final class PrayerApi {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    private PrayerApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        // The zones with their state (negeri), places (lokasi) and reference point; not enveloped on JAKIM's host.
        server.route("zone/zones.json", r -> new ReplacementServer.Raw(Store.row("details", store.table("jakim_zones"))));
        server.route("v1/search/getprayerzone", r -> ok(Store.row("details", store.table("jakim_zones"))));
        // The times of each day from start to end (dd-MMM-yyyy): a stored day of jakim_times as it is, else
        // computed at the zone's reference point (Malaysia is UTC+8).
        server.route("v1/search/getprayerTime", r -> {
            Map<String, Object> zone = store.first("jakim_zones", z -> Store.text(z, "zone").equals(r.get("zone")));
            if (zone == null) {
                return error(404, "unknown zone " + r.get("zone"));
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate day = LocalDate.parse(r.get("start"), DAY); !day.isAfter(LocalDate.parse(r.get("end"), DAY)); day = day.plusDays(1)) {
                String date = day.format(DAY);
                Map<String, Object> stored = store.first("jakim_times", t -> Store.text(t, "zone").equals(r.get("zone"))
                        && Store.text(t, "date").equals(date));
                days.add(stored != null ? stored : esolat(day, Double.parseDouble(Store.text(zone, "lat")),
                        Double.parseDouble(Store.text(zone, "lng"))));
            }
            return ok(Store.row("prayer_times", days));
        });
        // Google's time zone of a place: the zone of the seeded city nearest to location=lat,lng, its offsets in seconds
        // at the timestamp.
        server.route("maps/api/timezone/json", r -> {
            String[] point = r.get("location").split(",");
            ZoneId zone = zone(store, Double.parseDouble(point[0]), Double.parseDouble(point[1]));
            ZoneRules rules = zone.getRules();
            Instant at = Instant.ofEpochSecond(Long.parseLong(r.get("timestamp")));
            return new ReplacementServer.Raw(Store.row("dstOffset", rules.getDaylightSavings(at).getSeconds(),
                    "rawOffset", rules.getStandardOffset(at).getTotalSeconds(), "status", "OK", "timeZoneId", zone.getId(),
                    "timeZoneName", zone.getDisplayName(TextStyle.FULL, Locale.US)));
        });
    }

    /** The zone of the seeded city nearest to the point: Google's answer here, and the phone's clock at a fix there. */
    public static ZoneId zone(Store store, double lat, double lng) {
        Map<String, Object> city = store.table("timezones").stream().min(Comparator.comparingDouble(c ->
                Store.meters(lat, lng, Store.number(c, "lat"), Store.number(c, "lng")))).get();
        return ZoneId.of(Store.text(city, "zone"));
    }

    /** JAKIM's rules: Subuh at 20 degrees, Isyak at 18, Asar at shadow ratio 1, Imsak 10 minutes before Subuh. */
    static Map<String, Object> esolat(LocalDate day, double lat, double lng) {
        // The sun at local noon from the fractional year (Spencer's series): declination and equation of time.
        double g = 2 * PI / 365 * (day.getDayOfYear() - 1);
        double decl = 0.006918 - 0.399912 * cos(g) + 0.070257 * sin(g) - 0.006758 * cos(2 * g)
                + 0.000907 * sin(2 * g) - 0.002697 * cos(3 * g) + 0.00148 * sin(3 * g);
        double eot = 229.18 * (0.000075 + 0.001868 * cos(g) - 0.032077 * sin(g) - 0.014615 * cos(2 * g) - 0.040849 * sin(2 * g));
        double noon = 720 - 4 * lng - eot + 8 * 60;
        double asr = toDegrees(atan(1 / (1 + tan(abs(toRadians(lat) - decl)))));
        double subuh = noon - minutes(-20, decl, lat);
        return Store.row("datestamp", day.atStartOfDay().toEpochSecond(ZoneOffset.ofHours(8)), "date", day.format(DAY),
                "imsak", clock(subuh - 10), "subuh", clock(subuh), "syuruk", clock(noon - minutes(-0.833, decl, lat)),
                "zohor", clock(noon), "asar", clock(noon + minutes(asr, decl, lat)),
                "maghrib", clock(noon + minutes(-0.833, decl, lat)), "isyak", clock(noon + minutes(-18, decl, lat)));
    }

    /** Minutes between noon and the sun standing at the altitude (degrees). */
    private static double minutes(double altitude, double decl, double latitude) {
        double lat = toRadians(latitude);
        return 4 * toDegrees(acos((sin(toRadians(altitude)) - sin(lat) * sin(decl)) / (cos(lat) * cos(decl))));
    }

    private static String clock(double minutes) {
        long m = round(minutes);
        return String.format("%02d:%02d:00", m / 60, m % 60);
    }
}
