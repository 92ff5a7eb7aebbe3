/*
 * Signs in to Facebook and turns the result into a SocialUser through an RxJava chain. The first
 * Observable logs out, starts a read-permission login and registers a callback that emits the
 * LoginResult, or an error on cancel or failure. A flatMap then turns each LoginResult into an
 * async Graph "me" request for id, name and email. That JSON is parsed with Gson, given a profile
 * image URL and the access token, and emitted as one user before completing. The caller must
 * forward the activity result to the same CallbackManager, or no callback fires.
 */
package com.torvirex.omisocial.social.interactor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torvirex.omisocial.social.model.SocialUser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Arrays;

import org.json.JSONObject;

public class SocialInteractorImpl implements SocialInteractor {
    public static int RC_SIGN_IN = 134;
    private static final String EMAIL_FACE = "email";
    private static final String USER_PHOTE = "user_photos";
    private static final String USER_FRIENDS = "user_friends";
    private static final String PUBLIC_PROFILE = "public_profile";
    private static final String FACE_ID = "id";
    private static final String FACE_NAME = "name";
    /**
     * Joins to "id,name,email", the field list sent with the Graph request.
     */
    private static final String FACE_INFO = FACE_ID + "," + FACE_NAME + "," + EMAIL_FACE;
    private static final String KEY_BUNDEL = "fields";
    private static final String IMAGE_URL = "http://graph.facebook.com/";
    /**
     * For id 42 the image is IMAGE_URL, then "42", then this suffix, which asks for a 250x250
     * picture.
     */
    private static final String IMAGE_TYPE = "/picture?width=250&height=250";

    @Override
    public Observable<SocialUser> loginViaFacebook(final Activity view, final CallbackManager callbackManager) {
        LoginManager.getInstance().logOut();
        return Observable.create(new ObservableOnSubscribe<LoginResult>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<LoginResult> graphResponseAsyncEmitter) throws Exception {

                // Logging out again on each subscription drops any cached session, so every
                // subscriber starts a fresh login.
                LoginManager.getInstance().logOut();
                LoginManager.getInstance().logInWithReadPermissions(
                        view,
                        Arrays.asList(EMAIL_FACE, USER_PHOTE, PUBLIC_PROFILE, USER_FRIENDS));
                // The callback fires only when the hosting activity passes its activity result
                // into this same callbackManager.
                LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        graphResponseAsyncEmitter.onNext(loginResult);
                    }

                    @Override
                    public void onCancel() {
                        // A cancel is reported as an error whose message is "Cancel", so
                        // subscribers tell it apart by the message text.
                        graphResponseAsyncEmitter.onError(new Throwable("Cancel"));
                    }

                    @Override
                    public void onError(FacebookException error) {
                        graphResponseAsyncEmitter.onError(error);
                        Toast.makeText(view, error.toString(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }).flatMap(new Function<LoginResult, ObservableSource<SocialUser>>() {
            @Override
            public ObservableSource<SocialUser> apply(@NonNull final LoginResult loginResult) throws Exception {

                // Wraps the callback-based Graph call so its single result can flow on as the
                // inner Observable of the flatMap.
                return Observable.create(new ObservableOnSubscribe<SocialUser>() {
                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<SocialUser> e) throws Exception {
                        Bundle bundle = new Bundle();
                        // The "fields" parameter limits the Graph response to the three fields in
                        // FACE_INFO.
                        bundle.putString(KEY_BUNDEL, FACE_INFO);
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                                        Gson gson = new GsonBuilder().create();
                                        SocialUser socialUser = null;
                                        Throwable failure = null;
                                        try {
                                            // If the request failed, jsonObject may be null;
                                            // toString then throws and control drops into the
                                            // catch.
                                            socialUser = gson.fromJson(jsonObject.toString(), SocialUser.class);
                                        } catch (Exception parse) {
                                            socialUser = null;
                                            // The Graph error's exception is preferred over the
                                            // parse exception, since it tells why no JSON came
                                            // back.
                                            failure = response.getError() != null ? response.getError().getException() : parse;
                                        }
                                        // The image URL is set only for a non-empty id, so a user
                                        // without an id keeps whatever image Gson gave it.
                                        if(socialUser != null && !TextUtils.isEmpty(socialUser.getId()))
                                        {
                                            socialUser.setImage(IMAGE_URL + socialUser.getId() + IMAGE_TYPE);
                                        }
                                        if(socialUser != null) {
                                            socialUser.setToken(loginResult.getAccessToken().getToken());
                                        }
                                        if(socialUser == null) {
                                            // With no parsed user and no captured failure, a
                                            // generic exception still ends the stream, so it never
                                            // hangs.
                                            e.onError(failure != null ? failure : new Exception("No user in Graph response"));
                                            return;
                                        }
                                        e.onNext(socialUser);
                                        e.onComplete();
                                    }
                                });
                        request.setParameters(bundle);
                        // Runs off the calling thread, so subscribe returns at once and
                        // onCompleted later emits the result.
                        request.executeAsync();
                    }
                });
            }
        });
    }
}
