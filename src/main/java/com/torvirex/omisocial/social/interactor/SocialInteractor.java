/*
 * Declares a reactive Facebook sign-in that yields the signed-in user as a stream.
 */
package com.torvirex.omisocial.social.interactor;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.torvirex.omisocial.social.model.SocialUser;

import io.reactivex.Observable;

/**
 * Takes the activity that hosts the login and the callback manager that receives its result.
 */
public interface SocialInteractor {
    Observable<SocialUser> loginViaFacebook(Activity view, CallbackManager manager);
}
