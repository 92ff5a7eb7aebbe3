package com.zenvanex.meembar.ui.account;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

/** Test fixture: users registered on the replacement server through its own endpoint, a fresh app state. */
public final class Accounts {
    private Accounts() {
    }

    /** Forgets the stored user and the preferences, as on a fresh install. */
    public static void reset() {
        RealmHelper.deleteAll(User.class);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    /** Registers a user on the server (dropping one another test class left with this address) and gives it as the server answers. */
    public static User register(String name, String email, String password) {
        Host.server().store.delete("users", u -> email.equalsIgnoreCase(Store.text(u, "email_address")));
        FormBody form = new FormBody.Builder().add("FirstName", name).add("EmailAddress", email).add("Password", password).build();
        try {
            String json = new OkHttpClient().newCall(new Request.Builder()
                    .url("http://api.meembar.example/v1/MeembarUser/register").post(form).build()).execute().body().string();
            return new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("details"), User.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new user on the server, stored as the app stores the signed-in user. */
    public static User signedIn(String name, String email, String password) {
        reset();
        User user = register(name, email, password);
        RealmHelper.save(user);
        return user;
    }
}
