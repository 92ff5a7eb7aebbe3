/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of SurahServer: number, names,
 * revelation type, ayah count and surahImage.
 */
package io.realm;

public interface com_zenvanex_meembar_model_SurahServerRealmProxyInterface {
    /**
     * number is a primitive int and can never be null, unlike numberOfAyahs, a boxed Integer.
     */
    public int realmGet$number();
    public void realmSet$number(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$englishName();
    public void realmSet$englishName(String value);
    public String realmGet$englishNameTranslation();
    public void realmSet$englishNameTranslation(String value);
    public String realmGet$revelationType();
    public void realmSet$revelationType(String value);
    public Integer realmGet$numberOfAyahs();
    public void realmSet$numberOfAyahs(Integer value);
    public String realmGet$surahImage();
    public void realmSet$surahImage(String value);
}
