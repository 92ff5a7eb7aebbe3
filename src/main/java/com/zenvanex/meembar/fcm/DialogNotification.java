package com.zenvanex.meembar.fcm;

/**
 * A pushed message to show as a dialog over the main screen.
 */
public class DialogNotification {

    private String title;
    private String value;
    private String img_link;

    public DialogNotification(String title, String value, String img_link) {
        this.title = title;
        this.value = value;
        this.img_link = img_link;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getImg_link() {
        return img_link;
    }
}
