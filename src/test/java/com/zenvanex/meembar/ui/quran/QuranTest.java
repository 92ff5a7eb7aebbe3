/*
 * Robolectric tests of the Quran reader reached from the home screen's Prayer tab, run on a screen
 * 2000dp tall so more rows of each list are attached and getChildAt can reach them. openQuran
 * clears the preferences and the Quran tables in Realm, saves a user and taps through to the Quran
 * page. Every test therefore starts with no last-read surah, the default edition and no recent
 * searches. Helpers find the surah page among the prayer screen's child fragments, the top screen
 * in R.id.container, and the texts of one column of a RecyclerView. The tests then cover reading,
 * changing the edition, recreation, recitation through Robolectric's media player shadow, and
 * search.
 */
package com.zenvanex.meembar.ui.quran;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvanex.meembar.Host;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.Edition;
import com.zenvanex.meembar.model.QuranSearch;
import com.zenvanex.meembar.model.SurahServer;
import com.zenvanex.meembar.model.User;
import com.zenvanex.meembar.ui.activity.MainActivity;
import com.zenvanex.meembar.ui.quran.views.QuranAyahFragment;
import com.zenvanex.meembar.ui.quran.views.QuranSurahFragment;
import com.zenvanex.meembar.ui.quran.views.SearchSurahFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Quran page of the prayer tab (home tab 1, PrayersFragment's third page). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class QuranTest {
    /**
     * Used for the default preferences, resources and strings the assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        Host.server();
    }

    /** A signed-in user at home, the bottom bar's Prayer item, then the Quran tab. */
    private Host openQuran() {
        // commit writes synchronously, so lastReadSurah and editionId read as their defaults as
        // soon as the app starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // Clearing the surah table means the four SurahServer rows counted in the first test can
        // only come from this run's fetch.
        RealmHelper.deleteAll(SurahServer.class);
        RealmHelper.deleteAll(Edition.class);
        RealmHelper.deleteAll(QuranSearch.class);
        RealmHelper.deleteAll(User.class);
        User user = new User();
        user.setId(7);
        RealmHelper.save(user);
        Host host = new Host();
        host.start(MainActivity.class, new Intent());
        host.tap("Prayer");
        host.tap("Al-Quran");
        return host;
    }

    private static QuranSurahFragment surahPage(Host host) {
        // After the Prayer tap the top fragment of mainFragment is the prayer screen; the Quran
        // page is one of its child fragments.
        Fragment prayers = ((MainActivity) host.current()).mainFragment.getFragmentInTop();
        for (Fragment f : prayers.getChildFragmentManager().getFragments()) {
            if (f instanceof QuranSurahFragment) {
                return (QuranSurahFragment) f;
            }
        }
        // Reached when the Al-Quran tab never added its page.
        throw new AssertionError("no Quran page");
    }

    /** The screen added over the home screen last (the ayahs, the search). */
    private static Fragment top(Host host) {
        return ((MainActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Reads only the rows currently attached to the list, in screen order, and skips rows without
     * a view of that id. In the verse list, row 0 is the bismillah row, so index 0 of the
     * Arabic-text column is verse 1.
     */
    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** A tap, then the app runs until it settles (ButterKnife takes one click per frame). */
    private static void click(Host host, View view) {
        view.performClick();
        host.settle();
    }

    /** Opens the surah listed at the row (0 the first) from the surah list. */
    private QuranAyahFragment openSurah(Host host, int row) {
        // Rows are counted as attached children, so a row that sits first (like the last-read row)
        // shifts every surah down by one.
        RecyclerView surahs = surahPage(host).getView().findViewById(R.id.rvSurahList);
        click(host, surahs.getChildAt(row));
        return (QuranAyahFragment) top(host);
    }

    @Test
    public void theListShowsTheServersSurahsAndATapReadsOneInTheEdition() {
        Host host = openQuran();
        RecyclerView surahs = surahPage(host).getView().findViewById(R.id.rvSurahList);
        // Four surahs in server order; the translation column adds the verse count in brackets,
        // for example "Al-Ikhlas (4)" on the second row.
        assertEquals(Arrays.asList("Al-Faatiha", "Al-Ikhlaas", "Al-Falaq", "An-Naas"), column(surahs, R.id.txtSurahEnglishName));
        assertEquals("Al-Ikhlas (4)", column(surahs, R.id.txtSurahEnglishNameTranslation).get(1));
        assertEquals(4, RealmHelper.findAll(SurahServer.class).size());

        // Al-Ikhlas in the default English edition (Pickthall): a bismillah row, then its four verses.
        QuranAyahFragment ayahs = openSurah(host, 1);
        RecyclerView verses = ayahs.getView().findViewById(R.id.rvAyahList);
        // Five items: the bismillah row plus Al-Ikhlas's four verses.
        assertEquals(5, verses.getAdapter().getItemCount());
        assertNotNull(verses.getChildAt(0).findViewById(R.id.imgBasmilia));
        assertTrue(column(verses, R.id.txtAyahArabicText).get(0).startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ"));
        // The translation begins with U+202D, the left-to-right override, ahead of the verse
        // number.
        assertEquals("\u202D1. Say: He is Allah, the One!", column(verses, R.id.txtAyahGivenLanguageText).get(0));
        assertEquals("1. Qul huwal-lahu ahad", column(verses, R.id.txtAyahGivenLanguageInLatinText).get(0));
        assertEquals("Al-Ikhlaas", ((TextView) ayahs.getView().findViewById(R.id.tv_title_view)).getText().toString());
        // Opening a surah saves its number, 112 here, as lastReadSurah.
        assertEquals(112, PreferenceManager.getDefaultSharedPreferences(app).getInt("lastReadSurah", 0));

        // Text size and night mode.
        float size = ((TextView) verses.getChildAt(1).findViewById(R.id.txtAyahArabicText)).getTextSize();
        click(host, ayahs.getView().findViewById(R.id.btnIncreaseTextSize));
        assertTrue(((TextView) verses.getChildAt(1).findViewById(R.id.txtAyahArabicText)).getTextSize() > size);
        click(host, ayahs.getView().findViewById(R.id.btnNightMode));
        // Night mode turns the clBackground background to the full_black colour.
        assertEquals(app.getResources().getColor(R.color.full_black),
                ((ColorDrawable) ayahs.getView().findViewById(R.id.clBackground).getBackground()).getColor());

        // Jump to a verse from the title's list.
        click(host, ayahs.getView().findViewById(R.id.tv_title_view));
        AlertDialog verseList = (AlertDialog) Host.dialog();
        // The list has one entry per verse, so position 3 is "Verse 4".
        assertEquals(Arrays.asList(4, "Verse 4"), Arrays.asList(verseList.getListView().getCount(),
                verseList.getListView().getAdapter().getItem(3)));
        // A null view with position and id 3 is enough for the list's item listener, which closes
        // the dialog once the jump is made.
        verseList.getListView().performItemClick(null, 3, 3);
        host.settle();
        assertTrue(Host.dialog() == null);

        // Back on the list, the last-read row comes first.
        host.back();
        // Row 0 now carries the last-read label with the surah just read.
        assertEquals("Al-Ikhlaas", ((TextView) surahs.getChildAt(0).findViewById(R.id.txtLastReadSurah)).getText().toString());
    }

    @Test
    public void anotherEditionChangesTheTranslationAndTheTickHidesIt() {
        Host host = openQuran();
        QuranAyahFragment ayahs = openSurah(host, 1);
        click(host, ayahs.getView().findViewById(R.id.btnChangeLanguage));
        RecyclerView editions = (RecyclerView) host.find("rvQuranEdition");
        assertEquals(Arrays.asList("Mohammed Marmaduke William Pickthall", "Abdullah Yusuf Ali"),
                column(editions, R.id.txtEditionEnglishName));
        // The default edition is ticked when the picker opens.
        assertTrue(((CheckBox) editions.getChildAt(0).findViewById(R.id.chkEdition)).isChecked());
        click(host, editions.getChildAt(1).findViewById(R.id.chkEdition));
        host.tap("btnSaveChanges");
        // Saving stores the chosen edition's id, 13, and the open ayah screen reloads its
        // translation without being reopened.
        assertEquals(13, PreferenceManager.getDefaultSharedPreferences(app).getInt("editionId", 0));
        RecyclerView verses = ayahs.getView().findViewById(R.id.rvAyahList);
        assertEquals("\u202D1. Say: He is Allah, the One and Only;", column(verses, R.id.txtAyahGivenLanguageText).get(0));

        // Unticking the chosen edition turns the translation off.
        click(host, ayahs.getView().findViewById(R.id.btnChangeLanguage));
        editions = (RecyclerView) host.find("rvQuranEdition");
        // The second edition is now the ticked one, so this click unticks it.
        click(host, editions.getChildAt(1).findViewById(R.id.chkEdition));
        host.tap("btnSaveChanges");
        // Row 1 is read because row 0, the bismillah, has no translation.
        assertEquals(View.GONE, verses.getChildAt(1).findViewById(R.id.txtAyahGivenLanguageText).getVisibility());
    }

    /** The edition picker open when the phone turns has lost its list and listener: it closes, no crash, and the
     * ayah and search screens under it, which have lost theirs, close back to the list, where all open again. */
    @Test
    public void theEditionPickerOpenWhenThePhoneTurnsCloses() {
        Host host = openQuran();
        click(host, surahPage(host).getView().findViewById(R.id.btnSearch));
        ((EditText) top(host).getView().findViewById(R.id.searchEdt)).setText("refuge");
        click(host, top(host).getView().findViewById(R.id.searchBtn));
        // Row 1 of the results for "refuge" is An-Naas, as the search test shows.
        click(host, ((RecyclerView) top(host).getView().findViewById(R.id.recyclerView)).getChildAt(1));
        click(host, top(host).getView().findViewById(R.id.btnChangeLanguage));
        // Recreated while the edition picker is open over the ayah screen, which is itself over
        // the search screen.
        host.current().recreate();
        host.settle();
        assertTrue(Host.dialog() == null);
        assertTrue(!(top(host) instanceof QuranAyahFragment) && !(top(host) instanceof SearchSurahFragment));
        // Row 2 must be Al-Ikhlaas for the assertion below to hold: the surah read from the search
        // now heads the list as the last-read row, as in the first test, so each surah sits one
        // row lower.
        click(host, openSurah(host, 2).getView().findViewById(R.id.btnChangeLanguage));
        click(host, ((RecyclerView) host.find("rvQuranEdition")).getChildAt(1).findViewById(R.id.chkEdition));
        host.tap("btnSaveChanges");
        assertEquals("\u202D1. Say: He is Allah, the One and Only;",
                column(top(host).getView().findViewById(R.id.rvAyahList), R.id.txtAyahGivenLanguageText).get(0));
    }

    /** The player is on the recitation (the default reciter) of the ayah with that number in the whole Quran. */
    private void assertPlays(MediaPlayer player, int ayah) {
        // Builds the data source from the recitation URL ending in the ayah number and compares it
        // with the one the shadow player was given.
        assertEquals(DataSource.toDataSource(app, Uri.parse("https://media.example/quran/audio/ar.abdullahbasfar/" + ayah)),
                shadowOf(player).getDataSource());
    }

    @Test
    public void playRecitesTheBismillahThenEachVerseHighlightingIt() {
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Host host = openQuran();
        QuranAyahFragment ayahs = openSurah(host, 1);
        // The player is a private field of the ayah screen, read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(ayahs, "mediaPlayer");
        RecyclerView verses = ayahs.getView().findViewById(R.id.rvAyahList);
        // The screen's play button is clicked first, then the btnPlayAudio that host.tap finds by
        // name; playback is checked after the second.
        click(host, ayahs.getView().findViewById(R.id.btnPlayAudio));
        host.tap("btnPlayAudio");
        assertTrue(player.isPlaying());
        // The bismillah is played as ayah 1.
        assertPlays(player, 1);

        // The bismillah ends: verse 1 (ayah 6222 of the whole Quran) plays and is highlighted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertPlays(player, 6222);
        int highlight = app.getResources().getColor(R.color.light_turqoise1);
        assertEquals(highlight, ((ColorDrawable) verses.getChildAt(1).findViewById(R.id.clAyahBackground).getBackground()).getColor());
        assertEquals("Al-Ikhlaas - 1", ((TextView) host.find("txtSurahName")).getText().toString());

        host.tap("btnNextAudio");
        assertPlays(player, 6223);
        // The next button moves both the source and the highlight one verse on, to row 2.
        assertEquals(highlight, ((ColorDrawable) verses.getChildAt(2).findViewById(R.id.clAyahBackground).getBackground()).getColor());
        host.tap("btnPrevAudio");
        assertPlays(player, 6222);
        host.tap("btnPlayAudio");
        // A further tap on play pauses.
        assertTrue(!player.isPlaying());
    }

    /** Play leaves the screen free while the recitation's stream loads (5 s here), a second tap meanwhile loads it
     * again, and it starts once it is ready. */
    @Test
    public void playDoesNotHoldTheScreenWhileTheRecitationLoads() {
        // Each source now takes 5000 ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 5000));
        Host host = openQuran();
        QuranAyahFragment ayahs = openSurah(host, 1);
        MediaPlayer player = ReflectionHelpers.getField(ayahs, "mediaPlayer");
        // With EMULATE, calls made in a wrong player state act as they would on a device instead
        // of being ignored.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        click(host, ayahs.getView().findViewById(R.id.btnPlayAudio));
        long tapped = SystemClock.uptimeMillis();
        host.tap("btnPlayAudio");
        // Less than 5000 ms passed during the tap, so play returned before preparation ended, and
        // nothing is playing yet.
        assertTrue(SystemClock.uptimeMillis() - tapped < 5000 && !player.isPlaying());
        // A second tap while loading; after the full 5000 ms the player is playing the first
        // source.
        host.tap("btnPlayAudio");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(player.isPlaying());
        assertPlays(player, 1);
    }

    @Test
    public void playWithTheRecitationUnreachableStaysOnThePage() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Setting this source on the player throws an IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse("https://media.example/quran/audio/ar.abdullahbasfar/1")),
                new IOException("no network"));
        Host host = openQuran();
        QuranAyahFragment ayahs = openSurah(host, 1);
        click(host, ayahs.getView().findViewById(R.id.btnPlayAudio));
        host.tap("btnPlayAudio");
        assertTrue(!((MediaPlayer) ReflectionHelpers.getField(ayahs, "mediaPlayer")).isPlaying());
        // Playback has not started and the ayah screen is still on top.
        assertTrue(top(host) == ayahs);
    }

    @Test
    public void searchFindsAVerseKeepsItAsRecentAndSaysWhenNothingMatches() {
        Host host = openQuran();
        click(host, surahPage(host).getView().findViewById(R.id.btnSearch));
        SearchSurahFragment search = (SearchSurahFragment) top(host);
        EditText box = search.getView().findViewById(R.id.searchEdt);
        RecyclerView results = search.getView().findViewById(R.id.recyclerView);

        // "zz" is under the minimum length, so the search is refused with a toast and the results
        // stay empty.
        box.setText("zz");
        click(host, search.getView().findViewById(R.id.searchBtn));
        assertEquals(app.getString(R.string.please_key_in_more_than_3_words), ShadowToast.getTextOfLatestToast());
        assertEquals(0, results.getAdapter().getItemCount());

        box.setText("refuge");
        click(host, search.getView().findViewById(R.id.searchBtn));
        // "refuge" occurs in both surahs; the first result reports its verse number.
        assertEquals(Arrays.asList("Al-Falaq", "An-Naas"), column(results, R.id.txtSurahName));
        assertEquals("Verse 1", column(results, R.id.txtVerseNumber).get(0));
        click(host, results.getChildAt(1));
        QuranAyahFragment ayahs = (QuranAyahFragment) top(host);
        assertEquals("An-Naas", ((TextView) ayahs.getView().findViewById(R.id.tv_title_view)).getText().toString());
        // Opening a result saves the keyword as a recent search.
        assertEquals("refuge", RealmHelper.findFirst(QuranSearch.class).getKeyword());

        // A surah's name matches too; an unknown word gets the no-result dialog.
        host.back();
        box.setText("Naas");
        click(host, search.getView().findViewById(R.id.searchBtn));
        assertEquals(Arrays.asList("An-Naas"), column(results, R.id.txtSurahName));
        box.setText("qwertyuiop");
        click(host, search.getView().findViewById(R.id.searchBtn));
        assertNotNull(Host.dialog().findViewById(R.id.btnOk));
        host.tap("btnOk");

        // An empty box lists the recent searches.
        box.setText("");
        host.settle();
        // With the box empty the list shows the recent searches: one entry is expected, though
        // three more words were searched after "refuge".
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
