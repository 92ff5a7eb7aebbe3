/*
 * Declares Realm accessor pairs for a state record: a nullable Integer id, a name, and a String
 * countryId.
 */
package io.realm;

public interface com_zenvanex_meembar_model_StatesRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
}
