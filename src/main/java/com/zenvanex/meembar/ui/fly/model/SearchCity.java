/*
 * Realm-persisted city choice: a city name, an IATA code and an airport name, plus an int position
 * and a positionFragment string that serves as the primary key. Like ObjectSync, the public
 * getters and setters pass through realmGet$ and realmSet$ accessors, which on an unmanaged
 * instance touch the Java fields directly.
 */
package com.zenvanex.meembar.ui.fly.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvanex_meembar_ui_fly_model_SearchCityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SearchCity extends RealmObject
        implements com_zenvanex_meembar_ui_fly_model_SearchCityRealmProxyInterface {
    private String airport_name, name, iata;
    private int position;
    /**
     * Realm keys rows by positionFragment, so two stored SearchCity objects cannot share a value.
     */
    @PrimaryKey
    private String positionFragment;

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getPositionFragment() {
        return realmGet$positionFragment();
    }

    public void setPositionFragment(String positionFragment) {
        realmSet$positionFragment(positionFragment);
    }

    public String getAirport_name() {
        return realmGet$airport_name();
    }

    public void setAirport_name(String airport_name) {
        realmSet$airport_name(airport_name);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIata() {
        return realmGet$iata();
    }

    public void setIata(String iata) {
        realmSet$iata(iata);
    }

    /**
     * None of the three constructors sets position or positionFragment, so these stay 0 and null
     * until their setters run.
     */
    public SearchCity(String name, String iata, String airport_name) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes go straight to the realmSet$ accessors instead of the public setters; both paths
        // end at the same fields.
        realmSet$name(name);
        realmSet$iata(iata);
        realmSet$airport_name(airport_name);
    }

    public SearchCity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a city known only by its IATA code; name and airport_name stay null.
     */
    public SearchCity(String iata) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$iata(iata);
    }

    /**
     * These accessors only read or assign the raw fields of this instance.
     */
    @Override
    public String realmGet$airport_name() {
        return airport_name;
    }

    @Override
    public String realmGet$iata() {
        return iata;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$positionFragment() {
        return positionFragment;
    }

    @Override
    public void realmSet$airport_name(String airport_name) {
        this.airport_name = airport_name;
    }

    @Override
    public void realmSet$iata(String iata) {
        this.iata = iata;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$positionFragment(String positionFragment) {
        this.positionFragment = positionFragment;
    }
}
