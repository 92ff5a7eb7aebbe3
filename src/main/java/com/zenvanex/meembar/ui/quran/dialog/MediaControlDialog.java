/*
 * Bottom-sheet controls for a MediaPlayer that the caller supplies. The dialog shows play, next
 * and previous buttons, elapsed and total time, a time seek bar, a volume seek bar and the
 * recitation edition's name. Button taps and the end of a time-bar drag go to the listeners passed
 * to getInstance; the dialog itself never starts, pauses or seeks the player. refresh reads the
 * player's position and duration, sets the button icons for the current track and schedules
 * UpdateSongTime, which then re-reads the position every 100 ms until onDestroyView removes it.
 */
package com.zenvanex.meembar.ui.quran.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.common.utils.LogUtils;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.AyahServer;
import com.zenvanex.meembar.model.Edition;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaControlDialog extends BottomSheetDialogFragment {

    @BindView(R.id.txtTimePassed)
    TextView txtTimePassed;
    @BindView(R.id.txtTimeLeft)
    TextView txtTimeLeft;
    @BindView(R.id.txtSurahName)
    TextView txtSurahName;
    @BindView(R.id.btnPlayAudio)
    ImageView btnPlayAudio;
    @BindView(R.id.btnNextAudio)
    ImageView btnNextAudio;
    @BindView(R.id.btnPrevAudio)
    ImageView btnPrevAudio;
    @BindView(R.id.seekBarTime)
    SeekBar seekBarTime;
    @BindView(R.id.seekBarVolume)
    SeekBar seekBarVolume;
    @BindView(R.id.clAudioControlBackground)
    ConstraintLayout clAudioControlBackground;
    @BindView(R.id.txtAudioRecitationName)
    TextView txtAudioRecitationName;

    private Unbinder unbinder;
    /**
     * Times in milliseconds from the player, held as double and cast to long or int for display.
     */
    private double startTime = 0;
    private double finalTime = 0;

    private OnPlayButtonListener onPlayButtonListener;
    private OnNextButtonListener onNextButtonListener;
    private OnPrevButtonListener onPrevButtonListener;
    private OnAudioTimeChangeListener onAudioTimeChangeListener;

    private MediaPlayer mediaPlayer;
    private List<AyahServer> ayahList;
    private boolean idleAudio;       //we just want to display surah's name when the audio is idle
    private String surahName;
    /**
     * Index of the playing track in ayahList; refresh treats -1 as a track before the first ayah
     * and shows no number for it.
     */
    private int trackNumber = 0;
    private boolean nightMode;
    private boolean hasBismila;
    private int audioEditionId;
    private Handler myHandler = new Handler();

    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // Only refresh posts this runnable, and only after its null check, so the shared
            // player is set whenever this runs.
            startTime = mediaPlayer.getCurrentPosition();
            // Shows minutes, then the seconds left over. For example, 125000 ms gives 2 minutes
            // and 125 minus 120 = 5 seconds, displayed as "02:05".
            txtTimePassed.setText(String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
            seekBarTime.setProgress((int) startTime);
            // Reposting itself makes this run every 100 ms. onDestroyView removes it, so it stops
            // before the unbound view fields are touched.
            myHandler.postDelayed(this, 100);
        }
    };

    /**
     * The values are stored on the new instance rather than in a Bundle, so they exist only on the
     * object returned here.
     */
    public static MediaControlDialog getInstance(MediaPlayer mediaPlayer,
                                                 String surahName,
                                                 OnPlayButtonListener playButtonListener,
                                                 OnNextButtonListener nextButtonListener,
                                                 OnPrevButtonListener prevButtonListener,
                                                 List<AyahServer> ayahList,
                                                 boolean idleAudio,
                                                 int trackNumber,
                                                 OnAudioTimeChangeListener onAudioTimeChangeListener,
                                                 boolean nightMode,
                                                 boolean hasBismila,
                                                 int audioRecitationId) {
        MediaControlDialog mediaControlDialog = new MediaControlDialog();
        mediaControlDialog.mediaPlayer = mediaPlayer;
        mediaControlDialog.surahName = surahName;
        mediaControlDialog.ayahList = ayahList;
        mediaControlDialog.onPlayButtonListener = playButtonListener;
        mediaControlDialog.onNextButtonListener = nextButtonListener;
        mediaControlDialog.onPrevButtonListener = prevButtonListener;
        mediaControlDialog.onAudioTimeChangeListener = onAudioTimeChangeListener;
        mediaControlDialog.idleAudio = idleAudio;
        mediaControlDialog.trackNumber = trackNumber;
        mediaControlDialog.nightMode = nightMode;
        mediaControlDialog.hasBismila = hasBismila;
        mediaControlDialog.audioEditionId = audioRecitationId;
        return mediaControlDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_media_control, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Night mode changes the background and both seek bar drawables. Each bar gets its own
        // Drawable from a separate getDrawable call, and the prev icon starts disabled until
        // refresh sets it.
        if (nightMode) {
            clAudioControlBackground.setBackgroundColor(getContext().getResources().getColor(R.color.dark_grey1));
            //seekbar
            Drawable progressDrawable = getResources().getDrawable(R.drawable.seekbar_audio_progress_nightmode_style);
            Drawable progressDrawable1 = getResources().getDrawable(R.drawable.seekbar_audio_progress_nightmode_style);
            seekBarVolume.setProgressDrawable(progressDrawable1);
            seekBarTime.setProgressDrawable(progressDrawable);

            btnPrevAudio.setImageResource(R.drawable.ic_prev_disable_nightmode);    //prev btn default is disable

        }
        //display the correct edition audio
        List<Edition> editionList = RealmHelper.findAll(Edition.class);
        if (editionList.size() > 0) {
            // The edition whose id equals audioEditionId supplies the English name; if none
            // matches, the label keeps its layout text.
            if (RealmHelper.findFirst(Edition.class, query -> query.equalTo("id", audioEditionId)) != null) {
                txtAudioRecitationName.setText(RealmHelper.findFirst(Edition.class, query -> query.equalTo("id", audioEditionId)).getEnglishName());
            }
        }

        // An idle dialog shows only the surah name. It leaves the buttons, times and time bar
        // untouched and never starts the position loop; otherwise refresh fills them for
        // trackNumber.
        if (idleAudio) {
            txtSurahName.setText(surahName);
        } else {
            refresh(trackNumber);
        }

        //Handle volume seekbar
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        seekBarVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekBarVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags change the system music volume; progress set from code reports
                // fromUser false and is skipped. The bar's max and start value come from the music
                // stream, so each step equals one volume step.
                if (b) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Registered here too so that the end of a drag is still reported in idle mode, where
        // refresh is never called.
        addTimeSeekbarListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops the position loop; after unbind the view fields are null and the runnable would
        // fail on them.
        myHandler.removeCallbacks(UpdateSongTime);
    }

    @OnClick(R.id.btnPlayAudio)
    public void playAudio() {
        if (onPlayButtonListener != null) {
            onPlayButtonListener.onPlay();
        }
    }

    @OnClick(R.id.btnPrevAudio)
    public void prevAudio() {
        if (onPrevButtonListener != null) {
            onPrevButtonListener.onPrev();
        }
    }

    @OnClick(R.id.btnNextAudio)
    public void nextAudio() {
        if (onNextButtonListener != null) {
            onNextButtonListener.onNext();
        }
    }

    /**
     * Returns without touching any view when no player was given. Otherwise it syncs icons, labels
     * and the time bar with the player's current state.
     */
    public void refresh(int trackNumber) {
        Log.d("MediaQuran", "Dialog Refresh here");
        if (mediaPlayer == null) {
            return;
        }
        btnPlayAudio.setImageResource(mediaPlayer.isPlaying() ? R.drawable.ic_pause_button :
                R.drawable.ic_play_button);
        // With 7 ayahs, tracks 0 to 5 enable next, and track 6 shows the disabled icon, using its
        // night variant when nightMode is set.
        btnNextAudio.setImageResource(trackNumber < ayahList.size() - 1 ? R.drawable.ic_next_enable :
                nightMode ? R.drawable.ic_next_disable_nightmode : R.drawable.ic_next_disable);
        if (!hasBismila) {
            btnPrevAudio.setImageResource(trackNumber > 0 ? R.drawable.ic_prev_enable :
                    nightMode ? R.drawable.ic_prev_disable_nightmode : R.drawable.ic_prev_disable);
        } else { //with a bismila, track -1 is the first one
            // Lowering the threshold to -1 lets track 0 still enable prev, since the bismila track
            // comes before it.
            btnPrevAudio.setImageResource(trackNumber > -1 ? R.drawable.ic_prev_enable :
                    nightMode ? R.drawable.ic_prev_disable_nightmode : R.drawable.ic_prev_disable);
        }
        finalTime = mediaPlayer.getDuration();
        startTime = mediaPlayer.getCurrentPosition();

        // Track numbers are shown 1-based: track 0 gives "name - 1", while track -1 shows the bare
        // name.
        String surahNameText = trackNumber != -1 ? surahName + " - " + (trackNumber + 1) : surahName;
        txtSurahName.setText(surahNameText);
        LogUtils.d("finalTime: " + finalTime);
        txtTimeLeft.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
        txtTimePassed.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
        // The bar's range is the duration in ms, so its progress, and the value later passed to
        // onAudioChange, is a position in ms.
        seekBarTime.setMax((int) finalTime);
        seekBarTime.setProgress((int) startTime);
        addTimeSeekbarListener();
        myHandler.postDelayed(UpdateSongTime, 100);
    }

    /**
     * Only the end of a drag is reported, so the listener gets one position per drag rather than
     * one per progress step. Setting the listener again replaces the earlier one.
     */
    private void addTimeSeekbarListener() {
        seekBarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onAudioTimeChangeListener != null) {
                    onAudioTimeChangeListener.onAudioChange(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // commitAllowingStateLoss lets the dialog be added after the host's state was saved
        // without throwing. Any IllegalStateException that is still raised is dropped, and then
        // the dialog simply isn't shown.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (IllegalStateException ignore) {
        }
    }

    public interface OnPlayButtonListener {
        void onPlay();
    }

    public interface OnNextButtonListener {
        void onNext();
    }

    public interface OnPrevButtonListener {
        void onPrev();
    }

    /**
     * time is the time bar's progress at the end of a drag, in milliseconds of the current track.
     */
    public interface OnAudioTimeChangeListener {
        void onAudioChange(int time);
    }
}
