/*
 * Declares paired realmGet$ and realmSet$ accessors for one stored record: a date string, a boxed
 * Integer datestamp and seven string fields, each with a matching getter and setter.
 */
package io.realm;

public interface com_zenvanex_meembar_model_JakimPrayerRealmProxyInterface {
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * The datestamp is a boxed Integer rather than an int, so it can be null, and code that
     * unboxes it must handle that case.
     */
    public Integer realmGet$datestamp();
    public void realmSet$datestamp(Integer value);
    public String realmGet$asar();
    public void realmSet$asar(String value);
    public String realmGet$imsak();
    public void realmSet$imsak(String value);
    public String realmGet$isyak();
    public void realmSet$isyak(String value);
    public String realmGet$maghrib();
    public void realmSet$maghrib(String value);
    public String realmGet$subuh();
    public void realmSet$subuh(String value);
    public String realmGet$syuruk();
    public void realmSet$syuruk(String value);
    public String realmGet$zohor();
    public void realmSet$zohor(String value);
}
