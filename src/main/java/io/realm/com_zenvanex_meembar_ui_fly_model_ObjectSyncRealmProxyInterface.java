/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of ObjectSync: id, departure and
 * arrive codes, airports and names, the departureTimestame and arriveTimestame values, passenger
 * counts for adults, children and infants, and tripClass.
 */
package io.realm;

public interface com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$departureCode();
    public void realmSet$departureCode(String value);
    public String realmGet$arriveCode();
    public void realmSet$arriveCode(String value);
    public String realmGet$departureAirport();
    public void realmSet$departureAirport(String value);
    public String realmGet$arriveAirport();
    public void realmSet$arriveAirport(String value);
    /**
     * The two timestamp fields are boxed Long and may hold null; the three passenger counts below
     * are primitive int and can never be null.
     */
    public Long realmGet$departureTimestame();
    public void realmSet$departureTimestame(Long value);
    public Long realmGet$arriveTimestame();
    public void realmSet$arriveTimestame(Long value);
    public String realmGet$departureName();
    public void realmSet$departureName(String value);
    public String realmGet$arriveName();
    public void realmSet$arriveName(String value);
    public int realmGet$adults();
    public void realmSet$adults(int value);
    public int realmGet$children();
    public void realmSet$children(int value);
    public int realmGet$infants();
    public void realmSet$infants(int value);
    public String realmGet$tripClass();
    public void realmSet$tripClass(String value);
}
