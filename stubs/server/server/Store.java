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
