package com.zenvanex.meembar.base;

import com.zenvanex.meembar.network.ApiFlightService;
import com.zenvanex.meembar.network.ApiHotelService;
import com.zenvanex.meembar.network.ApiJakimService;
import com.zenvanex.meembar.network.ApiQuranService;
import com.zenvanex.meembar.network.ApiService;
import com.zenvanex.meembar.network.ApiTravelPayoutsService;
import com.zenvanex.meembar.network.ApiTravelService;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Holds the attached view and the running requests. The API services are filled by
 * ApplicationComponent.inject, which BaseFragment calls for the fragment's presenter.
 */
public class BasePresenter<T extends BaseView> implements Presenter<T> {
    @Inject
    protected ApiService apiService;
    @Inject
    protected ApiTravelService apiTravelService;
    @Inject
    protected ApiTravelPayoutsService apiTravelPayoutsService;
    @Inject
    protected ApiJakimService apiJakimService;
    @Inject
    protected ApiQuranService apiQuranService;
    @Inject
    protected ApiHotelService apiHotelService;
    @Inject
    protected ApiFlightService apiFlightService;

    private T view;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onAttachView(T view) {
        this.view = view;
    }

    /**
     * Drops the view and cancels every request still running.
     */
    @Override
    public void onDetach() {
        view = null;
        disposeCall();
    }

    public T getView() {
        return view;
    }

    public CompositeDisposable getDisposable() {
        return compositeDisposable;
    }

    /**
     * Cancels the running requests; the container stays usable for new ones.
     */
    public void disposeCall() {
        compositeDisposable.clear();
    }

    public void showLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    public void hideLoading() {
        if (view != null) {
            view.hideLoading();
        }
    }
}
