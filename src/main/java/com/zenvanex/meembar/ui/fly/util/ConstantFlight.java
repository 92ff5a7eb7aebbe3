/*
 * Holds one static, non-final string key whose value is recentcity.
 */
package com.zenvanex.meembar.ui.fly.util;

public class ConstantFlight {
    public static String RECENTCITY = "recentcity";

}
