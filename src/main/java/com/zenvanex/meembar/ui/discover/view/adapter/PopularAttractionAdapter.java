/*
 * Lists attraction titles in a RecyclerView and reports taps to a caller-supplied listener. The
 * fromPin flag chooses one of two row layouts. Each view holder keeps the item it was last bound
 * to. A single click listener, set when the holder is created, sends that stored item to the
 * caller, so recycled rows always report their current item.
 */
package com.zenvanex.meembar.ui.discover.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.model.klook.AttractionDetails;

import java.util.List;

public class PopularAttractionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<AttractionDetails> attractionDetails;
  private OnItemClickListener<AttractionDetails> onItemClickListener;
  /**
   * A value of 0 selects item_search_popular_destination. Any other value selects
   * item_search_popular_destination_pin, for every row.
   */
  private int fromPin;

  public PopularAttractionAdapter(List<AttractionDetails> attractionDetails,
      OnItemClickListener<AttractionDetails> onItemClickListener, int fromPin) {
    this.attractionDetails = attractionDetails;
    this.onItemClickListener = onItemClickListener;
    this.fromPin = fromPin;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    if (fromPin == 0) {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_search_popular_destination, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_search_popular_destination_pin, parent, false);
    }
    return new PopularDestinationsViewHolder(view);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    PopularDestinationsViewHolder destinationsViewHolder =
        (PopularDestinationsViewHolder) holder;
    destinationsViewHolder.bind(attractionDetails.get(position));
  }

  @Override public int getItemCount() {
    // A null list is treated as empty, so the list shows zero rows instead of throwing.
    return attractionDetails != null ? attractionDetails.size() : 0;
  }

  public class PopularDestinationsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtPopularDestination) TextView txtPopularDestination;
    /**
     * This field shadows the adapter's list field. bind replaces it on each rebind, and the click
     * listener reads it when a tap happens.
     */
    private AttractionDetails attractionDetails;

    public PopularDestinationsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The listener is registered once per holder, not on each bind, because it reads the stored
      // item at tap time. A tap before the first bind would pass null.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          onItemClickListener.onItemClick(attractionDetails);
        }
      });
    }

    public void bind(AttractionDetails attractionDetails) {
      this.attractionDetails = attractionDetails;
      txtPopularDestination.setText(attractionDetails.getActivityTitle());
    }
  }
}
