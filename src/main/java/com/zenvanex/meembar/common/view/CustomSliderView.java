/*
 * A slide for the slider library that inflates a custom layout and picks a placeholder image and
 * an optional distance line from a category number. getView chooses the layout state from
 * placeCategoryId and then hands the view and image to bindEventAndShow, which the library uses to
 * load the image and attach events.
 */
package com.zenvanex.meembar.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

public class CustomSliderView extends BaseSliderView {
    /**
     * Category number read in getView; the single-context constructor leaves it at 0, which takes
     * the default branch.
     */
    private int placeCategoryId;
    /**
     * Text shown before the localized away string in category 2.
     */
    private String distanceSeach;

    public CustomSliderView(Context context) {
        super(context);
    }

    public CustomSliderView(Context context, int placeCategoryId) {
        super(context);
        this.placeCategoryId = placeCategoryId;
    }

    public CustomSliderView(Context context, int placeCategoryId, String distanceSeach) {
        super(context);
        this.placeCategoryId = placeCategoryId;
        this.distanceSeach = distanceSeach;
    }


    @Override
    public View getView() {
        // Inflated with no parent, so each call builds a new slide view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_default_slider_view, null);
        ImageView target = v.findViewById(R.id.imgSlider);
        TextView txtDistance = v.findViewById(R.id.txtDistance);
        ImageView imgDefaultSliderImage = v.findViewById(R.id.imgDefaultSliderImage);
        LinearLayout llDistanceSearch = v.findViewById(R.id.llDistanceSearch);

        // Set ImageLoadding Background Res
        switch (placeCategoryId) {
            case 1:
                imgDefaultSliderImage.setBackgroundResource(R.drawable.ic_restaurant_white);
                llDistanceSearch.setVisibility(View.GONE);
                break;

            // The only case that shows the distance row, e.g. distanceSeach "1.2 km" gives "1.2 km
            // " followed by the away string.
            case 2:
                llDistanceSearch.setVisibility(View.VISIBLE);
                txtDistance.setText(String.format("%s " + App.getStringResource(R.string.away), distanceSeach));
                imgDefaultSliderImage.setBackgroundResource(R.drawable.ic_mosque_white);
                break;

            case 3:
                imgDefaultSliderImage.setBackgroundResource(R.drawable.ic_detail_hotel_loading);
                llDistanceSearch.setVisibility(View.GONE);
                break;

            // Other categories keep the layout's own placeholder and distance row state.
            default:
                break;
        }

        bindEventAndShow(v, target);
        return v;
    }

    @Override
    public BaseSliderView image(String url) {
        return super.image(url);
    }
}
