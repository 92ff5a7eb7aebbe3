// Replacement server's in-memory state: tables of JSON-like rows, seeded from the JSON files in stubs/data.
package server;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {
    /** stubs/data, found from the working directory (the project's root) or the system property stubs.data. */
    public static final File DATA = new File(System.getProperty("stubs.data", "stubs/data"));

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, n -> load(n));
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (!row.containsKey("id")) {
            row.put("id", nextId());
        }
        table(table).add(row);
        return row;
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    public synchronized Map<String, Object> first(String table, Predicate<Map<String, Object>> test) {
        return table(table).stream().filter(test).findFirst().orElse(null);
    }

    public synchronized boolean delete(String table, Predicate<Map<String, Object>> test) {
        return table(table).removeIf(test);
    }

    /** A row's field as text ("" when absent); numbers without a trailing ".0". */
    public static String text(Map<String, Object> row, String field) {
        Object v = row == null ? null : row.get(field);
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    /** A row's field as a number (0 when absent). */
    public static double number(Map<String, Object> row, String field) {
        String v = text(row, field);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    /** The distance in metres between two points on the earth. */
    public static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Every value of a form field that Retrofit repeats (an array @Field), in order. */
    public static List<String> values(String form, String name) {
        List<String> out = new ArrayList<>();
        for (String pair : form == null ? new String[0] : form.split("&")) {
            Map<String, String> field = new java.util.HashMap<>();
            ReplacementServer.parseForm(pair, field);
            if (field.containsKey(name)) {
                out.add(field.get(name));
            }
        }
        return out;
    }

    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static List<Map<String, Object>> load(String name) {
        File file = new File(DATA, name + ".json");
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try {
            return ReplacementServer.GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
