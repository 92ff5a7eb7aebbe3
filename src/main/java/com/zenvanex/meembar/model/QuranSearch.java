/*
 * Stores one Quran verse search hit as a Realm object. Gson fills it through the serialized names,
 * and it adds local-only fields: saveDate, keyword, isSurah, title and the systemId primary key.
 * Each public getter and setter goes through a realmGet$ or realmSet$ method rather than the
 * field, because Realm's proxy subclass overrides those methods to use the database row of a
 * managed object, while on an unmanaged instance the versions here just touch the fields. Realm
 * names its columns after the Java fields, not the JSON keys, so renaming or retyping a field
 * changes the schema and needs a migration.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_zenvanex_meembar_model_QuranSearchRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implementing the proxy interface directly puts the realmGet$ and realmSet$ methods on the base
 * class, and the public accessors call them.
 */
public class QuranSearch extends RealmObject implements com_zenvanex_meembar_model_QuranSearchRealmProxyInterface {
  @SerializedName("ar_text")
  @Expose
  private String arText;

  /**
   * Server id, boxed so that a missing JSON key stays null. It is not the primary key, so several
   * stored rows can share the same value.
   */
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("number")
  @Expose
  private Integer number;
  @SerializedName("text")
  @Expose
  private String text;
  @SerializedName("audio")
  @Expose
  private String audio;

  /**
   * numberInSurah means Verse Id Chapter
   */
  @SerializedName("number_in_surah")
  @Expose
  private Integer numberInSurah;
  @SerializedName("juz")
  @Expose
  private Integer juz;
  @SerializedName("manzil")
  @Expose
  private Integer manzil;
  @SerializedName("page")
  @Expose
  private Integer page;
  @SerializedName("ruku")
  @Expose
  private Integer ruku;
  @SerializedName("hizb_quarter")
  @Expose
  private Integer hizbQuarter;
  @SerializedName("sajda")
  @Expose
  private Integer sajda;
  @SerializedName("sajda_id")
  @Expose
  private Integer sajdaId;
  @SerializedName("sajda_recommended")
  @Expose
  private Integer sajdaRecommended;
  @SerializedName("sajda_obligatory")
  @Expose
  private Integer sajdaObligatory;
  @SerializedName("quran_surah_id")
  @Expose
  private Integer quranSurahId;
  /**
   * Unlike the other numeric fields, this is a primitive int, so an absent JSON key leaves it at 0
   * instead of null.
   */
  @SerializedName("quran_surah_number")
  @Expose
  private int quranSurahNumber;
  @SerializedName("quran_surah_name")
  @Expose
  private String quranSurahName;
  @SerializedName("quran_surah_english_name")
  @Expose
  private String quranSurahEnglishName;
  @SerializedName("quran_edition_id")
  @Expose
  private Integer quranEditionId;
  /**
   * The spelling follows the JSON key quran_edition_indentifier, and renaming the field would also
   * rename its Realm column and its realmGet$ and realmSet$ methods.
   */
  @SerializedName("quran_edition_indentifier")
  @Expose
  private String quranEditionIndentifier;
  @SerializedName("quran_edition_name")
  @Expose
  private String quranEditionName;
  @SerializedName("status")
  @Expose
  private Integer status;
  @SerializedName("number_in_surah_arabic")
  @Expose
  private String numberInSurahArabic;

  /**
   * Maps the JSON key phonetic_text. The field keeps its own spelling, which the accessors and the
   * Realm column also use.
   */
  @SerializedName("phonetic_text")
  @Expose
  private String phoeneticText;

  private Date saveDate;

  /**
   * Primary key, so Realm allows one row per systemId: copyToRealm with an existing value throws,
   * while copyToRealmOrUpdate replaces that row. Because it is a primitive int, an object that is
   * never given one is keyed as 0.
   */
  @PrimaryKey
  private int systemId;

  private String keyword;

  /**
   * Defaults to false. It is reached through isSurah() and setSurah(...), following the JavaBean
   * boolean naming, and through realmGet$isSurah and realmSet$isSurah.
   */
  private boolean isSurah;

  private String title;

  /**
   * Realm requires a public no-argument constructor on model classes, and it builds both unmanaged
   * instances and proxies through this one.
   */
  public QuranSearch() {
    // Realm proxies need their object context set up on creation
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getNumberInSurahArabic() {
    return realmGet$numberInSurahArabic();
  }

  public void setNumberInSurahArabic(String numberInSurahArabic) {
    realmSet$numberInSurahArabic(numberInSurahArabic);
  }

  public String getQuranEditionName() {
    return realmGet$quranEditionName();
  }

  public void setQuranEditionName(String quranEditionName) {
    realmSet$quranEditionName(quranEditionName);
  }

  public String getArText() {
    return realmGet$arText();
  }

  public void setArText(String arText) {
    realmSet$arText(arText);
  }

  public Integer getId() {
    return realmGet$id();
  }

  public void setId(Integer id) {
    realmSet$id(id);
  }

  public Integer getNumber() {
    return realmGet$number();
  }

  public void setNumber(Integer number) {
    realmSet$number(number);
  }

  public String getText() {
    return realmGet$text();
  }

  public void setText(String text) {
    realmSet$text(text);
  }

  public String getAudio() {
    return realmGet$audio();
  }

  public void setAudio(String audio) {
    realmSet$audio(audio);
  }

  /**
   * Unboxes the stored Integer, so if numberInSurah was never set or arrived as null in the JSON,
   * this throws NullPointerException. The setter boxes its int, so values written through it are
   * never null.
   */
  public int getNumberInSurah() {
    return realmGet$numberInSurah();
  }

  public void setNumberInSurah(int numberInSurah) {
    realmSet$numberInSurah(numberInSurah);
  }

  public Integer getJuz() {
    return realmGet$juz();
  }

  public void setJuz(Integer juz) {
    realmSet$juz(juz);
  }

  public Integer getManzil() {
    return realmGet$manzil();
  }

  public void setManzil(Integer manzil) {
    realmSet$manzil(manzil);
  }

  public Integer getPage() {
    return realmGet$page();
  }

  public void setPage(Integer page) {
    realmSet$page(page);
  }

  public Integer getRuku() {
    return realmGet$ruku();
  }

  public void setRuku(Integer ruku) {
    realmSet$ruku(ruku);
  }

  public Integer getHizbQuarter() {
    return realmGet$hizbQuarter();
  }

  public void setHizbQuarter(Integer hizbQuarter) {
    realmSet$hizbQuarter(hizbQuarter);
  }

  public Integer getSajda() {
    return realmGet$sajda();
  }

  public void setSajda(Integer sajda) {
    realmSet$sajda(sajda);
  }

  public Integer getSajdaId() {
    return realmGet$sajdaId();
  }

  public void setSajdaId(Integer sajdaId) {
    realmSet$sajdaId(sajdaId);
  }

  public Integer getSajdaRecommended() {
    return realmGet$sajdaRecommended();
  }

  public void setSajdaRecommended(Integer sajdaRecommended) {
    realmSet$sajdaRecommended(sajdaRecommended);
  }

  public Integer getSajdaObligatory() {
    return realmGet$sajdaObligatory();
  }

  public void setSajdaObligatory(Integer sajdaObligatory) {
    realmSet$sajdaObligatory(sajdaObligatory);
  }

  public Integer getQuranSurahId() {
    return realmGet$quranSurahId();
  }

  public void setQuranSurahId(Integer quranSurahId) {
    realmSet$quranSurahId(quranSurahId);
  }

  /**
   * Reads a primitive directly, so unlike getNumberInSurah it cannot fail on a missing value and
   * returns 0 instead.
   */
  public int getQuranSurahNumber() {
    return realmGet$quranSurahNumber();
  }

  public void setQuranSurahNumber(int quranSurahNumber) {
    realmSet$quranSurahNumber(quranSurahNumber);
  }

  public String getQuranSurahName() {
    return realmGet$quranSurahName();
  }

  public void setQuranSurahName(String quranSurahName) {
    realmSet$quranSurahName(quranSurahName);
  }

  public String getQuranSurahEnglishName() {
    return realmGet$quranSurahEnglishName();
  }

  public void setQuranSurahEnglishName(String quranSurahEnglishName) {
    realmSet$quranSurahEnglishName(quranSurahEnglishName);
  }

  public Integer getQuranEditionId() {
    return realmGet$quranEditionId();
  }

  public void setQuranEditionId(Integer quranEditionId) {
    realmSet$quranEditionId(quranEditionId);
  }

  public String getQuranEditionIndentifier() {
    return realmGet$quranEditionIndentifier();
  }

  public void setQuranEditionIndentifier(String quranEditionIndentifier) {
    realmSet$quranEditionIndentifier(quranEditionIndentifier);
  }

  public Integer getStatus() {
    return realmGet$status();
  }

  public void setStatus(Integer status) {
    realmSet$status(status);
  }

  public String getPhoeneticText() {
    return realmGet$phoeneticText();
  }

  public void setPhoeneticText(String phoeneticText) {
    realmSet$phoeneticText(phoeneticText);
  }

  /**
   * On an unmanaged instance the Date is returned and stored by reference, so changing that Date
   * object later also changes this record.
   */
  public Date getSaveDate() {
    return realmGet$saveDate();
  }

  public void setSaveDate(Date saveDate) {
    realmSet$saveDate(saveDate);
  }

  public int getSystemId() {
    return realmGet$systemId();
  }

  /**
   * Realm refuses to change the primary key of a managed object, so set systemId before the object
   * is copied into Realm.
   */
  public void setSystemId(int systemId) {
    realmSet$systemId(systemId);
  }

  public String getKeyword() {
    return realmGet$keyword();
  }

  public void setKeyword(String keyword) {
    realmSet$keyword(keyword);
  }

  public boolean isSurah() {
    return realmGet$isSurah();
  }

  public void setSurah(boolean surah) {
    realmSet$isSurah(surah);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  /**
   * From here on, each realmGet$ returns its field unchanged. There must be exactly one per
   * persisted field, because Realm's generated proxy overrides each to read from the database.
   */
  @Override
  public String realmGet$arText() {
    return arText;
  }

  @Override
  public String realmGet$audio() {
    return audio;
  }

  @Override
  public Integer realmGet$hizbQuarter() {
    return hizbQuarter;
  }

  @Override
  public Integer realmGet$id() {
    return id;
  }

  @Override
  public boolean realmGet$isSurah() {
    return isSurah;
  }

  @Override
  public Integer realmGet$juz() {
    return juz;
  }

  @Override
  public String realmGet$keyword() {
    return keyword;
  }

  @Override
  public Integer realmGet$manzil() {
    return manzil;
  }

  @Override
  public Integer realmGet$number() {
    return number;
  }

  /**
   * Declared as Integer to match the field, even though the public getter returns int. The
   * unboxing, and any NullPointerException from it, happens in getNumberInSurah.
   */
  @Override
  public Integer realmGet$numberInSurah() {
    return numberInSurah;
  }

  @Override
  public String realmGet$numberInSurahArabic() {
    return numberInSurahArabic;
  }

  @Override
  public Integer realmGet$page() {
    return page;
  }

  @Override
  public String realmGet$phoeneticText() {
    return phoeneticText;
  }

  @Override
  public Integer realmGet$quranEditionId() {
    return quranEditionId;
  }

  @Override
  public String realmGet$quranEditionIndentifier() {
    return quranEditionIndentifier;
  }

  @Override
  public String realmGet$quranEditionName() {
    return quranEditionName;
  }

  @Override
  public String realmGet$quranSurahEnglishName() {
    return quranSurahEnglishName;
  }

  @Override
  public Integer realmGet$quranSurahId() {
    return quranSurahId;
  }

  @Override
  public String realmGet$quranSurahName() {
    return quranSurahName;
  }

  @Override
  public int realmGet$quranSurahNumber() {
    return quranSurahNumber;
  }

  @Override
  public Integer realmGet$ruku() {
    return ruku;
  }

  @Override
  public Integer realmGet$sajda() {
    return sajda;
  }

  @Override
  public Integer realmGet$sajdaId() {
    return sajdaId;
  }

  @Override
  public Integer realmGet$sajdaObligatory() {
    return sajdaObligatory;
  }

  @Override
  public Integer realmGet$sajdaRecommended() {
    return sajdaRecommended;
  }

  @Override
  public Date realmGet$saveDate() {
    return saveDate;
  }

  @Override
  public Integer realmGet$status() {
    return status;
  }

  @Override
  public int realmGet$systemId() {
    return systemId;
  }

  @Override
  public String realmGet$text() {
    return text;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  /**
   * On the base class each realmSet$ only assigns its field. For a managed object the proxy
   * overrides them to write to Realm, which must happen inside a write transaction.
   */
  @Override
  public void realmSet$arText(String arText) {
    this.arText = arText;
  }

  @Override
  public void realmSet$audio(String audio) {
    this.audio = audio;
  }

  @Override
  public void realmSet$hizbQuarter(Integer hizbQuarter) {
    this.hizbQuarter = hizbQuarter;
  }

  @Override
  public void realmSet$id(Integer id) {
    this.id = id;
  }

  @Override
  public void realmSet$isSurah(boolean isSurah) {
    this.isSurah = isSurah;
  }

  @Override
  public void realmSet$juz(Integer juz) {
    this.juz = juz;
  }

  @Override
  public void realmSet$keyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public void realmSet$manzil(Integer manzil) {
    this.manzil = manzil;
  }

  @Override
  public void realmSet$number(Integer number) {
    this.number = number;
  }

  /**
   * Takes an Integer, so the int passed to setNumberInSurah is boxed on the way in, while a direct
   * call here can still store null.
   */
  @Override
  public void realmSet$numberInSurah(Integer numberInSurah) {
    this.numberInSurah = numberInSurah;
  }

  @Override
  public void realmSet$numberInSurahArabic(String numberInSurahArabic) {
    this.numberInSurahArabic = numberInSurahArabic;
  }

  @Override
  public void realmSet$page(Integer page) {
    this.page = page;
  }

  @Override
  public void realmSet$phoeneticText(String phoeneticText) {
    this.phoeneticText = phoeneticText;
  }

  @Override
  public void realmSet$quranEditionId(Integer quranEditionId) {
    this.quranEditionId = quranEditionId;
  }

  @Override
  public void realmSet$quranEditionIndentifier(String quranEditionIndentifier) {
    this.quranEditionIndentifier = quranEditionIndentifier;
  }

  @Override
  public void realmSet$quranEditionName(String quranEditionName) {
    this.quranEditionName = quranEditionName;
  }

  @Override
  public void realmSet$quranSurahEnglishName(String quranSurahEnglishName) {
    this.quranSurahEnglishName = quranSurahEnglishName;
  }

  @Override
  public void realmSet$quranSurahId(Integer quranSurahId) {
    this.quranSurahId = quranSurahId;
  }

  @Override
  public void realmSet$quranSurahName(String quranSurahName) {
    this.quranSurahName = quranSurahName;
  }

  @Override
  public void realmSet$quranSurahNumber(int quranSurahNumber) {
    this.quranSurahNumber = quranSurahNumber;
  }

  @Override
  public void realmSet$ruku(Integer ruku) {
    this.ruku = ruku;
  }

  @Override
  public void realmSet$sajda(Integer sajda) {
    this.sajda = sajda;
  }

  @Override
  public void realmSet$sajdaId(Integer sajdaId) {
    this.sajdaId = sajdaId;
  }

  @Override
  public void realmSet$sajdaObligatory(Integer sajdaObligatory) {
    this.sajdaObligatory = sajdaObligatory;
  }

  @Override
  public void realmSet$sajdaRecommended(Integer sajdaRecommended) {
    this.sajdaRecommended = sajdaRecommended;
  }

  @Override
  public void realmSet$saveDate(Date saveDate) {
    this.saveDate = saveDate;
  }

  @Override
  public void realmSet$status(Integer status) {
    this.status = status;
  }

  /**
   * On an unmanaged object this only assigns the value. Uniqueness is checked only when the object
   * is copied into Realm.
   */
  @Override
  public void realmSet$systemId(int systemId) {
    this.systemId = systemId;
  }

  @Override
  public void realmSet$text(String text) {
    this.text = text;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }
}
