package com.zenvanex.meembar.model.base;

/**
 * The reply type of ApiQuranService; no caller reads into it.
 */
public class QuranResult<T> {
}
