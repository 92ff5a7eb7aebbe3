/*
 * Serialises an object to JSON with a default Gson instance made per call.
 */
package com.zenvanex.meembar.common.utils;

import com.google.gson.Gson;

public class JsonParser {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
