package com.zenvanex.meembar.remote.eventbus;

/**
 * Asks the home feed to open a Klook page in its web view.
 */
public class OnKlookEvent {

    private String url;
    private String name;

    public OnKlookEvent(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
