/*
 * Shows one row per Place that carries suggested edits. Each row shows the category, the old name,
 * when the suggestion was made, and a block for each edited field (name, cuisine, map pin,
 * address, phone, photos, opening time, closed status) holding the new value and its status label.
 * The constructor keeps the caller's list, and updateData clears and refills that same object
 * before asking for a full redraw. onCreateViewHolder inflates item_suggested_edits into a
 * SuggestedEditsViewHolder, whose fields ButterKnife fills. onBindViewHolder then hands the place
 * at that position to the holder's bind, which sets every view from it.
 */
package com.zenvanex.meembar.ui.history.views.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.convert.TimeConvert;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.model.SuggestedImage;

import java.util.ArrayList;
import java.util.List;

public class MySuggestedEditsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list for the rows; its size is the item count and positions index into it directly.
   */
  private List<Place> placeList;
  private List<Place> chosenPhotoList = new ArrayList<>();

  public MySuggestedEditsAdapter(List<Place> placeList) {
    // The reference is kept, not copied, so updateData clearing and refilling this list also
    // changes the caller's list.
    this.placeList = placeList;
  }

  public void updateData(List<Place> list) {
    this.placeList.clear();
    this.placeList.addAll(list);
    // No per-item change information is given, so every visible row is bound again.
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is passed so the row gets the correct layout params, and attachToRoot is false
    // because RecyclerView attaches the row itself.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_suggested_edits, parent, false);
    return new SuggestedEditsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Place place = placeList.get(position);
    // The cast works because onCreateViewHolder creates only SuggestedEditsViewHolder instances.
    SuggestedEditsViewHolder viewHolder = (SuggestedEditsViewHolder) holder;
    viewHolder.bind(place, position);
  }

  @Override
  public int getItemCount() {
    return placeList.size();
  }

  public class SuggestedEditsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgCategory)
    ImageView imgCategory;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtSuggestedTime)
    TextView txtSuggestedTime;
    @BindView(R.id.txtNameStatus)
    TextView txtNameStatus;
    @BindView(R.id.clName)
    ConstraintLayout clName;
    @BindView(R.id.txtCuisineStatus)
    TextView txtCuisineStatus;
    @BindView(R.id.clCuisine)
    ConstraintLayout clCuisine;
    @BindView(R.id.txtMapPinStatus)
    TextView txtMapPinStatus;
    @BindView(R.id.clMapPin)
    ConstraintLayout clMapPin;
    @BindView(R.id.txtAddressStatus)
    TextView txtAddressStatus;
    @BindView(R.id.clAddress)
    ConstraintLayout clAddress;
    @BindView(R.id.txtPhoneStatus)
    TextView txtPhoneStatus;
    @BindView(R.id.clPhone)
    ConstraintLayout clPhone;
    @BindView(R.id.clPhoto)
    ConstraintLayout clPhoto;
    @BindView(R.id.txtNewName)
    TextView txtNewName;
    @BindView(R.id.txtNewCuisine)
    TextView txtNewCuisine;
    @BindView(R.id.txtNewAddress)
    TextView txtNewAddress;
    @BindView(R.id.txtNewPhone)
    TextView txtNewPhone;
    @BindView(R.id.txtNewOpeningTime)
    TextView txtNewOpeningTime;
    @BindView(R.id.txtOpeningTimeStatus)
    TextView txtOpeningTimeStatus;
    @BindView(R.id.clOpeningTime)
    ConstraintLayout clOpeningTime;
    @BindView(R.id.clIsClose)
    ConstraintLayout clIsClose;
    @BindView(R.id.rvSuggestedImages)
    RecyclerView rvSuggestedImages;
    /**
     * Per-row photo adapter, replaced with a new one on each bind whose place has a non-null
     * suggested image list.
     */
    private SuggestedEditPhotoAdapter suggestedEditPhotoAdapter;
    private List<SuggestedImage> imageList = new ArrayList<>();
    @BindView(R.id.txtNewCloseStatus)
    TextView txtNewCloseStatus;
    @BindView(R.id.txtCloseStatus)
    TextView txtCloseStatus;

    public SuggestedEditsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * A null place returns before any view is touched, so a reused row keeps whatever the previous
     * bind set.
     */
    public void bind(Place place, int position) {
      if (place == null) return;
      Log.d("TrackingPhoto", position + "), " + place.getSuggestedImageList());
      // Ids 1 to 3 pick a category icon; any other id sets nothing, so the icon from a previous
      // bind stays.
      switch (place.getPlaceCategoryId()) {
        case 1:
          imgCategory.setImageResource(R.drawable.ic_new_restaurant);
          break;
        case 2:
          imgCategory.setImageResource(R.drawable.ic_new_mosque);
          break;
        case 3:
          imgCategory.setImageResource(R.drawable.ic_new_hotel);
          break;
      }
      txtName.setText(place.getOldName());
      // Both branches give the same text: "Suggested " followed by TimeConvert's relative time,
      // for example "Suggested just now".
      txtSuggestedTime.setText(
          (TimeConvert.timeCreatedBy(place.getCreatedDate(), "UTC").equals("just now"))
              ? ("Suggested "
                  + TimeConvert.timeCreatedBy(place.getCreatedDate(), "UTC"))
              : ("Suggested "
                  + TimeConvert.timeCreatedBy(place.getCreatedDate(), "UTC")));

      /* initiating visibility */
      clAddress.setVisibility((place.getAddressStatus() == 0) ? View.GONE : View.VISIBLE);
      // As with the address block above, a status of 0 hides its section and any other value shows
      // it; each status getter is read again further down to set the matching label.
      clName.setVisibility((place.getNameStatus() == 0) ? View.GONE : View.VISIBLE);
      clMapPin.setVisibility((place.getPointStatus() == 0) ? View.GONE : View.VISIBLE);
      clCuisine.setVisibility((place.getCuisineStatus() == 0) ? View.GONE : View.VISIBLE);
      clPhone.setVisibility((place.getPhoneStatus() == 0) ? View.GONE : View.VISIBLE);
      clOpeningTime.setVisibility((place.getOpenTimeStatus() == 0) ? View.GONE : View.VISIBLE);
      clIsClose.setVisibility((place.getIsCloseStatus() == 0) ? View.GONE : View.VISIBLE);

      /* place name */
      txtNewName.setText(place.getName());

      /* is close status */
      if (place.getRemarkCloseArray() != null && !place.getRemarkCloseArray().isEmpty()) {
        // Only the first remark is shown. A null or empty remark list sets empty text, so a reused
        // row does not keep an old remark.
        txtNewCloseStatus.setText(place.getRemarkCloseArray().get(0));
      } else {
        txtNewCloseStatus.setText("");
      }

      /* place address */
      String postCode, state, city, country;
      // Each address part becomes "" unless Utils.isValidField accepts it, so missing parts leave
      // blanks instead of nulls.
      postCode = Utils.isValidField(place.getPostcode()) ? place.getPostcode() : "";
      state = Utils.isValidField(place.getState()) ? place.getState() : "";
      country = Utils.isValidField(place.getCountryName()) ? place.getCountryName() : "";
      city = Utils.isValidField(place.getCity()) ? place.getCity() : "";

      String line1, line2;

      // The first line appears if postcode or state is valid, and its trailing newline separates
      // it from the second. For example, postcode "50000" with no state gives "50000 \n".
      line1 =
          (Utils.isValidField(place.getPostcode()) || Utils.isValidField(place.getState()))
              ? String.format("%s %s\n", postCode, state)
              : "";
      line2 =
          (Utils.isValidField(place.getCountryName()) || Utils.isValidField(place.getCity()))
              ? String.format("%s %s", city, country)
              : "";
      // For example, street "Jalan 1", postcode "50000", state "Selangor", no city and country
      // "Malaysia" give "Jalan 1\n50000 Selangor\n Malaysia". The blank city leaves a leading
      // space, and a null street prints as "null" through String.format.
      txtNewAddress.setText(String.format("%s\n%s%s", place.getStreet1(), line1, line2));

      /* place phone no. */
      txtNewPhone.setText(place.getContactNo());

      /* place cuisine */
      if (place.getChosenCuisineIds() != null && !place.getChosenCuisineIds().isEmpty()) {
        // Presence is checked on the cuisine ids, but the text comes from the names, with a space
        // added after each comma: "A,B" becomes "A, B".
        txtNewCuisine.setText(place.getChosenCuisineNames().replace(",", ", "));
      } else {
        txtNewCuisine.setText("");
      }

      /* place image */
      if (place.getSuggestedImageList() != null) {
        // Any non-null list, even an empty one, shows the photo section. A new adapter and a new
        // LinearLayoutManager are created on every such bind.
        clPhoto.setVisibility(View.VISIBLE);
        imageList = place.getSuggestedImageList();
        suggestedEditPhotoAdapter = new SuggestedEditPhotoAdapter(imageList);
        rvSuggestedImages.setAdapter(suggestedEditPhotoAdapter);
        rvSuggestedImages.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
      } else {
        clPhoto.setVisibility(View.GONE);
      }

      /* opening time from to */
      if (place.getTimeFrom() != null && place.getTimeTo() != null) {
        // Both times present gives "from - to", for example "09:00 - 22:00"; the next branches
        // handle only one end being known.
        txtNewOpeningTime.setText(String.format("%s - %s", place.getTimeFrom(), place.getTimeTo()));
      } else if (place.getTimeFrom() != null) {
        // With only a start time, the starting_at string is followed by the time; the closing_at
        // branch below does the same for an end time alone.
        txtNewOpeningTime.setText(
            String.format(App.getStringResource(R.string.starting_at) + " %s", place.getTimeFrom()));
      } else if (place.getTimeTo() != null) {
        txtNewOpeningTime.setText(
            String.format(App.getStringResource(R.string.closing_at) + " %s", place.getTimeTo()));
      } else {
        // Neither time set clears the text, so a reused row does not keep the previous place's
        // hours.
        txtNewOpeningTime.setText("");
      }

      /* changing status */

      Utils.changeStatus(itemView.getContext(), place.getAddressStatus(), txtAddressStatus);
      // Each status value sets the text of its own label; the same value also decided the
      // section's visibility above.
      Utils.changeStatus(itemView.getContext(), place.getCuisineStatus(), txtCuisineStatus);
      Utils.changeStatus(itemView.getContext(), place.getNameStatus(), txtNameStatus);
      Utils.changeStatus(itemView.getContext(), place.getPhoneStatus(), txtPhoneStatus);
      Utils.changeStatus(itemView.getContext(), place.getPointStatus(), txtMapPinStatus);
      Utils.changeStatus(itemView.getContext(), place.getOpenTimeStatus(), txtOpeningTimeStatus);
      Utils.changeStatus(itemView.getContext(), place.getIsCloseStatus(), txtCloseStatus);
    }
  }
}
