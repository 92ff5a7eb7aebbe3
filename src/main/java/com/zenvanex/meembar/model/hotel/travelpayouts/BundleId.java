package com.zenvanex.meembar.model.hotel.travelpayouts;

/**
 * An item of the travel-payouts check reply; no caller reads into it.
 */
public class BundleId {
}
