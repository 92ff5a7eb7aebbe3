// Replacement server: the endpoints of the quran screens (surahs, editions, the ayahs of a surah in an edition,
// search in an edition's text), from quran_surahs, quran_editions and quran_ayahs (Arabic, transliteration and
// each edition's translation of a verse).
package server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ReplacementServer.error;
import static server.ReplacementServer.ok;

final class QuranApi {
    private static final String DIGITS = "٠١٢٣٤٥٦٧٨٩";

    private QuranApi() {
    }

    static void register(ReplacementServer server) {
        Store store = server.store;
        server.route("v1/search/quransurah", r -> ok(Store.row("data", page(store.table("quran_surahs"), r))));
        server.route("v1/search/quranedition", r -> ok(Store.row("data", page(store.where("quran_editions",
                e -> r.get("Format") == null || Store.text(e, "format").equalsIgnoreCase(r.get("Format"))), r))));
        server.route("v1/search/quranayah", r -> {
            Map<String, Object> edition = edition(store, r.get("QuranEditionID"));
            if (edition == null) {
                return error(404, "unknown edition " + r.get("QuranEditionID"));
            }
            return ok(Store.row("data", page(store.where("quran_ayahs", a -> Store.text(a, "surah").equals(r.get("QuranSurahNumber")))
                    .stream().map(a -> ayah(store, a, edition)).collect(Collectors.toList()), r)));
        });
        // Verses whose text in the edition holds the key, ignoring case.
        server.route("v1/search/quranayahsearch", r -> {
            Map<String, Object> edition = edition(store, r.get("QuranEditionId"));
            if (edition == null || r.get("SearchKey") == null || r.get("SearchKey").trim().length() < 3) {
                return error(400, "an edition and a key of 3 or more characters are needed");
            }
            String key = r.get("SearchKey").trim().toLowerCase();
            return ok(Store.row("data", page(store.table("quran_ayahs").stream()
                    .map(a -> ayah(store, a, edition)).filter(a -> Store.text(a, "text").toLowerCase().contains(key))
                    .collect(Collectors.toList()), r)));
        });
    }

    private static Map<String, Object> edition(Store store, String id) {
        return store.first("quran_editions", e -> Store.text(e, "id").equals(id));
    }

    /** A verse as the app reads it: the Arabic, its transliteration and the edition's translation. */
    private static Map<String, Object> ayah(Store store, Map<String, Object> a, Map<String, Object> edition) {
        Map<String, Object> surah = store.first("quran_surahs", s -> Store.text(s, "number").equals(Store.text(a, "surah")));
        String id = Store.text(edition, "id");
        StringBuilder arabic = new StringBuilder();
        for (char c : Store.text(a, "number_in_surah").toCharArray()) {
            arabic.append(DIGITS.charAt(c - '0'));
        }
        return Store.row("id", Integer.parseInt(id) * 10000 + Integer.parseInt(Store.text(a, "number")),
                "number", a.get("number"), "text", ((Map<?, ?>) a.get("text")).get(id),
                "audio", "https://media.example/quran/audio/###/" + Store.text(a, "number"),
                "number_in_surah", a.get("number_in_surah"), "juz", a.get("juz"),
                "quran_surah_number", a.get("surah"), "quran_surah_name", surah.get("name"),
                "quran_surah_english_name", surah.get("english_name"), "quran_edition_id", edition.get("id"),
                "quran_edition_indentifier", edition.get("identifier"), "quran_edition_name", edition.get("name"),
                "status", 1, "ar_text", a.get("ar_text"), "phonetic_text", a.get("phonetic_text"),
                "number_in_surah_arabic", arabic.toString());
    }

    /** PageNumber (from 1) and PageSize of a list, ascending unless OrderBy is desc. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, ReplacementServer.Request r) {
        List<Map<String, Object>> list = new java.util.ArrayList<>(rows);
        if ("desc".equalsIgnoreCase(r.get("OrderBy"))) {
            java.util.Collections.reverse(list);
        }
        int size = r.getInt("PageSize", list.size()), from = (r.getInt("PageNumber", 1) - 1) * size;
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }
}
