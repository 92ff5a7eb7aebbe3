/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of the hotel Option model: eight
 * Boolean flags and available, an int.
 */
package io.realm;

public interface com_zenvanex_meembar_model_hotel_travelpayouts_OptionRealmProxyInterface {
    /**
     * The flags are boxed Boolean, so each can be true, false or null; unboxing a null one throws
     * NullPointerException, while available, a primitive int, can never be null.
     */
    public Boolean realmGet$refundable();
    public void realmSet$refundable(Boolean value);
    public Boolean realmGet$deposit();
    public void realmSet$deposit(Boolean value);
    public Boolean realmGet$cardRequired();
    public void realmSet$cardRequired(Boolean value);
    public Boolean realmGet$freeWifi();
    public void realmSet$freeWifi(Boolean value);
    public Boolean realmGet$breakfast();
    public void realmSet$breakfast(Boolean value);
    public Boolean realmGet$smoking();
    public void realmSet$smoking(Boolean value);
    public Boolean realmGet$hotelWebsite();
    public void realmSet$hotelWebsite(Boolean value);
    public int realmGet$available();
    public void realmSet$available(int value);
    public Boolean realmGet$allInclusive();
    public void realmSet$allInclusive(Boolean value);
}
