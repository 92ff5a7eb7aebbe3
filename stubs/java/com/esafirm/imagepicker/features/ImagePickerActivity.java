// Stand-in for esafirm imagepicker: lists the image files under DCIM and Pictures by name; a tap (single mode) or OK returns the checked ones.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent request = getIntent();
        if (request.getIntExtra(ImagePicker.EXTRA_THEME, 0) != 0) setTheme(request.getIntExtra(ImagePicker.EXTRA_THEME, 0));
        super.onCreate(savedInstanceState);
        boolean multi = request.getBooleanExtra(ImagePicker.EXTRA_MULTI, false);
        boolean returnAfterFirst = request.getBooleanExtra(ImagePicker.EXTRA_RETURN_AFTER_FIRST, true);
        int limit = request.getIntExtra(ImagePicker.EXTRA_LIMIT, Integer.MAX_VALUE);
        // Only image files under DCIM and Pictures are found, by extension; the library queries
        // the media store, so it also lists images kept elsewhere.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) names.add(new File(path).getName());

        list = new ListView(this);
        list.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > limit) list.setItemChecked(position, false);
            else if (returnAfterFirst) done();
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> done());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(ok);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) collect(file);
            else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) paths.add(file.getPath());
        }
    }

    /** Returns the checked images; with none checked the pick counts as cancelled. */
    private void done() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked.get(i)) picked.add(paths.get(i));
        }
        if (!picked.isEmpty()) setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_PATHS, picked));
        finish();
    }
}
