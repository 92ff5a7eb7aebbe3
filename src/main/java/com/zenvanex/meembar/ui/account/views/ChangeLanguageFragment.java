/*
 * Shows a list of app languages and applies the one the user picks. initData reads the saved index
 * stored under "LANGUAGE" (6 if none) and passes it to ChangeLanguageAdapter as the starting
 * selection. On Save, the adapter's current index is stored, mapped to a language and country
 * pair, applied to the default Locale and to the resource configuration, and copied into
 * StringCommon.language. MainActivity is then started and the host activity finished. Back simply
 * pops the screen.
 */
package com.zenvanex.meembar.ui.account.views;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.ui.account.adapter.ChangeLanguageAdapter;
import com.zenvanex.meembar.ui.activity.MainActivity;

import java.util.Locale;

import javax.inject.Inject;

public class ChangeLanguageFragment extends BaseFragment implements View.OnClickListener {

    private View btnBack;
    private TextView btnSave;
    private RecyclerView rclChangeLanguage;
    /**
     * The adapter lists these entries, and their order must match the index-to-locale switch in
     * onClick.
     */
    private String[] arrLanguage = StringCommon.ARRAY_LANGUAGE;
    private ChangeLanguageAdapter changeLanguageAdapter;
    /**
     * Matches the fallback in initData, and index 6 is mapped to "en","US" on Save.
     */
    private int pos = 6;

    @Inject
    StorageManager storageManager;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_change_language;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initView() {
        btnBack = rootView.findViewById(R.id.btnBack);
        btnSave = rootView.findViewById(R.id.btnSave);
        rclChangeLanguage = rootView.findViewById(R.id.rclChangeLanguage);
    }

    @Override
    public void initData() {
        // Example: with nothing saved this yields 6, so the adapter starts on the seventh entry,
        // which Save turns into English (US).
        pos = storageManager.getIntValue("LANGUAGE", 6);
        btnBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        rclChangeLanguage.setLayoutManager(new LinearLayoutManager(mActivity));
        changeLanguageAdapter = new ChangeLanguageAdapter(arrLanguage, mActivity, storageManager, pos);
        rclChangeLanguage.setAdapter(changeLanguageAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                mActivity.onBackPressed();
                break;
            case R.id.btnSave:
                // The index is saved before the locale is applied, so the next initData restores
                // this selection.
                storageManager.setIntValue("LANGUAGE", changeLanguageAdapter.getPosition());
                // Only indices 0 to 7 change the locale; any other index is still stored and
                // copied to StringCommon.language but leaves the configuration as it was.
                switch (changeLanguageAdapter.getPosition()) {
                    case 0:
                        changeLanguage("ar", "DZ");
                        break;
                    case 1:
                        changeLanguage("zh", "CN");
                        break;
                    case 2:
                        changeLanguage("ja", "JP");
                        break;
                    case 3:
                        changeLanguage("in", "ID");
                        break;
                    case 4:
                        changeLanguage("ms", "MY");
                        break;
                    case 5:
                        changeLanguage("de", "BE");
                        break;
                    case 6:
                        changeLanguage("en", "US");
                        break;
                    case 7:
                        changeLanguage("fr", "FR");
                        break;
                }
                StringCommon.language = changeLanguageAdapter.getPosition();
                // Starting MainActivity and finishing this activity rebuilds the screens, so their
                // text loads under the new configuration; views already shown keep their old
                // strings.
                startActivity(new Intent(mActivity, MainActivity.class));
                mActivity.finish();
                break;
        }
    }

    /**
     * Builds a Locale, makes it the JVM default, then pushes a new Configuration holding only that
     * locale into this fragment's Resources, keeping the current display metrics.
     */
    public void changeLanguage(String language, String country) {
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
