package com.zenvanex.meembar.model;

/**
 * The reply of a barcode lookup through SOService; no caller reads into it.
 */
public class BarcodeResult {
}
