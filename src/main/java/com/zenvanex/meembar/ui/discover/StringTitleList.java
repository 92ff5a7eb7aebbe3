package com.zenvanex.meembar.ui.discover;

/**
 * A place name split over up to two lines of a card title, as Pagination measured it.
 */
public class StringTitleList {
    private String title1;
    private String title2;

    public StringTitleList() {
    }

    public StringTitleList(String title1, String title2) {
        this.title1 = title1;
        this.title2 = title2;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }
}
