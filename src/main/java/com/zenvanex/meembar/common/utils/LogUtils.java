/*
 * Wraps android.util.Log behind a DEBUG switch and sends login, share, sign-up and search events
 * to both Crashlytics Answers and Firebase Analytics. The level methods share the tag "HRM" and,
 * apart from println, prefix each message with the caller's simple class and method name taken
 * from a stack trace. Each analytics method builds one Answers event and one Firebase bundle
 * carrying the same data.
 */
package com.zenvanex.meembar.common.utils;

import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SearchEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.zenvanex.meembar.App;
import com.google.firebase.analytics.FirebaseAnalytics;

public class LogUtils
{
	/**
	 * Public and mutable, so any code can switch logging off at runtime; when false, the level
	 * methods write nothing.
	 */
	public static boolean DEBUG = true;
	private static final String TAG = "HRM";
	/**
	 * Fetched again from App's base context before every event instead of being set once.
	 */
	private static FirebaseAnalytics mFirebaseAnalytics;

	public static void d(String msg)
	{
		if (DEBUG)
			Log.d(TAG, buildMessage(msg));
	}

	public static void e(String msg)
	{
		if (DEBUG)
			Log.e(TAG, buildMessage(msg));

	}

	public static void i(String msg)
	{
		if (DEBUG)
			Log.i(TAG, buildMessage(msg));

	}

	public static void v(String msg)
	{
		if (DEBUG)
			Log.v(TAG, buildMessage(msg));

	}

	public static void w(String msg)
	{
		if (DEBUG)
			Log.w(TAG, buildMessage(msg));
	}

	public static void wtf(String msg)
	{
		if (DEBUG)
			Log.wtf(TAG, buildMessage(msg));
	}

	public static void println(String msg)
	{
		// Writes the message as given at INFO level, without the class and method prefix.
		if (DEBUG)
			Log.println(Log.INFO, TAG, msg);

	}

	private static String buildMessage(final String msg)
	{
		// Frame 0 is buildMessage, frame 1 is the level method such as d, and frame 2 is whoever
		// called that method; calling buildMessage through any other path would name the wrong
		// caller.
		final StackTraceElement caller = new Throwable().getStackTrace()[2];
		final String clazz = caller.getClassName();
		// Keeps only the text after the last dot, so a call from onClick in
		// "com.a.MainActivity$Inner" yields "MainActivity$Inner.onClick(): msg".
		final String simpleClassName = clazz.substring(clazz.lastIndexOf(".") + 1);
		final StringBuilder b = new StringBuilder(simpleClassName);
		b.append(".");
		b.append(caller.getMethodName());
		b.append("(): ");
		b.append(msg);

		return b.toString();
	}

	public static void logLogin(String method, String email, boolean success, String message) {
		Answers.getInstance()
				.logLogin(new LoginEvent()
						.putMethod(method)
						.putSuccess(success)
						.putCustomAttribute("email", email)
						.putCustomAttribute("message", message));

		Bundle bundle = new Bundle();
		bundle.putString("email", email);
		bundle.putString("message", message);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.get().getBaseContext());
		mFirebaseAnalytics.logEvent("login", bundle);
	}

	public static void logShare(String method, String name, String placeId) {
		Answers.getInstance().logShare(new ShareEvent()
						.putMethod(method)
						.putContentName(name)
						.putContentType("place")
						.putContentId(placeId + "")
		);

		Bundle bundle = new Bundle();
		bundle.putString("placeId", placeId +"");
		mFirebaseAnalytics =  FirebaseAnalytics.getInstance(App.get().getBaseContext());
		mFirebaseAnalytics.logEvent("share", bundle);
	}

	public static void logSignUp(String username, String email, boolean success, String message) {
		Answers.getInstance()
				.logSignUp(new SignUpEvent()
						.putMethod("email")
						.putSuccess(success)
						.putCustomAttribute("userName", username)
						.putCustomAttribute("email", email)
						.putCustomAttribute("message", message));

		Bundle bundle = new Bundle();
		bundle.putString("userName", username);
		bundle.putString("email", email);
		bundle.putString("message", message);
		mFirebaseAnalytics =  FirebaseAnalytics.getInstance(App.get().getBaseContext());
		mFirebaseAnalytics.logEvent("sign_up", bundle);
	}

	public static void logSearch(String method,int categoryId ,String message, String latLng, int item, boolean success) {
		// The method argument is recorded as the Answers search query.
		Answers.getInstance()
				.logSearch(new SearchEvent()
						.putQuery(method)
						.putCustomAttribute("success", Boolean.toString(success))
						.putCustomAttribute("category id", categoryId)
						.putCustomAttribute("lat,lng", latLng)
						.putCustomAttribute("result size", item)
						.putCustomAttribute("message", message));


		// Firebase parameter names allow only letters, digits and underscores, which is why these
		// keys use underscores where the Answers attributes use spaces and commas.
		Bundle bundle = new Bundle();
		bundle.putString("success", Boolean.toString(success));
		// Numbers are turned into strings so every Firebase value is text; categoryId 5 and 12
		// results become "5" and "12".
		bundle.putString("category_id", categoryId+"");
		bundle.putString("lat_lng",latLng);
		bundle.putString("result", item+"");
		bundle.putString("message", message);
		mFirebaseAnalytics =  FirebaseAnalytics.getInstance(App.get().getBaseContext());
		mFirebaseAnalytics.logEvent("search", bundle);
	}
}
