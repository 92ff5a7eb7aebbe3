package com.zenvanex.meembar.model;

/**
 * One result of the alquran-style search; no caller reads into it.
 */
public class QuranSearchResultDetails {
}
