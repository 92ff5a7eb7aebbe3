/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of Surah, from its number and
 * names to its ayah count and the list of its Ayah objects.
 */
package io.realm;

import com.zenvanex.meembar.model.Ayah;

public interface com_zenvanex_meembar_model_SurahRealmProxyInterface {
    public Integer realmGet$number();
    public void realmSet$number(Integer value);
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
    /**
     * The only field typed with another model class, which is why Ayah is imported: a RealmList of
     * Ayah.
     */
    public RealmList<Ayah> realmGet$ayahs();
    public void realmSet$ayahs(RealmList<Ayah> value);
}
