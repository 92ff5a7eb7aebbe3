package com.zenvanex.meembar.common.utils;

import android.util.Patterns;
import android.widget.EditText;

public class StringUtils {

    /**
     * Upper-cases the first letter: "child" gives "Child".
     */
    public static String capitalizeWord(String word) {
        if (word == null || word.isEmpty()) {
            return word;
        }
        return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    /**
     * Upper-cases the first letter of every word: "john smith" gives "John Smith".
     */
    public static String getListFirstCharacter(String words) {
        if (words == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String word : words.trim().split("\\s+")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(capitalizeWord(word));
        }
        return builder.toString();
    }

    /**
     * Whether email has the form of an address; the field is left for the caller to mark.
     */
    public static boolean isValidEmail(String email, EditText editText) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
