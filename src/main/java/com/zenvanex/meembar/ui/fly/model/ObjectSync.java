/*
 * Realm-persisted record of one flight search: passenger counts, trip class, and departure and
 * arrival name, code, airport and timestamp, keyed by a string id. Every public getter and setter
 * goes through a realmGet$ or realmSet$ accessor. On a plain instance these read and write the
 * Java fields below, while on a Realm-managed proxy instance the proxy overrides them to read and
 * write the stored row. The constructor seeds one adult, no children, no infants and trip class Y,
 * so a new object starts with those values instead of zeros and null.
 */
package com.zenvanex.meembar.ui.fly.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface exposes the realmGet$ and realmSet$ accessor pairs that
 * the public getters and setters delegate to.
 */
public class ObjectSync extends RealmObject
        implements com_zenvanex_meembar_ui_fly_model_ObjectSyncRealmProxyInterface {
    /**
     * Realm enforces the primary key, so two stored ObjectSync rows cannot share one id.
     */
    @PrimaryKey
    private String id;
    /**
     * Counts are primitive ints, so they can never be null; the class itself puts no lower or
     * upper bound on them.
     */
    private int adults;
    private int children;
    private int infants;
    private String tripClass;

    private String departureName;
    private String arriveName;
    private String departureCode;
    private String arriveCode;
    private String departureAirport;
    private String arriveAirport;

    /**
     * Boxed Longs, so either timestamp can be null, and unboxing a null into a long throws
     * NullPointerException.
     */
    private Long departureTimestame;
    private Long arriveTimestame;

    public ObjectSync() {
        // Runs before the default setters below, so that on a proxy instance those setters act on
        // an initialised proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through the setters and therefore through the realmSet$ accessors, the same
        // path any later update takes.
        setAdults(1);
        setChildren(0);
        setInfants(0);
        setTripClass("Y");
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Reads go through realmGet$adults so that a managed instance reports the stored value rather
     * than the Java field.
     */
    public int getAdults() {
        return realmGet$adults();
    }

    /**
     * this method is used for set adults for search flight
     *
     * @param adults to set display request
     */
    public void setAdults(int adults) {
        // Only delegates; no check rejects zero or negative counts.
        realmSet$adults(adults);
    }

    public int getChildren() {
        return realmGet$children();
    }

    /**
     * this method is used for set children for search flight
     *
     * @param children to set display request
     */
    public void setChildren(int children) {
        realmSet$children(children);
    }

    public int getInfants() {
        return realmGet$infants();
    }

    /**
     * this method is used for set infants for search flight
     *
     * @param infants to set display request
     */
    public void setInfants(int infants) {
        realmSet$infants(infants);
    }

    /**
     * tripClass is a plain string; the setter accepts any value, including null.
     */
    public String getTripClass() {
        return realmGet$tripClass();
    }

    /**
     * this method is used for set tripClass for search flight
     *
     * @param tripClass to set display request
     */
    public void setTripClass(String tripClass) {
        realmSet$tripClass(tripClass);
    }

    public String getDepartureName() {
        return realmGet$departureName();
    }

    public void setDepartureName(String departureName) {
        realmSet$departureName(departureName);
    }

    public String getArriveName() {
        return realmGet$arriveName();
    }

    public void setArriveName(String arriveName) {
        realmSet$arriveName(arriveName);
    }

    public String getDepartureCode() {
        return realmGet$departureCode();
    }

    public void setDepartureCode(String departureCode) {
        realmSet$departureCode(departureCode);
    }

    public String getArriveCode() {
        return realmGet$arriveCode();
    }

    public void setArriveCode(String arriveCode) {
        realmSet$arriveCode(arriveCode);
    }

    public String getDepartureAirport() {
        return realmGet$departureAirport();
    }

    public void setDepartureAirport(String departureAirport) {
        realmSet$departureAirport(departureAirport);
    }

    public String getArriveAirport() {
        return realmGet$arriveAirport();
    }

    public void setArriveAirport(String arriveAirport) {
        realmSet$arriveAirport(arriveAirport);
    }

    /**
     * Returns null when no departure timestamp was set, since the field is a Long.
     */
    public Long getDepartureTimestame() {
        return realmGet$departureTimestame();
    }

    public void setDepartureTimestame(Long departureTimestame) {
        realmSet$departureTimestame(departureTimestame);
    }

    public Long getArriveTimestame() {
        return realmGet$arriveTimestame();
    }

    public void setArriveTimestame(Long arriveTimestame) {
        realmSet$arriveTimestame(arriveTimestame);
    }

    /**
     * The realmGet$ methods from here on return the raw Java fields of this instance and nothing
     * else.
     */
    @Override
    public int realmGet$adults() {
        return adults;
    }

    @Override
    public String realmGet$arriveAirport() {
        return arriveAirport;
    }

    @Override
    public String realmGet$arriveCode() {
        return arriveCode;
    }

    @Override
    public String realmGet$arriveName() {
        return arriveName;
    }

    @Override
    public Long realmGet$arriveTimestame() {
        return arriveTimestame;
    }

    @Override
    public int realmGet$children() {
        return children;
    }

    @Override
    public String realmGet$departureAirport() {
        return departureAirport;
    }

    @Override
    public String realmGet$departureCode() {
        return departureCode;
    }

    @Override
    public String realmGet$departureName() {
        return departureName;
    }

    @Override
    public Long realmGet$departureTimestame() {
        return departureTimestame;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$infants() {
        return infants;
    }

    @Override
    public String realmGet$tripClass() {
        return tripClass;
    }

    /**
     * Each realmSet$ method only assigns the matching field, with no validation and no
     * notification.
     */
    @Override
    public void realmSet$adults(int adults) {
        this.adults = adults;
    }

    @Override
    public void realmSet$arriveAirport(String arriveAirport) {
        this.arriveAirport = arriveAirport;
    }

    @Override
    public void realmSet$arriveCode(String arriveCode) {
        this.arriveCode = arriveCode;
    }

    @Override
    public void realmSet$arriveName(String arriveName) {
        this.arriveName = arriveName;
    }

    @Override
    public void realmSet$arriveTimestame(Long arriveTimestame) {
        this.arriveTimestame = arriveTimestame;
    }

    @Override
    public void realmSet$children(int children) {
        this.children = children;
    }

    @Override
    public void realmSet$departureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    @Override
    public void realmSet$departureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    @Override
    public void realmSet$departureName(String departureName) {
        this.departureName = departureName;
    }

    @Override
    public void realmSet$departureTimestame(Long departureTimestame) {
        this.departureTimestame = departureTimestame;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$infants(int infants) {
        this.infants = infants;
    }

    @Override
    public void realmSet$tripClass(String tripClass) {
        this.tripClass = tripClass;
    }
}
