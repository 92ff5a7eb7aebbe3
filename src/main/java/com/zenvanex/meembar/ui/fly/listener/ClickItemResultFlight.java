/*
 * Callback for a chosen flight result: it receives the row's data, a group flag, the list of
 * direct-flight groups from the result adapter and the full result list.
 */
package com.zenvanex.meembar.ui.fly.listener;

import com.zenvanex.meembar.ui.fly.adapter.ResultFlightAdapter;
import com.zenvanex.meembar.ui.fly.model.DataForListResult;

import java.util.ArrayList;

public interface ClickItemResultFlight {
   void onClickItemResultFlight(DataForListResult data, boolean isGroup,
                                ArrayList<ResultFlightAdapter.StringGroupDirectFlight> listBestDirectFlight,
                                ArrayList<DataForListResult> listData);
}
