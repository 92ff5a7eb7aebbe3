/*
 * Supplies a pager with one page per nearby city, showing the city image and name. Each
 * instantiateItem call binds the new page's views into this adapter's own fields, so those fields
 * always point at the most recently created page. Tapping a page posts an OnKlookEvent with that
 * city's URL and name on the default EventBus.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.ImageUtils;
import com.zenvanex.meembar.common.view.RoundedImageView;
import com.zenvanex.meembar.model.klook.NearbyCity;
import com.zenvanex.meembar.remote.eventbus.OnKlookEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NearbyCitiesAdapter extends PagerAdapter {

  @BindView(R.id.imgNearbyCity)
  RoundedImageView imgNearbyCity;
  @BindView(R.id.txtCityName)
  TextView txtCityName;

  @BindView(R.id.flRootView)
  FrameLayout flRootView;
  private List<NearbyCity> nearbyCityList;
  private Context context;

  public NearbyCitiesAdapter(Context context, List<NearbyCity> nearbyCityList) {
    this.nearbyCityList = nearbyCityList;
    this.context = context;
  }

  @Override
  public int getCount() {
    // The page count follows the list size.
    return nearbyCityList.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Each page's key object is the inflated view itself, so an identity check matches a page to
    // its view.
    return view == ((FrameLayout) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (layoutInflater == null) {
      return null;
    }
    View itemView = layoutInflater.inflate(R.layout.item_nearby_city, container, false);
    // Binding into the adapter overwrites all three fields with the views of this new page.
    ButterKnife.bind(this, itemView);

    // getImage
    ImageUtils.loadImageToImageViewFit(context, nearbyCityList.get(position).getKlookImageUrl(), imgNearbyCity);
    txtCityName.setText(nearbyCityList.get(position).getCityName());

    // The lambda captures position rather than reading the shared fields, so each page posts its
    // own city even after later pages rebind them.
    flRootView.setOnClickListener(v -> {
      EventBus.getDefault().post(new OnKlookEvent(nearbyCityList.get(position).getKlookUrl(),
        nearbyCityList.get(position).getCityName()));
    });

    container.addView(itemView);
    return itemView;
  }


  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the page view that instantiateItem added to the container.
    container.removeView((FrameLayout) object);
  }
}
