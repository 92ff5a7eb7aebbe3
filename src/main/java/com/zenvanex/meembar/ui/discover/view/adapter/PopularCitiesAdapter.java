/*
 * Pages through popular cities in a ViewPager. Each page is inflated from item_popular_city and
 * shows the city image and name. A tap posts an OnKlookEvent on the default EventBus with the
 * city's URL and name. The view fields belong to the adapter itself and are rebound on each
 * instantiateItem call. Because of that, they point only at the most recently created page and are
 * used only while that page is built. destroyItem removes the page view that instantiateItem
 * returned.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.zenvanex.meembar.model.klook.Destination;
import com.zenvanex.meembar.remote.eventbus.OnKlookEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopularCitiesAdapter extends PagerAdapter {

  /**
   * Adapter-level fields: each ButterKnife.bind in instantiateItem overwrites them with the new
   * page's views.
   */
  @BindView(R.id.imgDestination) RoundedImageView imgDestination;
  @BindView(R.id.txtDestinationName) TextView txtDestination;
  @BindView(R.id.flRootView) FrameLayout flRootView;

  private Context context;
  private List<Destination> destinationList;

  public PopularCitiesAdapter(Context context, List<Destination> destinationList) {
    this.destinationList = destinationList;
    this.context = context;
  }

  @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    LayoutInflater layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With no inflater service, null is returned and no view is added for this position.
    if (layoutInflater == null) {
      return null;
    }

    View view =
        layoutInflater.inflate(R.layout.item_popular_city, container, false);
    ButterKnife.bind(this, view);

    ImageUtils.loadImageToImageViewFit(context, destinationList.get(position).getCityImage(),
        imgDestination);
    txtDestination.setText(destinationList.get(position).getCityName());
    // The lambda reads the list at tap time using the captured position. A list changed after
    // creation can therefore give a different city, or an index error.
    flRootView.setOnClickListener(v -> EventBus.getDefault()
        .post(new OnKlookEvent(destinationList.get(position).getKlookUrl(), destinationList.get(position).getCityName())));
    container.addView(view);
    return view;
  }

  @Override public int getCount() {
    return destinationList.size();
  }

  @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // The cast assumes the object returned by instantiateItem is a FrameLayout, which the
    // item_popular_city root must be; any other type would throw here.
    return view == (FrameLayout) object;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position,
      @NonNull Object object) {
    container.removeView((FrameLayout) object);
  }
}
