/*
 * Shows one surah's ayahs in a scrolling list and plays their recitation verse by verse. initData
 * asks the presenter for the ayahs of the stored edition, and getAyahList fills the adapter and
 * scrolls to an optional start verse. Picking an edition in the edition dialog stores its id and
 * reloads through initData. Reading settings (night mode, text size 1 to 5, translation flag) live
 * in StorageManager and are pushed into the adapter before each redraw. A single MediaPlayer is
 * shared by all playback methods: a prepare method sets its data source and completion listener
 * and calls prepareAsync, and the prepared listener set in initView starts it, while trackNumber,
 * with -1 for the bismillah, records which recording plays.
 */
package com.zenvanex.meembar.ui.quran.views;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvanex.meembar.App;
import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.BaseFragment;
import com.zenvanex.meembar.base.BasePresenter;
import com.zenvanex.meembar.common.view.StringListDialog;
import com.zenvanex.meembar.manager.StorageManager;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.AyahServer;
import com.zenvanex.meembar.model.Edition;
import com.zenvanex.meembar.ui.quran.adapter.AyahListAdapter;
import com.zenvanex.meembar.ui.quran.dialog.MediaControlDialog;
import com.zenvanex.meembar.ui.quran.dialog.QuranEditionDialog;
import com.zenvanex.meembar.ui.quran.presenter.AyahPresenter;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the media dialog's listener: the dialog's play, next, previous and time-bar
 * callbacks are routed into onPlay, onNext, onPrev and onAudioChange.
 */
public class QuranAyahFragment extends BaseFragment implements AyahView,
    MediaControlDialog.OnPlayButtonListener, MediaControlDialog.OnNextButtonListener,
    MediaControlDialog.OnPrevButtonListener, MediaControlDialog.OnAudioTimeChangeListener {

  @BindView(R.id.tv_title_view) TextView txtTitle;
  @BindView(R.id.rvAyahList) RecyclerView rvAyahList;
  @BindView(R.id.clBackground) ConstraintLayout clBackground;
  @BindView(R.id.btnChangeLanguage) ImageView btnChangeLanguage;
  @BindView(R.id.btnBack) ImageView btnBack;
  @BindView(R.id.btnNightMode) ImageView btnNightMode;
  @BindView(R.id.llBottomUtilityBar) LinearLayout llBottomUtilityBar;
  @BindView(R.id.actionBar) View actionBar;
  @BindView(R.id.img_dropdown_list) ImageView imgDropDownList;

  private int surahNumber;
  private int verseNumber;
  private String surahName;
  private AyahPresenter presenter = new AyahPresenter();
  private AyahListAdapter ayahListAdapter;
  /**
   * Handed to the adapter in initView; the text-size, night-mode, verse-list and audio buttons do
   * nothing while it is empty.
   */
  private List<AyahServer> ayahList = new ArrayList<>();
  private MediaControlDialog mediaControlDialog;
  /**
   * True from the moment a track starts preparing, or the time bar is moved, until the last verse
   * ends or a data source or prepare fails; onPlay uses it to tell a fresh start from a resume.
   */
  private boolean isDuringAudio = false;
  /**
   * True until the player first starts; decides whether onAudioChange seeks at once or stores the
   * position for later.
   */
  private boolean idleAudio = true;
  /**
   * -1 is the bismillah recording; 0 and up index ayahList.
   */
  private int trackNumber = 0;
  private MediaPlayer mediaPlayer;
  /**
   * Time-bar position kept while idle, read by the prepared listener as a percentage of the track.
   */
  private int audioTime;
  /**
   * While true, scroll targets assume a bismillah row at position 0, so verse n is row n instead
   * of n-1.
   */
  private boolean hasBismila = true;
  /**
   * Set by the prepared listener and cleared before each new data source and on release;
   * startMediaPlayer starts the player only while it is true.
   */
  private boolean audioPrepared = false;
  private OnSearchClickListener listener;

  @Inject StorageManager storageManager;

  public void setListener(OnSearchClickListener listener) {
    this.listener = listener;
  }

  /**
   * Arguments go into fields, not a Bundle, so they do not survive the system re-creating the
   * fragment. verseNumber stays 0 here, which getAyahList reads as no verse to scroll to.
   */
  public static QuranAyahFragment getInstance(int surahNumber, String surahName,
      OnSearchClickListener listener) {
    QuranAyahFragment quranAyahFragment = new QuranAyahFragment();
    quranAyahFragment.surahNumber = surahNumber;
    quranAyahFragment.surahName = surahName;
    quranAyahFragment.listener = listener;

    return quranAyahFragment;
  }

  /**
   * Also takes a 1-based verse to scroll to once the ayahs arrive: 3 scrolls to row 3 with a
   * bismillah row, or row 2 without one.
   */
  public static QuranAyahFragment getInstance(int surahNumber, String surahName, int verseNumber,
      OnSearchClickListener listener) {
    QuranAyahFragment quranAyahFragment = new QuranAyahFragment();

    quranAyahFragment.surahNumber = surahNumber;
    quranAyahFragment.surahName = surahName;
    quranAyahFragment.verseNumber = verseNumber;
    quranAyahFragment.listener = listener;

    return quranAyahFragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Re-created by the system without its surah and listener: back to the surah list, where the
    // surah opens again.
    if (listener == null) {
      getFragmentManager().popBackStack();
    }
  }

  @Override public int getLayoutRes() {
    return R.layout.fragment_ayah_quran;
  }

  @Override public void injectDependence() {
    component.inject(this);
  }

  @Override public BasePresenter getPresenter() {
    return presenter;
  }

  /**
   * Builds the list, scroll behaviour, theme, edition flag and the shared MediaPlayer; a new
   * player is made each time the view is set up, after onDestroyView released the old one.
   */
  @Override public void initView() {
    // Surah 1 and 9 are shown without a separate bismillah row
    if (surahNumber == 9 || surahNumber == 1) {
      hasBismila = false;
    }
    txtTitle.setText(surahName);
    ayahListAdapter = new AyahListAdapter(ayahList, getActivity(), surahNumber, hasBismila);
    ayahListAdapter.setTextSizeLevel(storageManager.getIntValue("textSize", 3));
    rvAyahList.setLayoutManager(new LinearLayoutManager(getContext()));
    rvAyahList.setAdapter(ayahListAdapter);
    // Scrolling down (dy > 0) hides the bottom bar and scrolling up shows it; the visibility
    // checks skip redundant calls.
    rvAyahList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && llBottomUtilityBar.getVisibility() == View.VISIBLE) {
          llBottomUtilityBar.setVisibility(View.INVISIBLE);
        } else if (dy < 0 && llBottomUtilityBar.getVisibility() != View.VISIBLE) {
          llBottomUtilityBar.setVisibility(View.VISIBLE);
        }
      }
    });

    updateReadingElement(storageManager.getBooleanValue("nightMode"));
    // With editions cached in Realm, the button shows the flag of the stored edition id, or of the
    // language's default edition from getDefaultCountry. Without any, it shows a built-in flag for
    // language index 0 to 7, and other indexes leave the image as it is.
    if (RealmHelper.findFirst(Edition.class) != null) {
      Picasso.with(getContext())
          .load(RealmHelper.findFirst(Edition.class,
              r -> r.equalTo("id", Integer.valueOf(storageManager.getIntValue("editionId",
                  getDefaultCountry(storageManager.getIntValue("LANGUAGE", 6))))))
              .getFlagImageUrl())
          .into(btnChangeLanguage);
    } else {
      switch (storageManager.getIntValue("LANGUAGE", 6)) {
        case 0: {
          btnChangeLanguage.setImageResource(R.drawable.ic_arabic);
          break;
        }
        case 1: {
          btnChangeLanguage.setImageResource(R.drawable.ic_china);
          break;
        }
        case 2: {
          btnChangeLanguage.setImageResource(R.drawable.ic_japan);
          break;
        }
        case 3: {
          btnChangeLanguage.setImageResource(R.drawable.ic_bahasa__indonesia);
          break;
        }
        case 4: {
          btnChangeLanguage.setImageResource(R.drawable.ic_bahasa_malaysia);
          break;
        }
        case 5: {
          btnChangeLanguage.setImageResource(R.drawable.ic_deutsch);
          break;
        }
        case 6: {
          btnChangeLanguage.setImageResource(R.drawable.ic_english);
          break;
        }
        case 7: {
          btnChangeLanguage.setImageResource(R.drawable.ic_francais);
          break;
        }
      }
    }
    mediaPlayer = new MediaPlayer();
    // The streams are prepared off the main thread. Once one is ready it starts; on the first start
    // at the place the time bar was moved to, which is a percentage of the track length (50 on an
    // 8000 ms track seeks to 4000 ms). A stream that fails to prepare stops the audio.
    mediaPlayer.setOnPreparedListener(player -> {
      audioPrepared = true;
      if (idleAudio) {
        player.seekTo(audioTime * player.getDuration() / 100);
      }
      startMediaPlayer();
    });
    // Per MediaPlayer, returning true marks the error handled; returning false once prepared lets
    // the player call the completion listener, which moves on to the next verse or ends playback.
    mediaPlayer.setOnErrorListener((player, what, extra) -> {
      if (!audioPrepared) {
        isDuringAudio = false;
      }
      return !audioPrepared;
    });
  }

  @Override public void initData() {
    // The language button is dimmed to half alpha when translationOff is stored as false; the
    // default of true keeps it opaque.
    btnChangeLanguage.setAlpha(!storageManager.getBooleanValue("translationOff", true) ? 0.5f : 1f);
    // Also rerun after an edition is picked, so the list reloads in the new edition.
    presenter.getAyahServer(storageManager.getIntValue("editionId",
        getDefaultCountry(storageManager.getIntValue("LANGUAGE", 6))), surahNumber);
  }

  @Override public void getAyahList(List<AyahServer> ayahServers) {
    llBottomUtilityBar.setVisibility(View.VISIBLE);
    rvAyahList.setVisibility(View.VISIBLE);
    llBottomUtilityBar.setVisibility(View.VISIBLE);
    ayahListAdapter.setTranslation(storageManager.getBooleanValue("translationOff", true));
    ayahListAdapter.updateData(ayahServers);
    // verseNumber 0 means no target. Example: verse 5 scrolls to row 5 with the bismillah row and
    // to row 4 without it.
    if (verseNumber != 0) {
      if (hasBismila) {
        rvAyahList.scrollToPosition(verseNumber);
      } else {
        rvAyahList.scrollToPosition(verseNumber - 1);
      }
    }
  }

  /**
   * Caches the fetched editions in Realm, so changeLanguage can open its dialog directly next
   * time, then opens the dialog on the full stored list with the current edition id. A choice
   * stores the new id, shows its flag and reloads the ayahs through initData.
   */
  @Override public void getEditionList(List<Edition> editionList) {
    RealmHelper.saveAll(editionList);
    QuranEditionDialog.getInstance(getContext(), RealmHelper.findAll(Edition.class),
        storageManager.getIntValue("editionId",
            getDefaultCountry(storageManager.getIntValue("LANGUAGE", 6))),
        edition -> {
          storageManager.setIntValue("editionId", edition.getId());
          Picasso.with(getContext())
              .load(RealmHelper.findFirst(Edition.class,
                  r -> r.equalTo("id", Integer.valueOf(storageManager.getIntValue("editionId",
                      getDefaultCountry(storageManager.getIntValue("LANGUAGE", 6))))))
                  .getFlagImageUrl())
              .into(btnChangeLanguage);
          initData();
        })
        .show(getActivity().getSupportFragmentManager(), "QuranEditionDialog");
  }

  @OnClick(R.id.btnBack) public void back() {
    getActivity().onBackPressed();
  }

  /**
   * The player is stopped before control passes to the listener; without a listener the button
   * does nothing.
   */
  @OnClick(R.id.btnSearch) public void searchSurah() {
    if (listener != null) {
      mediaPlayer.stop();
      listener.onSearch();
    }
  }

  /**
   * Text size is a level from 1 to 5, default 3; at 5 this does nothing. The adapter gets the new
   * level and redraws every row.
   */
  @OnClick(R.id.btnTextSizeUp) public void increaseTextSize() {
    if (ayahList != null && !ayahList.isEmpty()) {
      if (storageManager.getIntValue("textSize", 3) < 5) {
        storageManager.setIntValue("textSize", storageManager.getIntValue("textSize", 3) + 1);
        ayahListAdapter.setTextSizeLevel(storageManager.getIntValue("textSize", 3));
        ayahListAdapter.notifyDataSetChanged();
      }
    }
  }

  @OnClick(R.id.btnTextSizeDown) public void decreaseTextSize() {
    if (ayahList != null && !ayahList.isEmpty()) {
      if (storageManager.getIntValue("textSize", 3) > 1) {
        storageManager.setIntValue("textSize", storageManager.getIntValue("textSize", 3) - 1);
        ayahListAdapter.setTextSizeLevel(storageManager.getIntValue("textSize", 3));
        ayahListAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * With no editions in Realm, asks the presenter for them, and getEditionList then caches and
   * shows them. Otherwise the same dialog opens from the cache.
   */
  @OnClick(R.id.btnChangeLanguage) public void changeLanguage() {
    if (RealmHelper.findAll(Edition.class).size() == 0) {
      presenter.getEdition();
    } else {
      QuranEditionDialog.getInstance(getContext(), RealmHelper.findAll(Edition.class),
          storageManager.getIntValue("editionId",
              getDefaultCountry(storageManager.getIntValue("LANGUAGE", 6))),
          edition -> {
            storageManager.setIntValue("editionId", edition.getId());
            Picasso.with(getContext())
                .load(RealmHelper.findFirst(Edition.class,
                    r -> r.equalTo("id", Integer.valueOf(storageManager.getIntValue("editionId",
                        getDefaultCountry(storageManager.getIntValue("LANGUAGE", 6))))))
                    .getFlagImageUrl())
                .into(btnChangeLanguage);
            initData();
          })
          .show(getActivity().getSupportFragmentManager(), "QuranEditionDialog");
    }
  }

  /**
   * Writes the flipped night-mode flag before restyling, since updateReadingElement reads the
   * adapter's mode back from storage rather than from its argument.
   */
  @OnClick(R.id.btnNightMode) public void updateReadingMode() {
    if (ayahList != null && !ayahList.isEmpty()) {
      if (!storageManager.getBooleanValue("nightMode")) {
        storageManager.setBooleanValue("nightMode", true);
        updateReadingElement(true);
      } else {
        storageManager.setBooleanValue("nightMode", false);
        updateReadingElement(false);
      }
    }
  }

  /**
   * Labels run from "verse 1" to "verse N" for N ayahs. The picked 0-based position gets one added
   * when a bismillah row leads the list, so picking verse 3 (position 2) scrolls to row 3, or to
   * row 2 without it.
   */
  @OnClick({ R.id.img_dropdown_list, R.id.tv_title_view }) public void showVerseList() {
    if (ayahList != null && ayahList.size() > 0) {
      List<String> stringList = new ArrayList<>();
      for (int i = 1; i <= ayahList.size(); i++) {
        stringList.add(App.getStringResource(R.string.verse) + " " + i);
      }
      StringListDialog stringListDialog =
          StringListDialog.getInstance(stringList, surahName, (position, content) -> {
            rvAyahList.scrollToPosition(hasBismila ? (position + 1) : position);
          });
      stringListDialog.show(getFragmentManager(), "StringListDialog");
    }
  }

  /**
   * Colours the background, bars, title and icons for the given mode. The adapter's mode is read
   * from storage, not from isNightMode, so callers store the flag first.
   */
  public void updateReadingElement(boolean isNightMode) {
    if (isNightMode) {
      clBackground.setBackgroundColor(getContext().getResources().getColor(R.color.full_black));
      btnNightMode.setImageResource(R.drawable.ic_night_mode_on);
      llBottomUtilityBar.setBackgroundColor(getContext().getResources().getColor(R.color.dark_grey1));
      actionBar.setBackgroundColor(getContext().getResources().getColor(R.color.dark_grey2));

      txtTitle.setTextColor(getContext().getResources().getColor(R.color.white));

      ayahListAdapter.setNightMode(storageManager.getBooleanValue("nightMode"));
      ayahListAdapter.notifyDataSetChanged();

      btnBack.setImageResource(R.drawable.ic_back_white);
      imgDropDownList.setImageResource(R.drawable.ic_arrow_drop_down_white);
    } else {
      clBackground.setBackgroundColor(getContext().getResources().getColor(R.color.white));
      btnNightMode.setImageResource(R.drawable.ic_night_mode_off);
      llBottomUtilityBar.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
      actionBar.setBackgroundColor(getContext().getResources().getColor(R.color.white));

      txtTitle.setTextColor(getContext().getResources().getColor(R.color.title_black));

      ayahListAdapter.setNightMode(storageManager.getBooleanValue("nightMode"));
      ayahListAdapter.notifyDataSetChanged();

      btnBack.setImageResource(R.drawable.ic_back_ico);
      imgDropDownList.setImageResource(R.drawable.ic_arrow_drop_down);
    }
  }

  /**
   * Opens the media dialog with the shared player, the ayahs, the current track and idle state,
   * and callbacks that route back into onPlay, onNext, onPrev and onAudioChange.
   */
  @OnClick(R.id.btnAudio) public void playAudio() {
    if (ayahList != null && !ayahList.isEmpty()) {
      mediaControlDialog = MediaControlDialog.getInstance(mediaPlayer, txtTitle.getText().toString(), () -> onPlay(),
          () -> onNext(), () -> onPrev(), ayahList, idleAudio, trackNumber, time -> onAudioChange(time),
          storageManager.getBooleanValue("nightMode"), hasBismila,
          storageManager.getIntValue("defaultAudioId", 107));
      mediaControlDialog.show(getActivity().getSupportFragmentManager(), "MediaDialog");
    }
  }

  /**
   * Prepares the verse at trackNumber: it highlights and scrolls to the verse, resolves its audio
   * url, installs the chaining completion listener and starts async preparation. Callers reset the
   * player first, since setDataSource needs an idle player.
   */
  public void prepareMediaPlayer() {
    audioPrepared = false;
    try {
      isDuringAudio = true;
      rvAyahList.scrollToPosition(trackNumber);
      ayahListAdapter.setPlayedAyahNumber(trackNumber);
      ayahListAdapter.setAudioPlaying(true);
      ayahListAdapter.notifyDataSetChanged();
      Uri uri;
      // "###" in the audio url is a placeholder for the selected reciter
      if (ayahList.get(trackNumber).getAudio().contains("###")) {
        uri = Uri.parse(ayahList.get(trackNumber)
            .getAudio()
            .replace("###", storageManager.getStringValue("defaultAudioId", "ar.abdullahbasfar")));
      } else {
        uri = Uri.parse(ayahList.get(trackNumber).getAudio());
      }

      Log.d("MediaQuran", "URI Playing..." + uri);
      // When a verse ends, the next one is prepared; its startMediaPlayer call does nothing until
      // the prepared listener fires. After the last verse, audio stops, the highlight clears, and
      // the dialog is dismissed only while the fragment is resumed and not being removed.
      mediaPlayer.setOnCompletionListener(mediaPlayer -> {
        Log.d("MediaQuran", "Track #" + trackNumber);
        if (trackNumber < ayahList.size() - 1) {
          trackNumber++;
          Log.d("MediaQuran", "Verse Completed!");
          mediaPlayer.reset();
          prepareMediaPlayer();
          startMediaPlayer();
        } else {
          isDuringAudio = false;
          Log.d("MediaQuran", "Sound track finished");
          refreshDialog(trackNumber);
          ayahListAdapter.setAudioPlaying(false);
          ayahListAdapter.notifyDataSetChanged();
          if (!isResumed() || isRemoving()) {
            return;
          }
          mediaControlDialog.dismiss();
        }
      });
      // A data source failure ends the playback state without preparing; other failures, such as
      // an index outside ayahList, go to App.handleError.
      try {
        mediaPlayer.setDataSource(getActivity(), uri);
      } catch (IOException e) {
        e.printStackTrace();
        isDuringAudio = false;
        return;
      }
      // Returns at once; the prepared listener starts the verse when its stream is ready.
      mediaPlayer.prepareAsync();
    } catch (Exception e) {
      App.handleError();
    }
  }

  /**
   * Plays the reciter's opening recording, built from the stored reciter id, before the verses.
   * Callers set trackNumber to -1 first, and that is the value the adapter receives as the played
   * number.
   */
  public void prepareBismila() {
    audioPrepared = false;
    isDuringAudio = true;
    rvAyahList.scrollToPosition(0);
    ayahListAdapter.setPlayedAyahNumber(trackNumber);
    ayahListAdapter.setAudioPlaying(true);
    ayahListAdapter.notifyDataSetChanged();
    Log.d("MediaQuran", "Playing...");
    Uri uri = Uri.parse("https://media.example/quran/audio/"
        + storageManager.getStringValue("defaultAudioId", "ar.abdullahbasfar")
        + "/1");
    // When it ends, playback moves on to the first verse, index 0.
    mediaPlayer.setOnCompletionListener(mediaPlayer -> {
      Log.d("MediaQuran", "Finished Bismila");
      trackNumber = 0;
      mediaPlayer.reset();
      prepareMediaPlayer();
      startMediaPlayer();
    });
    try {
      mediaPlayer.setDataSource(getActivity(), uri);
    } catch (IOException e) {
      e.printStackTrace();
      isDuringAudio = false;
      return;
    }
    mediaPlayer.prepareAsync();
  }

  /**
   * idleAudio turns false only here and is never set back to true in this class. After the first
   * start, onPlay no longer takes the stored-percentage seek branch. Until the stream is prepared
   * this does nothing; the prepared listener starts it then.
   */
  public void startMediaPlayer() {
    if (mediaPlayer != null && audioPrepared) {
      mediaPlayer.start();
      refreshDialog(trackNumber);
      idleAudio = false;
    }
  }

  /**
   * Handles the single play/pause button in four cases. With nothing under way, it starts from the
   * first track (the bismillah when there is one). A stream still waiting for its first start
   * restarts, a paused track resumes, and a playing track pauses.
   */
  @Override public void onPlay() {
    if (!mediaPlayer.isPlaying() && !isDuringAudio) {
      mediaPlayer.reset();
      if (hasBismila) {
        trackNumber = -1;
        prepareBismila();
      } else {
        trackNumber = 0;
        prepareMediaPlayer();
      }
      startMediaPlayer();
    } else {
      if (!mediaPlayer.isPlaying() && isDuringAudio && idleAudio) {
        // Play pressed again while the first stream is still preparing starts it over.
        mediaPlayer.reset();
        if (hasBismila) {
          trackNumber = -1;
          prepareBismila();
        } else {
          trackNumber = 0;
          prepareMediaPlayer();
        }
        // When play is pressed before the first start but after the seek bar was moved, the
        // prepared listener seeks to audioTime, a percentage of the track length.
        startMediaPlayer();
      } else {
        if (!mediaPlayer.isPlaying() && isDuringAudio) {
          Log.d("MediaQuran", "Restart Audio");
          startMediaPlayer();
        } else {
          Log.d("MediaQuran", "Audio paused");
          mediaPlayer.pause();
          refreshDialog(trackNumber);
        }
      }
    }
  }

  /**
   * Without a bismillah it steps back down to index 0 and no further. With one it works only after
   * the first start: from 0 it goes back to the bismillah (-1), from 3 to 2, and at -1 it does
   * nothing.
   */
  @Override public void onPrev() {
    if (!hasBismila) {
      if (trackNumber > 0) {
        Log.d("MediaQuran", "Prev track");
        mediaPlayer.reset();
        trackNumber = trackNumber - 1;
        prepareMediaPlayer();
        startMediaPlayer();
      }
    } else {
      if (trackNumber > -1 && !idleAudio) {
        if (trackNumber == 0) {
          Log.d("MediaQuran", "Back to bismila");
          mediaPlayer.reset();
          trackNumber = trackNumber - 1;
          prepareBismila();
          startMediaPlayer();
        } else {
          Log.d("MediaQuran", "Prev track");
          mediaPlayer.reset();
          trackNumber = trackNumber - 1;
          prepareMediaPlayer();
          startMediaPlayer();
        }
      }
    }
  }

  /**
   * Moves forward up to the last index, ayahList.size() - 1. From the bismillah (-1) it goes to
   * verse 0, and on a 7-verse surah index 6 stays put.
   */
  @Override public void onNext() {
    if (trackNumber < ayahList.size() - 1) {
      Log.d("MediaQuran", "Next track");
      mediaPlayer.reset();
      trackNumber = trackNumber + 1;
      prepareMediaPlayer();
      startMediaPlayer();
    }
  }

  /**
   * Updates the dialog only while it exists and is visible; calls made while it is closed do
   * nothing.
   */
  public void refreshDialog(int trackPlaying) {
    if (mediaControlDialog != null && mediaControlDialog.isVisible()) {
      mediaControlDialog.refresh(trackPlaying);
    }
  }

  /**
   * After the first start, time goes straight to seekTo, which takes milliseconds. Before it, time
   * is kept as audioTime for the prepared listener, and isDuringAudio is set so the next play
   * press takes the restart branch of onPlay.
   */
  @Override public void onAudioChange(int time) {
    if (!idleAudio) {
      isDuringAudio = true;
      mediaPlayer.seekTo(time);
    } else {
      audioTime = time;
      isDuringAudio = true;
    }
  }

  public interface OnSearchClickListener {
    void onSearch();
  }

  /**
   * The player is released with the view, and audioPrepared is cleared so startMediaPlayer will
   * not touch it; initView builds a new player if the view is created again.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();

    if (mediaPlayer != null) {
      mediaPlayer.release();
      audioPrepared = false;
    }
  }

  /**
   * Maps the stored language index (0 to 7) to the default edition id, used when no editionId is
   * stored. Any other index gets the same id as 6, the default language. Example: index 3 gives
   * 90.
   */
  private int getDefaultCountry(int countryId) {
    switch (countryId) {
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
    }

    return 12;
  }
}
