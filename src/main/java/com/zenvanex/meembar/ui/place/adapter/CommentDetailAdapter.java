/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenvanex.meembar.ui.place.adapter;

public class CommentDetailAdapter {
}
