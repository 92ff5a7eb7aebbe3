/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of SearchCity: airport_name, name,
 * iata, an int position and positionFragment, a String.
 */
package io.realm;

public interface com_zenvanex_meembar_ui_fly_model_SearchCityRealmProxyInterface {
    public String realmGet$airport_name();
    public void realmSet$airport_name(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$iata();
    public void realmSet$iata(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$positionFragment();
    public void realmSet$positionFragment(String value);
}
