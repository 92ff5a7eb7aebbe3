/*
 * Shows a notice made of a text and an image that Picasso loads from a link, and closes itself
 * when its root layout is tapped by popping the fragment back stack. Callers get the shared
 * instance from getInstance and pass the text and link through setValue. initData then puts both
 * on screen.
 */
package com.zenvanex.meembar.ui.place.views;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.squareup.picasso.Picasso;

public class HaveNotiFragment extends BaseFragment {
    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Created lazily by getInstance and kept in a static field, so every caller gets and
     * configures the same fragment; a later setValue overwrites the earlier text and link.
     */
    private static HaveNotiFragment instance;
    private String value;
    private String img_link;

    public HaveNotiFragment() {
    }

    public void setValue(String value, String img_link) {
        this.value = value;
        this.img_link = img_link;
    }

    public static HaveNotiFragment getInstance() {
        if (instance == null) {
            instance = new HaveNotiFragment();
        }
        return instance;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_dialog_noti;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        tv.setText(value);
        // Picasso fetches the image asynchronously and sets it on img when it arrives.
        Picasso.with(getContext()).load(img_link).into(img);
    }

    @Override
    public void injectDependence() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.layoutRoot)
    public void gone() {
        getFragmentManager().popBackStack();
    }
}
