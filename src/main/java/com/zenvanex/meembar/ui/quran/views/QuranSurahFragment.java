/*
 * Shows the list of surahs, marks the last one read, and opens an ayah screen for a chosen surah,
 * either from a row tap or from the search screen. The last read surah number is kept in
 * StorageManager under "lastReadSurah", with 0 meaning none, and the matching SurahServer is
 * looked up in Realm by its number for the adapter's highlight. Surahs arrive from SurahPresenter
 * through updateSurahServer, which shows them and saves them to Realm. Each ayah screen opened
 * here gets a search callback, so search can be reached again from inside it.
 */
package com.zenvanex.meembar.ui.quran.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.SurahServer;
import com.zenvanex.meembar.ui.quran.adapter.QuranListAdapter;
import com.zenvanex.meembar.ui.quran.presenter.SurahPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuranSurahFragment extends BaseFragment implements SurahView {

    @BindView(R.id.tv_title_view)
    TextView txtTitle;

    @BindView(R.id.rvSurahList)
    RecyclerView rvSurahList;

    @Inject
    StorageManager storageManager;

    private QuranListAdapter quranListAdapter;
    /**
     * Handed to the adapter at construction; the search callbacks index into this list by surah
     * number.
     */
    private List<SurahServer> quranSurahList = new ArrayList<>();

    private SurahPresenter presenter = new SurahPresenter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_surah_quran;
    }


    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initView() {
        // Stays null when no surah number was stored, so the adapter starts without a last read
        // surah.
        SurahServer lastReadSurah = null;
        try {
            // getIntValue returns the default 0 when nothing is stored; a stored 5 instead
            // triggers a Realm lookup for the surah whose number field equals 5.
            if (storageManager.getIntValue("lastReadSurah", 0) != 0) {
                lastReadSurah = RealmHelper.findFirst(SurahServer.class,
                        realmQuery -> realmQuery.equalTo("number",
                                Integer.valueOf(storageManager.getIntValue("lastReadSurah", 0))));
            }

            txtTitle.setText(R.string.Al_Quran);
            quranListAdapter = new QuranListAdapter(quranSurahList, getActivity(), lastReadSurah,
                    (surahServer -> {
                        addFragment(QuranAyahFragment.getInstance(surahServer.getNumber(),
                                surahServer.getEnglishName(), new QuranAyahFragment.OnSearchClickListener() {
                                    @Override
                                    public void onSearch() {
                                        searchSurahInAyahFragment();
                                    }
                                }));

                        //keep reading track
                        storageManager.setIntValue("lastReadSurah",
                                surahServer.getNumber());

                        // Reads back the number just stored and fetches that surah from Realm so
                        // the adapter marks the tapped row as last read.
                        SurahServer ls = RealmHelper.findFirst(SurahServer.class,
                                realmQuery -> realmQuery.equalTo("number",
                                        Integer.valueOf(storageManager.getIntValue("lastReadSurah", 0))));
                        quranListAdapter.setLastReadSurah(ls);
                    }));
            rvSurahList.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSurahList.setAdapter(quranListAdapter);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    @Override
    public void injectDependence() {
        component.inject(this);
    }

    @Override
    public void initData() {
        presenter.getSurahListServer(12);
    }

    @Override
    public void updateSurahServer(List<SurahServer> svList) {
        // A null or empty result leaves the current list and Realm untouched.
        if (svList != null && !svList.isEmpty()) {
            quranListAdapter.updateData(svList);
            // Saving to Realm lets the number lookups in initView and in the row click find these
            // surahs later.
            RealmHelper.saveAll(svList);
        }
    }

    @OnClick(R.id.btnSearch)
    public void searchSurah() {
        addFragment(SearchSurahFragment.getInstance(new SearchSurahFragment.OnSurahReadListener() {
            @Override
            public void onRead(int surahNumber, String surahEnglishName, int maxAyahNumber) {
                try {
                    // Surah numbers start at 1, so number 3 maps to index 2; with 10 entries
                    // loaded, number 11 fails the bound check and only the stored number and the
                    // new screen change.
                    if (quranSurahList != null && quranSurahList.size() > 0 && surahNumber - 1 < quranSurahList.size()) {

                        // save last read surah
                        quranListAdapter.setLastReadSurah(quranSurahList.get(surahNumber - 1));
                    }
                    quranListAdapter.notifyDataSetChanged();

                    storageManager.setIntValue("lastReadSurah",
                            surahNumber);
                    // The new ayah screen's search callback calls searchSurah again, so searching
                    // from it goes through this same method.
                    addFragment(QuranAyahFragment.getInstance(surahNumber, surahEnglishName, maxAyahNumber, () -> searchSurah()));
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        }));
    }

    /**
     * Search path used from inside an ayah screen; it does the same bookkeeping as searchSurah,
     * but steps back twice before opening the chosen surah and gives the new ayah screen a
     * callback to this method.
     */
    public void searchSurahInAyahFragment() {
        addFragment(SearchSurahFragment.getInstance(new SearchSurahFragment.OnSurahReadListener() {
            @Override
            public void onRead(int surahNumber, String surahEnglishName, int maxAyahNumber) {
                try {
                    if (quranSurahList != null && quranSurahList.size() > 0 && surahNumber - 1 < quranSurahList.size()) {

                        // save last read surah
                        quranListAdapter.setLastReadSurah(quranSurahList.get(surahNumber - 1));
                    }
                    quranListAdapter.notifyDataSetChanged();

                    storageManager.setIntValue("lastReadSurah",
                            surahNumber);
                    // Both back presses happen before addFragment, so the new ayah screen is added
                    // only after whatever the two presses remove.
                    getActivity().onBackPressed();
                    getActivity().onBackPressed();
                    addFragment(QuranAyahFragment.getInstance(surahNumber, surahEnglishName, maxAyahNumber, () -> searchSurahInAyahFragment()));
                } catch (Exception e) {
                    App.handleError(e);
                }
            }
        }));
    }

    private int getDefaultCountry(int index) {
        switch (index) {
            case 0:
                return 66;

            case 1:
                return 134;
            case 2:
                return 32;
            case 3:
                return 90;
            case 4:
                return 91;
            case 5:
                return 7;
            case 6:
                return 12;
            case 7:
                return 27;
            default:
                return 12;
        }
    }
}
