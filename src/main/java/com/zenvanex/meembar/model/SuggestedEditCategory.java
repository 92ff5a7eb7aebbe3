/*
 * Built in code, not parsed from JSON: the constructor sets all four fields and the getters only
 * read them, so an instance does not change after creation.
 */
package com.zenvanex.meembar.model;

/**
 * One changed field of a suggested edit: its label, the new value and its status.
 */
public class SuggestedEditCategory {

    private String categoryName;

    private String categoryValue;

    private int status;

    /**
     * Points back to the whole suggested edit the field comes from, so several categories can
     * share one MySuggestedEdit.
     */
    private MySuggestedEdit suggestedEdit;

    public SuggestedEditCategory(String categoryName, String categoryValue, int status, MySuggestedEdit suggestedEdit) {
        this.categoryName = categoryName;
        this.categoryValue = categoryValue;
        this.status = status;
        this.suggestedEdit = suggestedEdit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    public int getStatus() {
        return status;
    }

    public MySuggestedEdit getSuggestedEdit() {
        return suggestedEdit;
    }
}
