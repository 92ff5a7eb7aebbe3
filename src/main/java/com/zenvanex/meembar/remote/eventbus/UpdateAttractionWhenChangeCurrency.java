package com.zenvanex.meembar.remote.eventbus;

/**
 * Posted after the currency changed, so attraction prices are shown again.
 */
public class UpdateAttractionWhenChangeCurrency {
}
