/*
 * Turns RxJava results from API calls into one onError(code, message) callback for subclasses, and
 * calls onSuccess only when the result code is 0. onNext maps server result codes to user-facing
 * text through Constant.MAP_MESSAGE or string resources. onError(Throwable) maps HTTP failures,
 * timeouts and I/O errors in the same way, and tells a weakly held view when one was given. Any
 * exception raised while handling a result is swallowed and passed to App.handleError.
 */
package com.zenvanex.meembar.network.entities;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseView;
import com.zenvanex.meembar.common.Constant;
import com.zenvanex.meembar.model.base.ApiResult;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class CallbackWrapper<T extends ApiResult> extends DisposableObserver<T> {

    /**
     * Used for timeouts and I/O failures; an HTTP error body carrying this code also triggers
     * logout.
     */
    public static final int CODE_NETWORK = -2;

    /**
     * Held weakly so a pending request does not keep the view alive; it stays null when no view
     * was passed, and each use checks for that.
     */
    private WeakReference<BaseView> weakReference;

    protected CallbackWrapper(BaseView baseView) {
        if (baseView != null) {
            weakReference = new WeakReference<>(baseView);
        }
    }

    protected abstract void onSuccess(T t);


    @Override
    public void onNext(T t) {
        try {

            // A null result, or an exception thrown from a subclass callback, ends up in the catch
            // below.
            int code = t.getCode();
            switch (code) {
                case 0:
                    onSuccess(t);
                    break;
                // -9001 passes the server's own error text through unchanged, while -6004 always
                // shows the fixed invalid email or password message.
                case -9001:
                    onError(code, t.getError());
                    break;
                case -6004:
                    onError(code, App.getStringResource(R.string.invalid_email_or_password));
                    break;
                default:
                    // Other codes look up a string resource id; a code with no entry in
                    // MAP_MESSAGE falls back to the server's error text.
                    Integer messageForUser = Constant.MAP_MESSAGE.get(code);
                    String reMessage;
                    if (messageForUser == null) {
                        reMessage = t.getError();
                    } else {
                        reMessage = App.getStringResource(messageForUser);
                    }
                    onError(code, reMessage);
                    break;
            }
        } catch (Exception ex) {
            App.handleError();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            BaseView baseView = null;
            if (weakReference != null) {
                baseView = weakReference.get();
            }

            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                // A parse or read failure comes back as code -1 with the exception message, so
                // null here only means the body parsed to nothing.
                ApiResult apiResult = getErrorMessage(httpException.response().errorBody());
                // For example, an empty error body makes Gson return null, so the HTTP status
                // message is used with code -1.
                if (apiResult == null) {
                    apiResult = new ApiResult(-1, httpException.message());
                }
                Integer messageForUser = Constant.MAP_MESSAGE.get(apiResult.getCode());
                String reMessage = messageForUser == null ? apiResult.getError()
                        : App.getStringResource(messageForUser);
                onError(apiResult.getCode(), reMessage);
                // Logout runs after the subclass callback, so onError(code, message) sees the
                // failure before the session ends.
                if (apiResult.getCode() == CODE_NETWORK) {
                    App app = App.get();
                    app.logout();
                }
            } else if (e instanceof SocketTimeoutException) {
                if (baseView != null) {
                    baseView.onNetworkError();
                }

                onError(CODE_NETWORK, App.getStringResource(R.string.check_internet_again));

            } else if (e instanceof IOException) {
                if (baseView != null) {
                    baseView.onNetworkError();
                }
                onError(CODE_NETWORK, App.getStringResource(R.string.check_internet_again));
            } else {
                if (baseView != null) {
                    baseView.onRequestFailure(e.getMessage());
                }
                onError(-1, e.getMessage());

            }
        } catch (Exception ex) {
            App.handleError();
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Does nothing by default; subclasses override it to receive every failure as a code and a
     * display message.
     */
    protected void onError(int code, String error) {

    }


    /**
     * Reads the body stream once; any read or JSON error, including a null body, becomes
     * ApiResult(-1, message) instead of propagating.
     */
    private ApiResult getErrorMessage(ResponseBody responseBody) {
        try {
            Gson gson = new Gson();
            String responeString = responseBody.string();
            return gson.fromJson(responeString, ApiResult.class);
        } catch (Exception e) {
            return new ApiResult(-1, e.getMessage());
        }

    }
}
