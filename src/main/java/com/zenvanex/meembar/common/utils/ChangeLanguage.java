/*
 * Changes the app's locale. updateLanguage maps an index from 0 to 7 to a language and country
 * pair and passes it to changeLanguage. changeLanguage sets the JVM default locale and pushes a
 * Configuration holding that locale into the context's Resources, so later resource lookups
 * through that context follow it.
 */
package com.zenvanex.meembar.common.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class ChangeLanguage {
  /**
   * Languages:
   * 0/ ARABIC
   * 1/ CHINESE_SIM
   * 2/ JAPANESE
   * 3/ INDONESIAN
   * 4/ MALAYSIAN
   * 5/ GERMAN
   * 6/ ENGLISH
   * 7/ FRENCH
   *
   * @param index language
   */
  public static void updateLanguage(Context context, int index) {
    // An index outside 0–7 matches no case, so nothing changes and no error is reported.
    switch (index) {
      case 0: {
        try {
          // Any exception is swallowed, leaving the previous locale in effect.
          ChangeLanguage.changeLanguage(context, "ar", "DZ");
        } catch (Exception ignored) {
        }
        break;
      }

      case 1: {
        try {
          ChangeLanguage.changeLanguage(context, "zh", "CN");
        } catch (Exception ignored) {
        }
        break;
      }
      case 2: {
        try {
          ChangeLanguage.changeLanguage(context, "ja", "JP");
        } catch (Exception ignored) {
        }
        break;
      }

      case 3: {
        try {
          // The language code "in" is passed exactly as written here.
          ChangeLanguage.changeLanguage(context, "in", "ID");
        } catch (Exception ignored) {
        }
        break;
      }

      case 4: {
        try {
          ChangeLanguage.changeLanguage(context, "ms", "MY");
        } catch (Exception ignored) {
        }
        break;
      }
      case 5: {
        try {
          // German is paired with country BE, giving a de_BE locale.
          ChangeLanguage.changeLanguage(context, "de", "BE");
        } catch (Exception ignored) {
        }
        break;
      }

      case 6: {
        try {
          ChangeLanguage.changeLanguage(context, "en", "US");
        } catch (Exception ignored) {
        }
        break;
      }

      case 7: {
        try {
          ChangeLanguage.changeLanguage(context, "fr", "FR");
        } catch (Exception ignored) {
        }
        break;
      }
    }
  }

  public static void changeLanguage(Context context, String lang, String country) {
    Locale locale = new Locale(lang, country);
    // The process-wide default also changes locale-sensitive formatting elsewhere, not only
    // resource lookups.
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    // Only this context's Resources object is updated, so other contexts keep their own
    // configuration until updated too.
    context.getResources()
        .updateConfiguration(config, context.getResources().getDisplayMetrics());
  }
}
