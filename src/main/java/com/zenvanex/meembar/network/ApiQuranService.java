/*
 * Declares Retrofit calls for the list of surahs, the ayahs of one surah in the two editions named
 * in the path, and a text search.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.model.QuranSearchResult;
import com.zenvanex.meembar.model.Surah;
import com.zenvanex.meembar.model.base.QuranResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiQuranService {

    String API_GET_QURAN_SURAH = "surah";
    String API_GET_QURAN_AYAH = "surah/{surahNumber}/editions/ar.alafasy,en.pickthall";
    String API_SEARCH_QURAN = "search/{key}/all/en.pickthall";

    /**
     * Quran Service
     * Get Quran Surah and Ayah
     *
     */

    @GET(API_GET_QURAN_SURAH)
    Observable<QuranResult<List<Surah>>> getQuranSurah();

    /**
     * Retrofit fills {surahNumber} from the int, so surahNumber 2 requests surah/2/editions
     * followed by the edition list.
     */
    @GET(API_GET_QURAN_AYAH)
    Observable<QuranResult<List<Surah>>> getAyahsOfSurah(@Path("surahNumber") int surahNumber);

    /**
     * Retrofit path-encodes the search key, so a space or slash in it is escaped instead of
     * changing the path.
     */
    @GET(API_SEARCH_QURAN)
    Observable<QuranResult<QuranSearchResult>> searchQuran(@Path("key") String search);
}
