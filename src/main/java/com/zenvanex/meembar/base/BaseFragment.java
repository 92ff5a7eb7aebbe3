/*
 * Base screen fragment that ties dependency injection, ButterKnife binding, a presenter and a
 * loading dialog into the fragment lifecycle, and pushes more fragments onto its host activity.
 * onCreate builds an activity-scoped component, runs injectDependence, passes the arguments to
 * initBundle and injects the presenter. onCreateView inflates getLayoutRes and binds views, and
 * onViewCreated attaches the presenter before initView and initData. onDestroyView unbinds and
 * detaches. The navigation helpers act only when the host is MainActivity or FlightActivity, and
 * exceptions in these steps go to App.handleError instead of propagating.
 */
package com.zenvanex.meembar.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.di.component.ActivityComponent;
import com.zenvanex.meembar.di.module.ActivityModule;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.place.views.FlightActivity;
import com.zenvanex.meembar.Utility.KeyboardUtils;

import java.util.Map;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Built in onCreate from the application component plus an ActivityModule for the host. It
     * stays null if onCreate fails before that step.
     */
    protected ActivityComponent component;
    public BaseActivity mActivity;
    @Nullable
    protected View rootView;
    protected Unbinder unbinder;
    /**
     * The only dialog that showLoading and hideLoading track.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Reference taken from getPresenter in onViewCreated; it is the one detached in onDestroyView.
     */
    private BasePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (!(getActivity() instanceof BaseActivity)) {
                new Throwable("Activity no override BaseActivity");
            }
            // A host that is not a BaseActivity makes this cast throw ClassCastException. The
            // catch below reports it, and component stays unset.
            mActivity = ((BaseActivity) getActivity());
            //createComponent
            component = App.get().getComponent().plus(new ActivityModule(mActivity));
            // Runs right after component is assigned, so subclasses can use it here. It comes
            // before initBundle and before the presenter is injected.
            injectDependence();
            //newInstance
            initBundle(getArguments());

            // The presenter's fields come from the application component, not from the
            // activity-scoped one.
            if (getPresenter() != null) {
                App.get().getComponent().inject(getPresenter());
            }
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // With attachToRoot false, the container only supplies layout params. If inflation or
            // binding throws, the error is reported and rootView keeps its earlier value, which is
            // null on first creation.
            rootView = inflater.inflate(getLayoutRes(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            App.handleError(e);
        }
        return rootView;
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Attachment
            presenter = getPresenter();
            if (presenter != null) {
                presenter.onAttachView(this);
            }
            // InitView;
            initView();
            initData();
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Unbinding comes before the detach. An exception here, such as a null unbinder after
            // a failed onCreateView, jumps to the catch and skips presenter.onDetach.
            unbinder.unbind();
            if (presenter != null) {
                presenter.onDetach();
            }
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    /**
     * No-op hook that subclasses can override.
     */
    protected void setTitle(@StringRes int titleRes) {

    }

    /**
     * May return null for a fragment without a presenter; onCreate and onViewCreated both check
     * for that.
     */
    public abstract BasePresenter getPresenter();

    public abstract int getLayoutRes();

    public abstract void initView();

    public abstract void initData();

    /**
     * Receives getArguments() during onCreate, which is null when the fragment was created without
     * arguments.
     */
    public void initBundle(Bundle bundle) {
    }

    /**
     * Called in onCreate once component is set and before initBundle.
     */
    public abstract void injectDependence();

    public int getTitle() {
        return R.string.app_name;
    }

    /**
     * Same steps as addFragment. For a MainActivity host it adds the fragment into R.id.container
     * of the activity's fragment manager, tags the back-stack entry with the fragment's simple
     * class name, then calls changeFitWindown. A FlightActivity host gets the same transaction
     * without that call, and any other host gets nothing.
     */
    public void addFragmentNew(BaseFragment fragment) {

        try {
            if (mActivity instanceof MainActivity) {
                try {
                    ((MainActivity) mActivity).getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                    ((MainActivity) mActivity).changeFitWindown();
                } catch (Exception e) {
                    App.handleError(e);
                }
            } else if (mActivity instanceof FlightActivity) {
                try {
                    ((FlightActivity) mActivity).getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }

    }

    /**
     * Uses add rather than replace, so the current fragment stays underneath and Back pops the new
     * entry off again.
     */
    @Override
    public void addFragment(BaseFragment fragment) {

        try {
            if (mActivity instanceof MainActivity) {
                try {
                    ((MainActivity) mActivity).getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                    ((MainActivity) mActivity).changeFitWindown();
                } catch (Exception e) {
                    App.handleError(e);
                }
            } else if (mActivity instanceof FlightActivity) {
                try {
                    ((FlightActivity) mActivity).getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }

    }

    /**
     * For a MainActivity host the fragment goes into R.id.tab_container through the manager
     * returned by mainFragment.getCurrentFragmentMgr(), not the activity's manager. A
     * FlightActivity host uses its own manager and R.id.container. The four animations are enter,
     * exit, pop-enter and pop-exit, so Back slides the fragment out downward.
     */
    public void addFragmentBottomToTop(BaseFragment fragment) {

        try {
            if (mActivity instanceof MainActivity) {
                try {
                    ((MainActivity) mActivity).mainFragment.getCurrentFragmentMgr()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.stack_push, R.anim.stack_pop,
                            R.anim.slide_out_bottom)
                        .add(R.id.tab_container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                    ((MainActivity) mActivity).changeFitWindown();
                } catch (Exception e) {
                    App.handleError(e);
                }
            } else if (mActivity instanceof FlightActivity) {
                try {
                    ((FlightActivity) mActivity).getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.stack_push, R.anim.stack_pop,
                            R.anim.slide_out_bottom)
                        .add(R.id.container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }

    }

    /**
     * Top-down version of addFragmentBottomToTop. Only a MainActivity host is handled; any other
     * host adds nothing.
     */
    public void addFragmentTopToBottom(BaseFragment fragment) {

        try {
            if (mActivity instanceof MainActivity) {
                try {
                    ((MainActivity) mActivity).mainFragment.getCurrentFragmentMgr()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_top, R.anim.stack_push, R.anim.stack_pop,
                            R.anim.slide_out_top)
                        .add(R.id.tab_container, fragment)
                        .addToBackStack(fragment.getClass().getSimpleName())
                        .commit();
                    ((MainActivity) mActivity).changeFitWindown();
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        } catch (Exception e) {
            App.handleError(e);
        }

    }

    /**
     * Requires mActivity to be a MainActivity, since this cast is outside any try. Each
     * popBackStack call is only queued, so the count in the loop condition stays fixed. With 3
     * entries, 3 pops are queued on the manager for the given index.
     */
    public void backAll(int index) {
        FragmentManager fm = ((MainActivity) mActivity).mainFragment.getCurrentFragmentMgr(index);
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
    }

    @Override
    public void showLoading() {

        try {
            // Any dialog still showing is hidden first, so overwriting the reference does not
            // leave an untracked dialog on screen.
            hideLoading();
            mProgressDialog = Utils.showLoadingDialog(getContext());
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Does nothing when no dialog exists or it is no longer showing.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    /**
     * Empty default for this BaseView callback, like the one below; subclasses override the ones
     * they need.
     */
    @Override
    public void onNetworkError() {

    }

    @Override
    public void onCannotDetectLocation() {

    }

    @Override
    public void onRequestFailure(String message) {
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(getActivity());
    }

    public boolean isShowFitWindows() {
        return true;
    }

    /**
     * Returns null until onCreate has set the host activity; otherwise returns whatever user the
     * activity has stored.
     */
    public User getUser() {
        if (mActivity != null) {
            return mActivity.getStoredUser();
        }
        return null;
    }

    /**
     * Opens LandingActivity with IS_GUEST set to true; the current activity is not finished.
     */
    public void promptLogin() {
        Intent intent = new Intent(getActivity(), LandingActivity.class);
        intent.putExtra("IS_GUEST", true);
        startActivity(intent);
    }

    /**
     * When the host has no map yet, this calls getCurentcyMapOffline once and then reads the map
     * again, which can still be null. It also returns null when there is no host.
     */
    public Map<String, Double> getCurrencyRateMap() {
        if (mActivity != null) {
            if (mActivity.getCurrencyRateMap() != null) {
                return mActivity.getCurrencyRateMap();
            } else {
                mActivity.getCurentcyMapOffline();
                return mActivity.getCurrencyRateMap();
            }
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for REQUEST_CODE_GPS are re-sent as a broadcast carrying both codes, so
        // receivers outside this fragment get them.
        if (requestCode == BaseActivity.REQUEST_CODE_GPS) {
            try {
                Intent intent = new Intent(StringCommon.BROADCAST_RECEIVER_lOCATION_KEY);
                intent.putExtra(StringCommon.REQUEST_CODE, requestCode);
                intent.putExtra(StringCommon.RESULT_CODE, resultCode);
                // getContext() is null once the fragment is detached; the exception that follows
                // is caught and reported.
                getContext().sendBroadcast(intent);
            } catch (Exception e) {
                App.handleError(e);
            }
        }
    }

}
