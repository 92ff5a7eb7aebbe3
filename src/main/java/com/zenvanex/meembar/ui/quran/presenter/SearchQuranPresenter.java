/*
 * Searches the Quran text of one edition for a key through the API service. Matches are shown on
 * the attached SearchQuranView, and on failure the error message is shown as a toast.
 */
package com.zenvanex.meembar.ui.quran.presenter;

import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.model.QuranSearch;
import com.zenvanex.meembar.model.base.ApiResult;
import com.zenvanex.meembar.model.base.QuranDetailsResult;
import com.zenvanex.meembar.network.entities.CallbackWrapper;
import com.zenvanex.meembar.ui.quran.views.SearchQuranView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchQuranPresenter extends BasePresenter<SearchQuranView> {

    //search quran with specific edition
    public void searchQuranAyah(int editionId, String searchKey) {
        // subscribe with an observer returns nothing, so there is no disposable to keep or cancel.
        // Fixed paging arguments are sent together with the edition and the key.
        apiService.searchQuran(1, 1000, "asc",
                editionId, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackWrapper<ApiResult<QuranDetailsResult<List<QuranSearch>>>>(null) {
                    @Override
                    protected void onSuccess(ApiResult<QuranDetailsResult<List<QuranSearch>>> result) {
                        hideLoading();
                        // The view may already be detached by the time the result arrives on the
                        // main thread.
                        if (getView() != null)
                            getView().showSearchResult(result.getDetails().getData());
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        super.onError(errorCode, message);
                        hideLoading();
                        // Shows the message to the user after the base error handling has run.
                        ToastUtils.show(message);
                    }
                });
    }
}
