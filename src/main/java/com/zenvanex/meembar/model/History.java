/*
 * Pairs a datatype code with a count_number tally; the five static fields define codes 1 through 5
 * for rating and review, review like, favorite, suggestion and check-in.
 */
package com.zenvanex.meembar.model;

public class History {
    public static int placeRattingAndReview = 1;
    public static int reviewLike = 2;
    public static int placeFavorite = 3;
    public static int placeSuggest = 4;
    public static int placeCheckIn = 5;

    private int datatype;
    private int count_number;

    public int getDatatype() {
        return datatype;
    }

    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }

    public int getCount_number() {
        return count_number;
    }

    public void setCount_number(int count_number) {
        this.count_number = count_number;
    }
}
