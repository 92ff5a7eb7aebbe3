/*
 * Lets the user search Quran text and surah names, and shows recently viewed rows while the search
 * box is empty. initView focuses the box, builds two adapters and shows the recent list, which
 * comes from RealmHelper.findAll on QuranSearch with "saveDate" and 4. searchQuran sends the
 * keyword and a stored edition id to the presenter. The results come back through
 * showSearchResult, the SearchQuranView callback, which adds surah names matched locally or, when
 * both sets are empty, falls back to the recent list. Picking a row of either kind saves it
 * through RealmHelper and passes its surah number, name and ayah number to the
 * OnSurahReadListener.
 */
package com.zenvanex.meembar.ui.quran.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.Utility.KeyboardUtils;
import com.zenvanex.meembar.Utility.ToastUtils;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.QuranSearch;
import com.zenvanex.meembar.model.SurahServer;
import com.zenvanex.meembar.ui.quran.adapter.RecentQuranAdapter;
import com.zenvanex.meembar.ui.quran.adapter.SearchQuranResultAdapter;
import com.zenvanex.meembar.ui.quran.dialog.NoResultFoundDialog;
import com.zenvanex.meembar.ui.quran.presenter.SearchQuranPresenter;
import com.olddog.common.ConvertUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SearchSurahFragment extends BaseFragment implements SearchQuranView {

    @BindView(R.id.searchEdt)
    EditText searchEdt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.clRecentViewedHeader)
    ConstraintLayout clRecentViewedHeader;

    /**
     * Built in the constructor rather than injected; getPresenter returns it so the base class can
     * use it.
     */
    private SearchQuranPresenter presenter;

    private SearchQuranResultAdapter searchResultAdapter;

    @Inject
    StorageManager storageManager;

    /**
     * Empty list handed to the search adapter at construction; in showSearchResult a parameter
     * with the same name hides this field, so new results reach the adapter through updateData.
     */
    private List<QuranSearch> resultList;

    /**
     * Replaced in initView by the stored recent rows; the constructor's empty list only keeps the
     * field non-null before then.
     */
    private List<QuranSearch> recentList;

    private RecentQuranAdapter recentQuranAdapter;

    /**
     * Set only by getInstance; the click handlers still check it for null before calling it.
     */
    private OnSurahReadListener onSurahReadListener;

    public SearchSurahFragment() {
        resultList = new ArrayList<>();
        recentList = new ArrayList<>();
        presenter = new SearchQuranPresenter();
    }

    /**
     * The listener is only stored in a field, so a fragment recreated by the system has none; it
     * then closes itself in onCreate, and the user opens the search again.
     */
    public static SearchSurahFragment getInstance(OnSurahReadListener onSurahReadListener) {

        SearchSurahFragment searchSurahFragment = new SearchSurahFragment();
        searchSurahFragment.onSurahReadListener = onSurahReadListener;
        return searchSurahFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onSurahReadListener == null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_search_surah;
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        try {
            searchEdt.requestFocus();
            KeyboardUtils.showSoftInput(getActivity(),searchEdt);

            searchResultAdapter = new SearchQuranResultAdapter(resultList, getActivity(), (model) -> {
                // The cast keeps only the low 32 bits of the millisecond clock, so the id wraps
                // around and can be negative.
                model.setSystemId((int) System.currentTimeMillis());
                model.setSaveDate(new Date());
                // The keyword was stored on the adapter by showSearchResult, so the saved row
                // records the search that produced it.
                model.setKeyword(searchResultAdapter.getSearchKeyword());
                // Saving with a fresh saveDate lets this row show up in the recent list the next
                // time it is queried by saveDate.
                RealmHelper.save(model);
                if (onSurahReadListener != null) {
                    onSurahReadListener.onRead(model.getQuranSurahNumber(), model.getQuranSurahEnglishName(), model.getNumberInSurah());
                }
            });

            // Same query as the one run when the box is cleared, so both places show the same
            // recent rows.
            recentList = RealmHelper.findAll(QuranSearch.class, "saveDate", 4);

            // A recent row is saved again as it is; this handler sets no new saveDate or id,
            // unlike the search-result handler above.
            recentQuranAdapter = new RecentQuranAdapter(recentList, quranSearch -> {
                KeyboardUtils.hideSoftInput(getActivity());
                RealmHelper.save(quranSearch);
                if (onSurahReadListener != null) {
                    onSurahReadListener.onRead(quranSearch.getQuranSurahNumber(), quranSearch.getQuranSurahEnglishName(), quranSearch.getNumberInSurah());
                }
            });

            // The recent list is the first thing shown, with 10dp of bottom padding;
            // showSearchResult changes both adapter and padding later.
            recyclerView.setAdapter(recentQuranAdapter);
            recyclerView.setPadding(0,0,0, ConvertUtils.dp2px(10));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            searchEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Cleared search box: show the recently viewed list again
                    if(s.toString().length() == 0) {
                        clRecentViewedHeader.setVisibility(View.VISIBLE);
                        recentQuranAdapter.updateData(RealmHelper.findAll(QuranSearch.class, "saveDate", 4));
                        recyclerView.setAdapter(recentQuranAdapter);
                        recyclerView.setPadding(0,0,0, ConvertUtils.dp2px(10));
                    }
                }
            });

            searchEdt.setOnEditorActionListener((v, actionId, event) -> {
                // Only the Done action starts a search; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchQuran();
                    return true;
                }
                return false;
            });

        } catch (Exception ex) {
            // Any failure while building the screen goes to App.handleError instead of crashing
            // the fragment.
            App.handleError(ex);
        }
    }

    @OnClick(R.id.backBtn)
    public void onBackBtnClicked() {
        KeyboardUtils.hideSoftInput(getActivity());
        getActivity().onBackPressed();
    }

    @OnClick(R.id.searchBtn)
    public void searchQuran() {
        try {
            // Counts characters, not words, and spaces count too: "ab" shows the toast, while
            // "abc" or "a b" is sent to the presenter.
            if(searchEdt.getText().toString().length()>=3) {
                // Uses the stored "editionId", or 12 when none has been stored.
                presenter.searchQuranAyah(storageManager.getIntValue("editionId", 12), searchEdt.getText().toString());
            } else {
                ToastUtils.show(getString(R.string.please_key_in_more_than_3_words));
            }
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    @Override
    public void showSearchResult(List<QuranSearch> resultList) {
        try {
            // The keyboard is hidden and the search adapter is attached before the results are
            // checked; the empty case below switches back to the recent adapter.
            KeyboardUtils.hideSoftInput(getActivity());
            recyclerView.setAdapter(searchResultAdapter);
            int actionBarHeight = 0;
            TypedValue tv = new TypedValue();
            // The theme's action bar height in pixels is used later as bottom padding for long
            // lists; it stays 0 if the attribute does not resolve.
            if (getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, tv, true))
            {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,getResources().getDisplayMetrics());
            }

            // Match surah names stored locally against the keyword
            List<SurahServer> surahServerList = RealmHelper.findAll(SurahServer.class);
            List<QuranSearch> localResults = new ArrayList<>();
            for(int i = 0; i<surahServerList.size(); i++)
            {

                // A case-insensitive substring test on the English name, its translation and the
                // name; the keyword is read again from the box, so an edit made after the search
                // was sent changes what matches here.
                if(surahServerList.get(i).getEnglishName().toLowerCase().contains(searchEdt.getText().toString().toLowerCase())
                        || surahServerList.get(i).getEnglishNameTranslation().toLowerCase().contains(searchEdt.getText().toString().toLowerCase())
                        || surahServerList.get(i).getName().toLowerCase().contains(searchEdt.getText().toString().toLowerCase()))
                {

                    QuranSearch quranSearch = new QuranSearch();
                    quranSearch.setSurah(true);
                    quranSearch.setQuranSurahEnglishName(surahServerList.get(i).getEnglishName());
                    quranSearch.setTitle(surahServerList.get(i).getEnglishNameTranslation());
                    // Ayah 0 together with setSurah(true) marks a row that stands for a whole
                    // surah and not a single ayah.
                    quranSearch.setNumberInSurah(0);
                    quranSearch.setQuranSurahNumber(surahServerList.get(i).getNumber());
                    localResults.add(quranSearch);

                }
            }

            for(int i = 0; i<localResults.size(); i++)
            {
                Log.d("LocalSearch", localResults.get(i).getTitle()+" "+localResults.get(i).getQuranSurahEnglishName());
            }

            // Only when the server list and the local matches are both empty do the recent list,
            // the dialog and the toast appear.
            if (resultList.isEmpty() && localResults.isEmpty()) {
                recyclerView.setAdapter(recentQuranAdapter);
                recyclerView.setPadding(0,0,0,ConvertUtils.dp2px(10));
                NoResultFoundDialog noResultFoundDialog = NoResultFoundDialog.getInstance(getContext());
                noResultFoundDialog.show(getActivity().getSupportFragmentManager(), "no result");
                ToastUtils.show(App.getStringResource(R.string.no_result_found));
            } else {
                searchResultAdapter.updateData(resultList, localResults);
                // The click handler reads this keyword back when it saves the chosen row.
                searchResultAdapter.setSearchKeyword(searchEdt.getText().toString());

                clRecentViewedHeader.setVisibility(View.GONE);

                // With ten or more rows the list gets bottom padding equal to the action bar
                // height; nine or fewer get none.
                if(searchResultAdapter.getResultList().size()>9)
                {
                    recyclerView.setPadding(0,0,0, actionBarHeight);
                }
                else {
                    recyclerView.setPadding(0,0,0,0);
                }
            }
        } catch (Exception ex) {
            App.handleError(ex);
        }
    }

    /**
     * The ayah number is 0 for the whole-surah rows built in showSearchResult.
     */
    public interface OnSurahReadListener {
        void onRead(int surahNumInEng, String surahName, int ayahNumInSurah);
    }
}
