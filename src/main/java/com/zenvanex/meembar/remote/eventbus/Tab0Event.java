package com.zenvanex.meembar.remote.eventbus;

/**
 * Asks the prayer tab (tab 0) to show one of its pages.
 */
public class Tab0Event {

    private int page;

    public Tab0Event(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
