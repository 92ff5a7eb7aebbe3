package com.zenvanex.meembar.common.view;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text into the pieces that each fill a box of the given size, laid out as a TextView
 * with that paint and spacing would lay it out. A box always takes at least one line.
 */
public class Pagination {
    private final List<CharSequence> pages = new ArrayList<>();

    public Pagination(CharSequence content, int width, int height, TextPaint paint, float spacingMult,
                      float spacingExtra, boolean includePad) {
        StaticLayout layout = new StaticLayout(content, paint, Math.max(width, 0), Layout.Alignment.ALIGN_NORMAL,
                spacingMult, spacingExtra, includePad);
        int pageStart = 0;
        int pageTop = 0;
        for (int line = 1; line < layout.getLineCount(); line++) {
            if (layout.getLineBottom(line) - pageTop > height) {
                pages.add(content.subSequence(pageStart, layout.getLineStart(line)));
                pageStart = layout.getLineStart(line);
                pageTop = layout.getLineTop(line);
            }
        }
        pages.add(content.subSequence(pageStart, content.length()));
    }

    public int size() {
        return pages.size();
    }

    public CharSequence get(int index) {
        return pages.get(index);
    }
}
