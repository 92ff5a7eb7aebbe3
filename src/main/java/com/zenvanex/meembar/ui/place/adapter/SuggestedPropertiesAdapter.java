/*
 * Supplies the pages of a ViewPager of suggested hotels. For each position, instantiateItem
 * inflates a card, binds its widgets into this adapter's own fields and fills them from the
 * matching HotelSelection. The card shows an image loaded by Picasso from a URL built from the
 * hotel id and two sizes, the name, a price or a sold-out message, a star rating, and a row of
 * coloured chips for the review score and the hotel types. A tap on the card hands that hotel to
 * the optional click listener. The widget fields are rebound on every instantiateItem call, so
 * they only ever refer to the card currently being built.
 */
package com.zenvanex.meembar.ui.place.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.common.view.MeebarRatingView;
import com.zenvanex.meembar.common.view.PropertyTextView;
import com.zenvanex.meembar.model.hotel.travelpayouts.HotelSelection;
import com.zenvanex.meembar.ui.fly.util.UtilFlight;
import com.google.android.flexbox.FlexboxLayout;
import com.olddog.common.ConvertUtils;
import com.olddog.common.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestedPropertiesAdapter extends PagerAdapter {

    private Context mContext;
    private String currency;
    /**
     * Rebuilt on each instantiateItem call and read by chip index modulo its size.
     */
    private List<Integer> colorList;
    private List<HotelSelection> hotelList;
    private OnItemClickListener<HotelSelection> onItemClickListener;

    /**
     * These widget fields are assigned by ButterKnife.bind in instantiateItem and overwritten for
     * every page, so outside that method they point at whichever card was built last.
     */
    @BindView(R.id.imgHotel)
    ImageView imgHotel;

    @BindView(R.id.txtHotelName)
    TextView txtHotelName;

    @BindView(R.id.propertyRatingView)
    MeebarRatingView propertyStar;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtHotelType)
    TextView txtHotelType;

    @BindView(R.id.hotelTypeBox)
    FlexboxLayout hotelTypeBox;

    @BindView(R.id.txtPriceDescription)
    TextView txtPriceDescription;

    public SuggestedPropertiesAdapter(Context context, String currency, List<HotelSelection> hotelSelectionList, OnItemClickListener<HotelSelection> onItemClickListener) {
        hotelList = hotelSelectionList;
        mContext = context;
        this.currency = currency;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor is kept, not copied, so after changing it the caller
        // must call notifyDataSetChanged, as PagerAdapter requires.
        return hotelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the view that instantiateItem returned, and the cast requires that view to
        // be a ConstraintLayout or it throws ClassCastException.
        return view == (ConstraintLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With no inflater service available, no page is added and null is returned.
        if (inflater == null)
            return null;

        View view = inflater.inflate(R.layout.item_suggested_property, container, false);

        // Must run before any widget field is used below, because the fields are filled only by
        // this call.
        ButterKnife.bind(this, view);

        colorList = new ArrayList<>();

        // Chip i gets colour i, wrapping back to the first colour after the seventh chip (the
        // rating chip plus the types).
        Collections.addAll(colorList, new Integer[]{
                R.color.green500,
                R.color.blue500,
                R.color.red500,
                R.color.purple500,
                R.color.orange500,
                R.color.pink500,
                R.color.indigo500
        });

        // Download Image
        Picasso.with(mContext)
                .load(String.format("https://photo.hotellook.com/image_v2/limit/h%s_1/%s/%s.auto",
                        hotelList.get(position).getHotelId(),
                        Utils.getScreenWidth(mContext),
                        ConvertUtils.dp2px(220.0F)))
                .fit()
                .placeholder(R.drawable.ic_detail_hotel_loading)
                .transform(new RoundedCornersTransformation(20, 0))
                .into(imgHotel);

        txtHotelName.setText(hotelList.get(position).getName());

        PreferenceManager.getDefaultSharedPreferences(view.getContext());

        // With price info, the text is the currency string followed by the getPricePn value run
        // through UtilFlight.convertPrice; without it the card shows the sold-out texts, and only
        // that branch sets txtPriceDescription.
        if (hotelList.get(position).getLastPriceInfo() != null)
            txtPrice.setText(String.format("%s%s", currency, UtilFlight.convertPrice(String.valueOf(hotelList.get(position).getLastPriceInfo().getPricePn()))));
        else {
            txtPrice.setText(App.getStringResource(R.string.sold_out_0));
            txtPriceDescription.setText(App.getStringResource(R.string.you_are_too_late));
        }

        // A star count of 0 hides the rating view; each page inflates its own view, so hiding it
        // here does not carry over to other pages.
        if (hotelList.get(position).getStars() != 0)
            propertyStar.setRating(hotelList.get(position).getStars());
        else
            propertyStar.setVisibility(View.GONE);

        // Empties the chip row so that it holds only the chips added below.
        hotelTypeBox.removeAllViews();

        // The score chip comes first when the rating is non-zero; the rating is divided by 10, so
        // 85 shows as 8.5.
        if (hotelList.get(position).getRating() != 0) {
            //Place holder for views that are dynamically generated.
            PropertyTextView placeholderTextView = new PropertyTextView(mContext);
            placeholderTextView.setText(String.format("%s", String.valueOf(hotelList.get(position).getRating() / 10D)));
            placeholderTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            placeholderTextView.setTypeface(Typeface.DEFAULT_BOLD);
            placeholderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.get().getResources().getDimension(R.dimen.font_normal));
            placeholderTextView.setBackgroundResource(R.drawable.shape_small_rounded);
            hotelTypeBox.addView(placeholderTextView);
        }

        // Adds one chip per hotel type string, in list order, after the score chip.
        for (int i = 0; i < hotelList.get(position).getHotelType().size(); i++) {
            //Place holder for views that are dynamically generated.
            PropertyTextView placeholderTextView = new PropertyTextView(mContext);
            placeholderTextView.setText(hotelList.get(position).getHotelType().get(i));
            placeholderTextView.setTypeface(Typeface.DEFAULT_BOLD);
            placeholderTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            placeholderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.get().getResources().getDimension(R.dimen.font_normal));
            placeholderTextView.setBackgroundResource(R.drawable.shape_small_rounded);
            hotelTypeBox.addView(placeholderTextView);
        }

        for (int i = 0; i < hotelTypeBox.getChildCount(); i++) {
            View v = hotelTypeBox.getChildAt(i);
            // mutate() gives this chip its own drawable state, so setting its colour does not
            // change other views that use shape_small_rounded; the cast requires that background
            // to be a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) v.getBackground().mutate();

            // Colours follow child order, so when a score chip is present it takes the first
            // colour and the type chips start one colour later.
            drawable.setColor(mContext.getResources().getColor(colorList.get(i % colorList.size())));
            drawable.setCornerRadius(4);
        }

        view.setTag(position);

        // The handler reads the hotel at the position captured when the page was built, and does
        // nothing when no listener was given.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((int) view.getTag() != -1 && onItemClickListener != null)
                    onItemClickListener.onItemClick(hotelList.get(position));
            }
        });
        // The page is added to the container here because destroyItem later removes this same
        // view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
