package com.zenvanex.meembar.model;

/**
 * The details of a hotel review reply; no caller reads into them.
 */
public class DetailsReviewHotel {
}
