/*
 * A dialog fragment that shows a title, a text and a remote image in the in-app notification
 * layout, with two buttons that both dismiss it. The content comes from setData and is read in
 * onViewCreated, so setData must be called before the view is created. onStart then stretches the
 * window to full screen and gives it a transparent background.
 */
package com.zenvanex.meembar.fcm;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.squareup.picasso.Picasso;

public class TestDialog extends DialogFragment {

    private View rootView;
    private ImageView imgImage;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnOption1;
    private TextView btnOption2;
    private String title, value, img_link;

    public TestDialog() {
    }

    /**
     * The values are stored only in fields, not in the fragment arguments, so they are absent if
     * the system recreates the fragment.
     */
    public void setData(String title, String value, String img_link){
        this.title = title;
        this.value = value;
        this.img_link = img_link;
    }

    /**
     * Returns a new dialog with no content; setData supplies the title, text and image link.
     */
    public static  TestDialog newInstance(String title) {
        TestDialog frag = new TestDialog();
        Bundle args = new Bundle();
        return frag;
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When shown as a dialog the container is null, so the inflated layout is returned without
        // being attached.
        rootView =  inflater.inflate(R.layout.layout_notify_in_app, container);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgImage = (ImageView) rootView.findViewById(R.id.imgImage);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        tvContent = (TextView) rootView.findViewById(R.id.tvContent);
        btnOption1 = (TextView) rootView.findViewById(R.id.btnOption1);
        btnOption2 = (TextView) rootView.findViewById(R.id.btnOption2);
        tvTitle.setText(title);
        tvContent.setText(value);

        Picasso.with(getContext()).load(img_link).into(imgImage);
        btnOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        btnOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        // getDialog() is null when showsDialog is false, and the window exists only once the
        // dialog has been created, which is why sizing is done here in onStart.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


}
