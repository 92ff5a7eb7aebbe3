/*
 * Shows the user's own suggested place edits as a list, one card per MySuggestedEdit, with a
 * nested list of the changed fields inside each card. onBindViewHolder hands each edit to its
 * holder's bind, which turns every section with a nonzero status into a SuggestedEditCategory row
 * and gives the rows to a new MySuggestedEditCategoryAdapter. bind then fills the photo, category
 * icon, old name and edit age. The outer adapter shares placeList with its holders: updateData
 * replaces its contents in place, and the click handlers read from it by position.
 */
package com.zenvanex.meembar.ui.history.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.MySuggestedEdit;
import com.zenvanex.meembar.model.SuggestedEditCategory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MySuggestedEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor is kept by reference, not copied, so updateData also
     * changes the caller's list.
     */
    private List<MySuggestedEdit> placeList;
    private OnItemClickListener<MySuggestedEdit> listener;
    /**
     * Passed on to every nested category adapter.
     */
    private Fragment fragment;

    public MySuggestedEditAdapter(List<MySuggestedEdit> placeList, OnItemClickListener<MySuggestedEdit> listener, Fragment fragment) {
        this.placeList = placeList;
        this.listener = listener;
        this.fragment = fragment;
    }

    /**
     * Clears and then refills the same list object, so list must not be placeList itself, or clear
     * would empty it before addAll copies anything; notifyDataSetChanged then redraws every row.
     */
    public void updateData(List<MySuggestedEdit> list) {
        placeList.clear();
        placeList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_suggested_edit, parent, false);
        return new MySuggestedEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only ever returns
        // MySuggestedEditViewHolder.
        MySuggestedEdit mySuggestedEdit = placeList.get(position);
        ((MySuggestedEditViewHolder) holder).bind(mySuggestedEdit, position);
    }

    @Override
    public int getItemCount() {
        return placeList.size();
    }

    public class MySuggestedEditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgPlace)
        ImageView imgPlace;

        @BindView(R.id.imgCategory)
        ImageView imgCategory;

        @BindView(R.id.txtTimeAgo)
        TextView txtTimeAgo;

        @BindView(R.id.txtPlaceName)
        TextView txtPlaceName;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        /**
         * Replaced by a new instance on each bind, so a recycled holder never shows the rows of
         * the edit it held before.
         */
        private MySuggestedEditCategoryAdapter adapter;

        public MySuggestedEditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are appended in the order checked: address, name, phone, opening time, closed,
         * cuisine. A section whose status is 0 gets no row.
         */
        public void bind(final MySuggestedEdit myPlace, final int position) {

            //Fill CategoryList
            List<SuggestedEditCategory> categoryList = new ArrayList<>();

            //addressStatus
            if (myPlace.getAddressStatus() != 0) {
                // Each address tail stays empty when neither of its parts passes isValidField,
                // which drops that line; when only one part is valid, the other becomes an empty
                // string.
                String postcodeState = "";
                if (Utils.isValidField(myPlace.getPostcode()) || Utils.isValidField(myPlace.getStateName())) {
                    String postcode = Utils.isValidField(myPlace.getPostcode()) ? myPlace.getPostcode() : "";
                    String stateName = Utils.isValidField(myPlace.getStateName()) ? myPlace.getStateName() : "";
                    postcodeState = String.format("%s %s\n", postcode, stateName);
                }
                String cityCountry = "";
                if (Utils.isValidField(myPlace.getCountryName()) || Utils.isValidField(myPlace.getCity())) {
                    String city = Utils.isValidField(myPlace.getCity()) ? myPlace.getCity() : "";
                    String countryName = Utils.isValidField(myPlace.getCountryName()) ? myPlace.getCountryName() : "";
                    cityCountry = String.format("%s %s", city, countryName);
                }
                // With street "S", postcode "P", no valid state and city "C" only, the value is
                // "S\nP \nC ": the street, then the postcode line, then the city line, each
                // keeping the space from its format.
                categoryList.add(new SuggestedEditCategory(App.getStringResource(R.string.you_have_changed_the_location_address_to),
                        String.format("%s\n%s%s", myPlace.getStreet1(), postcodeState, cityCountry),
                        myPlace.getAddressStatus(), myPlace));
            }

            //nameStatus
            if (myPlace.getNameStatus() != 0) {
                categoryList.add(new SuggestedEditCategory(App.getStringResource(R.string.you_have_changed_the_place_name_to),
                        myPlace.getName(), myPlace.getNameStatus(), myPlace));
            }

            //contactNoStatus
            if (myPlace.getContactNoStatus() != 0) {
                categoryList.add(new SuggestedEditCategory(App.getStringResource(R.string.you_have_changed_the_phone_number_to),
                        myPlace.getContactNo(), myPlace.getContactNoStatus(), myPlace));
            }

            //openTimeStatus
            if (myPlace.getOpenTimeStatus() != 0) {
                // Stays empty when both times are null, and the row is still added.
                String openingHours = "";
                if (myPlace.getTimeFrom() != null && myPlace.getTimeTo() != null) {
                    // For "09:00" and "17:00" this gives "09:00 - 17:00"; when only one time is
                    // set, the starting_at or closing_at text is put in front of it instead.
                    openingHours = String.format("%s - %s", myPlace.getTimeFrom(), myPlace.getTimeTo());
                } else if (myPlace.getTimeFrom() != null) {
                    openingHours = String.format(App.getStringResource(R.string.starting_at) + " %s", myPlace.getTimeFrom());
                } else if (myPlace.getTimeTo() != null) {
                    openingHours = String.format(App.getStringResource(R.string.closing_at) + " %s", myPlace.getTimeTo());
                }
                categoryList.add(new SuggestedEditCategory(App.getStringResource(R.string.you_have_changed_the_opening_time_to),
                        openingHours, myPlace.getOpenTimeStatus(), myPlace));
            }

            //isCloseStatus
            if (myPlace.getIsCloseStatus() != 0 && myPlace.getRemarkCloseArray() != null && !myPlace.getRemarkCloseArray().isEmpty()) {
                // Shown only when there is at least one close remark, and only the first remark is
                // used.
                categoryList.add(new SuggestedEditCategory(App.getStringResource(R.string.you_have_marked_this_place_as),
                        myPlace.getRemarkCloseArray().get(0), myPlace.getIsCloseStatus(), myPlace));
            }

            //otherTypeStatus
            if (myPlace.getOtherTypeStatus() != 0 && myPlace.getChosenCuisineIds() != null && !myPlace.getChosenCuisineIds().isEmpty()) {
                // Shown only when some cuisine ids are chosen; the comma-joined names get a space
                // after each comma, so "A,B" becomes "A, B".
                categoryList.add(new SuggestedEditCategory(App.getStringResource(R.string.you_have_changed_the_cuisine_to),
                        myPlace.getChosenCuisineNames().replace(",", ", "), myPlace.getOtherTypeStatus(), myPlace));
            }

            adapter = new MySuggestedEditCategoryAdapter(categoryList, fragment);
            recyclerView.setAdapter(adapter);
            // A vertical LinearLayoutManager stacks the category rows one per line.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            // The first stored image is shown with a loading placeholder chosen by category, and
            // an id outside 1–3 loads nothing here; with no images, the default image is loaded
            // through Picasso, fitted and center-cropped.
            if (myPlace.getArrayImageStringPlace() != null && myPlace.getArrayImageStringPlace().size() > 0) {
                switch (myPlace.getPlaceCategoryId()) {
                    case 1:
                        ImageUtils.loadImageToImageView(itemView.getContext(), myPlace.getArrayImageStringPlace().get(0), imgPlace, R.drawable.ic_listing_restaurant_loading);
                        break;
                    case 2:
                        ImageUtils.loadImageToImageView(itemView.getContext(), myPlace.getArrayImageStringPlace().get(0), imgPlace, R.drawable.ic_listing_mosque_loading);
                        break;
                    case 3:
                        ImageUtils.loadImageToImageView(itemView.getContext(), myPlace.getArrayImageStringPlace().get(0), imgPlace, R.drawable.ic_listing_hotel_loading);
                        break;
                }
            } else {
                Picasso.with(itemView.getContext())
                        .load(myPlace.getDefaultImage())
                        .fit()
                        .centerCrop()
                        .into(imgPlace);
            }

            // TimeConvert builds the age text from the created date read as UTC, and the edited
            // string is put in front of it.
            String timeAgo = TimeConvert.timeCreatedBy(myPlace.getCreatedDate(), "UTC");
            // The card title is the place's old name, while any new name appears in the name row.
            txtPlaceName.setText(myPlace.getNameOld());
            txtTimeAgo.setText(String.format(App.getStringResource(R.string.edited) + " %s" , timeAgo));

            //Set Category image
            switch (myPlace.getPlaceCategoryId()) {
                // Ids outside 1–3 clear imgCategory.
                case 1:
                    imgCategory.setImageResource(R.drawable.circle_restaurant);
                    break;
                case 2:
                    imgCategory.setImageResource(R.drawable.circle_mosque);
                    break;
                case 3:
                    imgCategory.setImageResource(R.drawable.circle_hotel);
                    break;
                default:
                    imgCategory.setImageDrawable(null);
            }

            // The tag holds the bound position. The click handler reads it back and skips the
            // callback when it is -1 or there is no listener; otherwise it reports the edit at the
            // position captured by this bind.
            itemView.setTag(position);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int flag = (int) view.getTag();
                    if (flag != -1 && listener != null) {
                        listener.onItemClick(placeList.get(position));
                    }
                }
            });
        }
    }
}
