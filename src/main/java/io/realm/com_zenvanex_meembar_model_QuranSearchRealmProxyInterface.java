/*
 * Declares the paired realmGet$ and realmSet$ accessors Realm uses to read and write a stored
 * Quran search result. A result combines surah and edition identity, the verse number in the Quran
 * and in its surah, position markers such as ruku, manzil, page, hizb quarter, juz and sajda,
 * translated, Arabic and phonetic text, an audio reference, and the search keyword with a save
 * date. Most numeric fields are nullable Integers, so readers must check for null before unboxing.
 */
package io.realm;

import java.util.Date;

public interface com_zenvanex_meembar_model_QuranSearchRealmProxyInterface {
    /**
     * quranSurahId is a nullable Integer, while quranSurahNumber below is a primitive int that
     * reads as 0 when unset.
     */
    public Integer realmGet$quranSurahId();
    public void realmSet$quranSurahId(Integer value);
    public String realmGet$quranSurahName();
    public void realmSet$quranSurahName(String value);
    public String realmGet$quranSurahEnglishName();
    public void realmSet$quranSurahEnglishName(String value);
    public int realmGet$quranSurahNumber();
    public void realmSet$quranSurahNumber(int value);
    public Integer realmGet$quranEditionId();
    public void realmSet$quranEditionId(Integer value);
    public String realmGet$quranEditionName();
    public void realmSet$quranEditionName(String value);
    public String realmGet$quranEditionIndentifier();
    public void realmSet$quranEditionIndentifier(String value);
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
    public String realmGet$phoeneticText();
    public void realmSet$phoeneticText(String value);
    public String realmGet$audio();
    public void realmSet$audio(String value);
    public Integer realmGet$ruku();
    public void realmSet$ruku(Integer value);
    public Integer realmGet$manzil();
    public void realmSet$manzil(Integer value);
    public Integer realmGet$page();
    public void realmSet$page(Integer value);
    public Integer realmGet$hizbQuarter();
    public void realmSet$hizbQuarter(Integer value);
    public Integer realmGet$sajda();
    public void realmSet$sajda(Integer value);
    public Integer realmGet$sajdaId();
    public void realmSet$sajdaId(Integer value);
    public Integer realmGet$sajdaRecommended();
    public void realmSet$sajdaRecommended(Integer value);
    public Integer realmGet$sajdaObligatory();
    public void realmSet$sajdaObligatory(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    /**
     * systemId is the one primitive int identifier here; id further down is a nullable Integer.
     */
    public int realmGet$systemId();
    public void realmSet$systemId(int value);
    public Integer realmGet$juz();
    public void realmSet$juz(Integer value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$arText();
    public void realmSet$arText(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * A primitive boolean, so it reads as false when it is never set.
     */
    public boolean realmGet$isSurah();
    public void realmSet$isSurah(boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Date realmGet$saveDate();
    public void realmSet$saveDate(Date value);
    /**
     * The verse's position in its surah is stored twice: as a String here and as a nullable
     * Integer below, and the two are set separately.
     */
    public String realmGet$numberInSurahArabic();
    public void realmSet$numberInSurahArabic(String value);
    public Integer realmGet$numberInSurah();
    public void realmSet$numberInSurah(Integer value);
    public String realmGet$keyword();
    public void realmSet$keyword(String value);
}
