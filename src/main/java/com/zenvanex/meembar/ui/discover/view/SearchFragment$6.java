/*
 * Runs once after tvTest is laid out, measuring how each place name breaks into pages of tvTest's
 * size, then building the pager adapter for the current category and attaching it to
 * pagerPlaceDetail. All state lives on the enclosing SearchFragment: it reads tvTest,
 * currentCateId, guest counts, dates and currency, and writes stringTitleLists, pagination and the
 * adapter fields. Attaching is posted rather than done inline, so each Runnable runs after this
 * callback returns and reads the adapter field set here.
 */
package com.zenvanex.meembar.ui.discover.view;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.zenvanex.meembar.adapter.PlacePagerAdapter;
import com.zenvanex.meembar.common.view.Pagination;
import com.zenvanex.meembar.model.Place;
import com.zenvanex.meembar.ui.discover.StringTitleList;
import com.zenvanex.meembar.ui.discover.view.adapter.HotelPagerAdapter;
import com.zenvanex.meembar.ui.place.adapter.AttractionPagerAdapter;
import com.zenvanex.meembar.ui.place.adapter.MosquePagerAdapter;

import java.util.List;

class SearchFragment$6 implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchFragment this$0;
    /**
     * Places captured at creation; they feed both the title pages and any new adapter.
     */
    final List val$places;

    SearchFragment$6(SearchFragment searchFragment, List list) {
        this.this$0 = searchFragment;
        this.val$places = list;
    }

    /**
     * The listener removes itself first, so one registration yields one pass even though global
     * layout fires repeatedly.
     */
    public void onGlobalLayout() {
        // removeOnGlobalLayoutListener exists only from API 16, so older devices use the
        // deprecated name.
        if (Build.VERSION.SDK_INT < 16) {
            this.this$0.tvTest.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.this$0.tvTest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // Cleared so titles from an earlier result are not kept; if a name yields no pages it adds
        // no entry, and the list ends shorter than val$places.
        this.this$0.stringTitleLists.clear();
        for (int i = 0; i < this.val$places.size(); i++) {
            SearchFragment searchFragment = this.this$0;
            // tvTest's width and height are only meaningful after layout, which is why this runs
            // here; the fragment's pagination field ends up holding the last name's pages.
            searchFragment.pagination = new Pagination(((Place) this.val$places.get(i)).getName().trim(), searchFragment.tvTest.getWidth(), this.this$0.tvTest.getHeight(), this.this$0.tvTest.getPaint(), this.this$0.tvTest.getLineSpacingMultiplier(), this.this$0.tvTest.getLineSpacingExtra(), this.this$0.tvTest.getIncludeFontPadding());
            if (this.this$0.pagination.size() == 1) {
                StringTitleList stringTitleList = new StringTitleList();
                stringTitleList.setTitle1("" + this.this$0.pagination.get(0));
                this.this$0.stringTitleLists.add(stringTitleList);
            } else if (this.this$0.pagination.size() >= 2) {
                StringTitleList stringTitleList2 = new StringTitleList("" + this.this$0.pagination.get(0), "" + this.this$0.pagination.get(1));
                this.this$0.stringTitleLists.add(stringTitleList2);
            }
        }
        // Ids 1 to 4 choose the adapter; any other value leaves the pager untouched.
        switch (this.this$0.currentCateId) {
            case 1:
                SearchFragment searchFragment2 = this.this$0;
                searchFragment2.placePagerAdapter = new PlacePagerAdapter(searchFragment2.getActivity(), this.val$places, this.this$0.stringTitleLists);
                this.this$0.pagerPlaceDetail.post(SearchFragment$6$$Lambda$2.lambdaFactory$(this));
                return;
            case 2:
                this.this$0.mosquePagerAdapter = new MosquePagerAdapter(this.this$0.getActivity(), this.val$places);
                this.this$0.pagerPlaceDetail.post(SearchFragment$6$$Lambda$1.lambdaFactory$(this));
                return;
            case 3:
                // The hotel adapter is built once, with guest counts and dates applied only then;
                // later passes refresh it with the fragment's listPlace and post no setAdapter.
                if (this.this$0.hotelPagerAdapter == null) {
                    this.this$0.hotelPagerAdapter = new HotelPagerAdapter(this.this$0.getActivity(), this.val$places, this.this$0.getCurrencyRateMap());
                    this.this$0.hotelPagerAdapter.setAdultCount(this.this$0.adultCount);
                    this.this$0.hotelPagerAdapter.setChildCount(this.this$0.childCount);
                    this.this$0.hotelPagerAdapter.setCheckInCalendar(this.this$0.checkInCalendar);
                    this.this$0.hotelPagerAdapter.setCheckOutCalendar(this.this$0.checkOutCalendar);
                    this.this$0.pagerPlaceDetail.post(SearchFragment$6$$Lambda$3.lambdaFactory$(this));
                    return;
                }
                this.this$0.hotelPagerAdapter.reFreshAdapter(this.this$0.listPlace);
                return;
            case 4:
                this.this$0.attractionPagerAdapter = new AttractionPagerAdapter(this.this$0.getContext(), this.val$places, this.this$0.getCurrencyRateMap());
                this.this$0.pagerPlaceDetail.post(SearchFragment$6$$Lambda$4.lambdaFactory$(this));
                // The currency is set before the posted Runnable attaches the adapter, since that
                // Runnable runs only after this method returns.
                this.this$0.attractionPagerAdapter.setCurrency(this.this$0.currency);
                return;
            default:
                return;
        }
    }

    /**
     * Helpers run by the posted Runnables; each sets pagerPlaceDetail's adapter from the field
     * assigned in onGlobalLayout.
     */
    static void _lambda$onGlobalLayout$0(SearchFragment$6 layoutListener) {
        layoutListener.this$0.pagerPlaceDetail.setAdapter(layoutListener.this$0.mosquePagerAdapter);
    }

    static void _lambda$onGlobalLayout$1(SearchFragment$6 layoutListener) {
        layoutListener.this$0.pagerPlaceDetail.setAdapter(layoutListener.this$0.placePagerAdapter);
    }

    static void _lambda$onGlobalLayout$2(SearchFragment$6 layoutListener) {
        layoutListener.this$0.pagerPlaceDetail.setAdapter(layoutListener.this$0.hotelPagerAdapter);
    }

    static void _lambda$onGlobalLayout$3(SearchFragment$6 layoutListener) {
        layoutListener.this$0.pagerPlaceDetail.setAdapter(layoutListener.this$0.attractionPagerAdapter);
    }
}
