/*
 * One introduction page: it shows an image and a text chosen by its step index. The adapter sets
 * the index with setInfomation before the view exists. onSaveInstanceState stores the index and
 * onCreateView reads it back, so a recreated page still shows its own content. onCreateView
 * inflates the layout, finds the two views and only then fills them.
 */
package com.zenvanex.meembar.ui.introduction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;

public class FragmentStep extends BaseFragment {
    private Context context;
    /**
     * Defaults to 0, so a fragment whose index was never set shows the first page.
     */
    private int step = 0;
    private ImageView imgIntro;
    private TextView tvIntro;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * This must be called before onCreateView, because the index is read only when the view is
     * built.
     */
    public void setInfomation(int step){
        this.step =step;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("step", step);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After recreation the saved index wins. If the key is missing, the current value is kept
        // as the fallback.
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt("step", step);
        }
        rootView = inflater.inflate(getLayoutRes(), container, false);
        // The views must be found before fillData, which writes to imgIntro and tvIntro.
        findViews(rootView);

        fillData();
        return rootView;
    }

    private void fillData() {

        // For an index outside 0 to 4, no case matches and the views keep whatever the layout
        // gives them.
        switch (step){
            case 0:
                imgIntro.setImageResource(R.drawable.ic_intro_book_flights);
                tvIntro.setText(getString(R.string.book_flights_intro));
                break;
            case 1:
                imgIntro.setImageResource(R.drawable.ic_intro_book_hotels);
                tvIntro.setText(getString(R.string.book_hotels_intro));
                break;
            case 2:
                imgIntro.setImageResource(R.drawable.ic_intro_book_attractions);
                tvIntro.setText(getString(R.string.book_attractions_intro));
                break;
            case 3:
                imgIntro.setImageResource(R.drawable.ic_intro_halal_restaurants);
                tvIntro.setText(getString(R.string.halal_restaurants_intro));
                break;
            case 4:
                imgIntro.setImageResource(R.drawable.ic_intro_nearby_mosques);
                tvIntro.setText(getString(R.string.nearby_mosques_intro));
                break;
        }

    }

    private void findViews(View view) {
        imgIntro = view.findViewById(R.id.imgIntro);
        tvIntro = view.findViewById(R.id.tvIntro);

    }

    @Override
    public void initView() {

    }

    @Override
    public void injectDependence() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_step;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter getPresenter() {
        // The page has no presenter. It relies only on its own step field.
        return null;
    }
}
