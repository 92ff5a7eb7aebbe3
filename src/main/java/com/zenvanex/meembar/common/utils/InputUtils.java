package com.zenvanex.meembar.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputUtils {
    //Implement the InputFilter interface
    public static InputFilter getDisableSpaceEmojiInput() {
        // Rejects the whole inserted chunk if any character is whitespace or half of a surrogate
        // pair, which covers most emoji. Returning null keeps the input as typed. Pasting "ab c"
        // therefore inserts nothing.
        return new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                //Iterate the chars
                for (int i = start; i < end; i++) {
                    //Check if is white space or a surrogate (emoji) char
                    if (Character.isWhitespace(source.charAt(i)) || Character.getType(source.charAt(i)) == Character.SURROGATE) {
                        //Reject the whole input
                        return "";
                    }
                }

                //Nothing found
                return null;
            }
        };
    }
}
