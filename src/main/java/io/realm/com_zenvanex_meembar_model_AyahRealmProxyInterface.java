/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of the Ayah model, each pair typed
 * like its field, through which the field's value is read and written.
 */
package io.realm;

public interface com_zenvanex_meembar_model_AyahRealmProxyInterface {
    /**
     * The numeric fields are boxed Integer, so each can hold null; unboxing a null one into an int
     * throws NullPointerException.
     */
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
    public Integer realmGet$numberInSurah();
    public void realmSet$numberInSurah(Integer value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public Integer realmGet$juz();
    public void realmSet$juz(Integer value);
    public Integer realmGet$manzil();
    public void realmSet$manzil(Integer value);
    public Integer realmGet$page();
    public void realmSet$page(Integer value);
    public Integer realmGet$ruku();
    public void realmSet$ruku(Integer value);
    public Integer realmGet$hizbQuarter();
    public void realmSet$hizbQuarter(Integer value);
    public String realmGet$audio();
    public void realmSet$audio(String value);
    public String realmGet$textArabic();
    public void realmSet$textArabic(String value);
    public String realmGet$textGivenLanguage();
    public void realmSet$textGivenLanguage(String value);
    public String realmGet$textGivenLanguageInLatin();
    public void realmSet$textGivenLanguageInLatin(String value);
}
