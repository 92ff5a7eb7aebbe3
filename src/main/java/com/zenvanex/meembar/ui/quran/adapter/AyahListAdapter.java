/*
 * Supplies a RecyclerView with the ayahs of one surah, optionally preceded by one Basmilia header
 * row. With the header on, every adapter position is shifted by TOP_NUMBER, so the row count, view
 * type, binding and click handling all map position p to ayahList index p - 1. Display state such
 * as translation visibility, text size level, night mode and the playing ayah lives in adapter
 * fields that both holders read during bind. The setters therefore change nothing on screen until
 * rows are rebound, for example through updateData. Ayah rows are recoloured and sized, get an
 * inline number frame and a juz header, and report taps to the optional listener.
 */
package com.zenvanex.meembar.ui.quran.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvanex.meembar.R;
import com.zenvanex.meembar.base.OnItemClickListener;
import com.zenvanex.meembar.common.utils.Utils;
import com.zenvanex.meembar.model.AyahServer;
import com.olddog.common.BitmapUtil;
import com.olddog.common.ConvertUtils;

import java.util.List;

public class AyahListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<AyahServer> ayahList;
  private Activity context;

  private boolean translation, hasBasmilia;
  /**
   * Passed to Utils.getTextSize for text and frame sizes; the header also uses it to choose
   * padding, and only levels 1 to 5 are handled there.
   */
  private int textSizeLevel;
  /**
   * Zero-based index within the surah of the ayah being played, compared with getNumberInSurah() -
   * 1, while -1 marks the header as the playing row. Left unset it is 0, so the first ayah is
   * highlighted whenever audioPlaying is true.
   */
  private int playedAyahNumber;
  private boolean audioPlaying;
  private boolean nightMode;

  private OnItemClickListener<AyahServer> onItemClickListener;

  private static final int TYPE_BASMILIA = 0;
  private static final int TYPE_LIST_AYAH = 1;
  /**
   * Number of header rows placed before the ayahs, subtracted from adapter positions whenever
   * hasBasmilia is true.
   */
  private static int TOP_NUMBER = 1;
  /**
   * Read only for the first ayah, to decide whether its juz header is shown.
   */
  private int surahNo;

  /**
   * Keeps the given list itself, not a copy. This constructor leaves hasBasmilia false, so there
   * is no header row, while the second constructor sets no listener, so its rows ignore taps.
   */
  public AyahListAdapter(List<AyahServer> ayahList, Activity context, int surahNo,
                         @Nullable OnItemClickListener<AyahServer> onItemClickListener) {
    this.ayahList = ayahList;
    this.context = context;
    this.surahNo = surahNo;
    this.onItemClickListener = onItemClickListener;
  }

  public AyahListAdapter(List<AyahServer> ayahList, Activity context, int surahNo,
                         boolean hasBasmilia) {
    this.ayahList = ayahList;
    this.context = context;
    this.surahNo = surahNo;
    this.hasBasmilia = hasBasmilia;
  }


  /**
   * Empties and refills the same list object the constructor received, so that list must be
   * mutable and the caller's reference sees the new content. notifyDataSetChanged then rebinds
   * every row with the current display fields.
   */
  public void updateData(List<AyahServer> list) {
    ayahList.clear();
    ayahList.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * This setter and the ones below only store a value; rows already on screen keep their look
   * until the adapter is notified or updateData runs.
   */
  public void setTranslation(boolean translation) {
    this.translation = translation;
  }

  public void setTextSizeLevel(int textSizeLevel) {
    this.textSizeLevel = textSizeLevel;
  }

  public void setPlayedAyahNumber(int playedAyahNumber) {
    this.playedAyahNumber = playedAyahNumber;
  }

  public void setAudioPlaying(boolean audioPlaying) {
    this.audioPlaying = audioPlaying;
  }

  public void setNightMode(boolean nightMode) {
    this.nightMode = nightMode;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_BASMILIA) {
      View view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basmilia, parent, false);
      return new BasmiliaViewHolder(view);
    }
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quran_ayah, parent, false);
    return new AyahViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_BASMILIA) {
      if (hasBasmilia) {
        ((BasmiliaViewHolder) holder).bind();
      }
    } else {
      // With the header, position 1 maps to ayahList index 0; bind also uses this index to find
      // the previous ayah for the juz check.
      int modifiedPos = hasBasmilia ? position - TOP_NUMBER : position;
      ((AyahViewHolder) holder).bind(ayahList.get(modifiedPos), modifiedPos);
    }
  }

  @Override
  public int getItemCount() {
    // For example, 7 ayahs with the header give 8 rows.
    if (hasBasmilia) {
      return TOP_NUMBER + ayahList.size();
    } else {
      return ayahList.size();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is the header only when hasBasmilia is set; otherwise it holds the first ayah.
    if (position == 0 && hasBasmilia) {
      return TYPE_BASMILIA;
    } else {
      return TYPE_LIST_AYAH;
    }
  }

  public class AyahViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtAyahArabicText)
    TextView txtAyahArabicText;
    @BindView(R.id.txtAyahGivenLanguageInLatinText)
    TextView txtAyahGivenLanguageInLatinText;
    @BindView(R.id.txtAyahGivenLanguageText)
    TextView txtAyahGivenLanguageText;
    @BindView(R.id.clAyahBackground)
    ConstraintLayout clAyahBackground;
    @BindView(R.id.txtJuzNumber)
    TextView txtJuzNumber;
    @BindView(R.id.juzLl)
    LinearLayout juzLl;
    @BindView(R.id.separateLine)
    View separateLine;

    public AyahViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(AyahServer ayah, int pos) {
      // A null ayah leaves the recycled row showing whatever it showed before.
      if (ayah == null) {
        return;
      }

      // Base day or night colours are applied first, and the playing-state block below then
      // overrides some of them.
      if (nightMode) {
        clAyahBackground.setBackgroundColor(itemView.getResources().getColor(R.color.full_black));
        txtAyahArabicText.setTextColor(itemView.getResources().getColor(R.color.white));
        txtAyahGivenLanguageText.setTextColor(itemView.getResources().getColor(R.color.gray));
        txtAyahGivenLanguageInLatinText.setTextColor(itemView.getResources().getColor(R.color.white));
        txtJuzNumber.setTextColor(itemView.getResources().getColor(R.color.white));
        juzLl.setBackgroundColor(itemView.getResources().getColor(R.color.dark_grey1));
        separateLine.setBackgroundColor(itemView.getResources().getColor(R.color.dark_grey3));

      } else {
        clAyahBackground.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        txtAyahArabicText.setTextColor(itemView.getResources().getColor(R.color.black));
        txtAyahGivenLanguageText.setTextColor(itemView.getResources().getColor(R.color.blackText));
        txtAyahGivenLanguageInLatinText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        txtJuzNumber.setTextColor(itemView.getResources().getColor(R.color.blackText));
        juzLl.setBackgroundColor(itemView.getResources().getColor(R.color.light_gray));
        separateLine.setBackgroundColor(itemView.getResources().getColor(R.color.graySeparateLine));

      }
      // Example: when playedAyahNumber is 2, the ayah whose getNumberInSurah() is 3 is
      // highlighted, by its background in day mode and by turquoise text in night mode.
      if (audioPlaying && (playedAyahNumber != -1)) {
        if (playedAyahNumber == ayah.getNumberInSurah() - 1) {
          if (!nightMode) {
            clAyahBackground.setBackgroundColor(itemView.getResources().getColor(R.color.light_turqoise1));
          } else {
            txtAyahArabicText.setTextColor(itemView.getResources().getColor(R.color.bright_turqoise));
            txtAyahGivenLanguageText.setTextColor(itemView.getResources().getColor(R.color.bright_turqoise));
            txtAyahGivenLanguageInLatinText.setTextColor(itemView.getResources().getColor(R.color.bright_turqoise));
          }
        } else {
          if (!nightMode) {
            clAyahBackground.setBackgroundColor(itemView.getResources().getColor(R.color.white));
          } else {
            txtAyahArabicText.setTextColor(itemView.getResources().getColor(R.color.white));
            txtAyahGivenLanguageText.setTextColor(itemView.getResources().getColor(R.color.light_gray));
            txtAyahGivenLanguageInLatinText.setTextColor(itemView.getResources().getColor(R.color.white));
          }
        }
      } else {
        if (!nightMode) {
          clAyahBackground.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        } else {
          txtAyahArabicText.setTextColor(itemView.getResources().getColor(R.color.white));
          txtAyahGivenLanguageText.setTextColor(itemView.getResources().getColor(R.color.light_gray));
          txtAyahGivenLanguageInLatinText.setTextColor(itemView.getResources().getColor(R.color.white));
        }
      }
      // Show the juz header where a new juz begins: at the first ayah of surahs that open a juz,
      // or wherever the juz differs from the previous ayah
      boolean showJuzText = true;
      // At pos 0 there is no previous ayah, so only the surahs listed here show the juz header on
      // their first ayah.
      if (pos == 0) {
        if (surahNo != 1
            && surahNo != 15
            && surahNo != 17
            && surahNo != 21
            && surahNo != 23
            && surahNo != 46
            && surahNo != 58
            && surahNo != 67
            && surahNo != 78) {
          showJuzText = false;
        }
      } else {
        // Example: if the previous ayah is in juz 1 and this one is in juz 2, the header appears
        // above this one.
        showJuzText = ayahList.get(pos - 1).getJuz() != ayah.getJuz();
      }
      txtJuzNumber.setText(itemView.getContext().getString(R.string.Juz) + " " + ayah.getJuz());
      juzLl.setVisibility(showJuzText ? View.VISIBLE : View.GONE);
      // Html.fromHtml calls this for the img tag below. The source string is ignored, and the
      // frame is drawn around getNumberInSurahArabic(). Only in night mode does the playing ayah
      // get the highlighted frame.
      Html.ImageGetter imgGetterSurahNumber = source -> {
        Drawable d = null;
        if (!nightMode) {
          d = BitmapUtil.getSurahNumberFrameDrawable(itemView.getContext(),
              R.drawable.ic_surah_numbering_frame,
              ayah.getNumberInSurahArabic() + "",
              R.color.colorPrimary);
        } else {
          d = BitmapUtil.getSurahNumberFrameDrawable(itemView.getContext(),
              R.drawable.ic_surah_numbering_frame_nightmode,
              ayah.getNumberInSurahArabic() + "",
              R.color.white);
        }
        if (audioPlaying && playedAyahNumber == ayah.getNumberInSurah() - 1 && nightMode) {
          d = BitmapUtil.getSurahNumberFrameDrawable(itemView.getContext(),
              R.drawable.ic_surah_numbering_frame_nightmode_highlight,
              ayah.getNumberInSurahArabic() + "",
              R.color.bright_turqoise);
        }
        if (d != null) {
          // The frame is a square whose side is the value Utils.getTextSize gives for base 28 at
          // the current level, the same value used as the Arabic text size, converted from dp to
          // pixels, so the frame grows with the text.
          d.setBounds(0,
              0,
              ConvertUtils.dp2px(Utils.getTextSize(textSizeLevel, 28)),
              ConvertUtils.dp2px(Utils.getTextSize(textSizeLevel, 28)));
        }
        return d;
      };
      txtAyahGivenLanguageText.setVisibility(translation ? View.VISIBLE : View.GONE);
      // The img tag places the number frame right after the Arabic text; the getter never reads
      // its src.
      txtAyahArabicText.setText(Html.fromHtml(
          ayah.getArText() + " <img src=\"ic_surah_numbering_frame\"/>",
          imgGetterSurahNumber, null));

      txtAyahArabicText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
          Utils.getTextSize(textSizeLevel, 28));

      // For example, ayah 5 gives "5. " followed by the translation.
      String strAyahGivenLanguageText = ayah.getNumberInSurah() + ". " + ayah.getText();
      // The override character makes the whole string, number prefix included, display left to
      // right.
      txtAyahGivenLanguageText.setText(
          unicodeLeftToRightOverride(strAyahGivenLanguageText));
      txtAyahGivenLanguageText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
          Utils.getTextSize(textSizeLevel, 14));

      txtAyahGivenLanguageInLatinText.setText(ayah.getNumberInSurah() + ". " + ayah.getPhoeneticText());
      txtAyahGivenLanguageInLatinText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
          Utils.getTextSize(textSizeLevel, 14));

      // The tag records the adapter position at bind time. The click handler reads it back instead
      // of using pos, which is a list index and not an adapter position.
      itemView.setTag(getAdapterPosition());
      itemView.setOnClickListener(view -> {
        Integer itemPosition = (Integer) view.getTag();
        // A row bound without a valid adapter position ignores taps.
        if (itemPosition == RecyclerView.NO_POSITION) {
          return;
        }
        if (onItemClickListener != null) {
          if (!hasBasmilia) {
            onItemClickListener.onItemClick(ayahList.get(itemPosition));
          } else {
            // With the header, tag 3 maps to ayahList index 2.
            onItemClickListener.onItemClick(ayahList.get(itemPosition - TOP_NUMBER));
          }
        }
      });
    }
  }

  /**
   * Prefixes U+202D, the Unicode left-to-right override, so the text is laid out left to right;
   * null yields an empty string.
   */
  public static String unicodeLeftToRightOverride(String str) {
    return str != null ? '\u202D' + str : "";
  }

  public class BasmiliaViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgBasmilia)
    ImageView imgBasmilia;

    public BasmiliaViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind() {
      // Higher levels get less padding, which leaves more room for the image: level 1 pads 30dp on
      // each side and level 5 pads 5dp, while any other level keeps the padding the view already
      // had.
      switch (textSizeLevel) {
        case 1:
          imgBasmilia.setPadding(ConvertUtils.dp2px(30), ConvertUtils.dp2px(30), ConvertUtils.dp2px(30), ConvertUtils.dp2px(30));
          break;
        case 2:
          imgBasmilia.setPadding(ConvertUtils.dp2px(25), ConvertUtils.dp2px(25), ConvertUtils.dp2px(25), ConvertUtils.dp2px(25));
          break;
        case 3:
          imgBasmilia.setPadding(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
          break;
        case 4:
          imgBasmilia.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
          break;
        case 5:
          imgBasmilia.setPadding(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5));
          break;
      }
      imgBasmilia.setVisibility(View.VISIBLE);
      if (nightMode) {
        imgBasmilia.setColorFilter(itemView.getContext().getResources().getColor(R.color.white));
        imgBasmilia.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.full_black));

      } else {
        imgBasmilia.setColorFilter(itemView.getContext().getResources().getColor(R.color.black));
        imgBasmilia.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
      }

      // The header counts as playing when playedAyahNumber is -1. In that case night mode tints
      // the image turquoise and day mode colours its background.
      if (audioPlaying) {
        if (playedAyahNumber == -1) {
          if (nightMode) {
            imgBasmilia.setColorFilter(itemView.getContext().getResources().getColor(R.color.bright_turqoise));
          } else {
            imgBasmilia.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.light_turqoise1));
          }
        }
      }
    }

  }
}
