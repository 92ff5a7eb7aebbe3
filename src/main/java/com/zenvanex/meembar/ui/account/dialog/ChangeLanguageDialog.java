/*
 * Full-screen language picker that lists StringCommon.ARRAY_LANGUAGE and preselects the position
 * stored under "LANGUAGE". On Save it stores the new position and maps positions 0 to 7 to fixed
 * language and country pairs. It applies the matching locale to the default Locale and the
 * Resources configuration, and records the position in StringCommon.language. It then either calls
 * the onSave callback or restarts LandingActivity, depending on which activity was passed in.
 * Cancel and a tap on the view with id view only dismiss, leaving storage and locale untouched.
 */
package com.zenvanex.meembar.ui.account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.StringCommon;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.ui.account.adapter.ChangeLanguageForDialogAdapter;
import com.zenvanex.meembar.ui.account.views.LandingActivity;
import com.zenvanex.meembar.ui.introduction.WelcomeActivity;

import java.util.Locale;

public class ChangeLanguageDialog extends DialogFragment {
    private View viewMain;
    private String[] arrLanguage = StringCommon.ARRAY_LANGUAGE;
    private RecyclerView rclChangeLanguage;
    private ChangeLanguageForDialogAdapter changeLanguageAdapter;
    private TextView btnCancel;
    private TextView btnSave;
    private StorageManager storageManager;
    private Context context;
    /**
     * The default 6 matches the "en"/"US" case of the save switch; onCreateView replaces it with
     * the stored value, which uses the same default.
     */
    private int pos = 6;
    private onClick callback;

    /**
     * callback may be null; it is read only when context is a WelcomeActivity, and every other
     * context must be an Activity because Save casts it to call finish.
     */
    public static ChangeLanguageDialog getInstance(StorageManager storageManager, Context context, onClick callback) {
        ChangeLanguageDialog dialog = new ChangeLanguageDialog();
        dialog.storageManager = storageManager;
        dialog.context = context;
        dialog.callback = callback;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A dialog the system recreates has lost its fields, so it closes and the user opens it again.
        if (storageManager == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.change_language_dialog, container, false);
        pos = storageManager.getIntValue("LANGUAGE", 6);
        rclChangeLanguage = view.findViewById(R.id.rclChangeLanguage);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnSave = view.findViewById(R.id.btnSave);
        viewMain = view.findViewById(R.id.view);
        rclChangeLanguage.setLayoutManager(new LinearLayoutManager(context));
        changeLanguageAdapter = new ChangeLanguageForDialogAdapter(arrLanguage, context, storageManager, pos);
        rclChangeLanguage.setAdapter(changeLanguageAdapter);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the switch, so a position outside 0 to 7 is still
                // saved even though no locale is applied for it.
                storageManager.setIntValue("LANGUAGE", changeLanguageAdapter.getPosition());
                dismiss();
                // Each case builds one Locale, e.g. position 2 gives Locale("ja", "JP") and
                // position 6 gives Locale("en", "US").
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
                // Any context other than WelcomeActivity is an activity showing this dialog
                // (LandingActivity or PrepareLoginActivity); it is replaced by LandingActivity.
                if (context instanceof WelcomeActivity) {
                    if (callback != null)
                        callback.onSave();
                } else {
                    startActivity(new Intent(context, LandingActivity.class));
                    ((Activity) context).finish();
                }

            }
        });

        // A tap on this view dismisses like Cancel, without saving the selection.
        viewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Both dimensions match the parent so the window covers the screen, and the
            // transparent background lets the layout draw its own backdrop instead of the default
            // dialog frame.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by the caller to react after Save when the host is a WelcomeActivity, since in
     * that case no activity is restarted.
     */
    public interface onClick {
        void onSave();
    }

    /**
     * Sets the JVM default Locale and pushes a Configuration that carries only that locale into
     * this fragment's Resources, so strings loaded afterwards come from the new language. Views
     * that are already inflated keep their text until they are recreated.
     */
    public void changeLanguage(String language, String country) {
        Locale locale = new Locale(language, country);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

    }

}
