/*
 * Callback that receives a chosen city's IATA code and place text.
 */
package com.zenvanex.meembar.ui.fly.listener;

public interface ClickItemSearchCity {
    void onClickItemSearchCity(String iata, String place);
}
