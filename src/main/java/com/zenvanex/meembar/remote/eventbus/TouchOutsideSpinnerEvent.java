package com.zenvanex.meembar.remote.eventbus;

/**
 * A touch outside an open filter spinner, so the filter screens close its popup.
 */
public class TouchOutsideSpinnerEvent {
}
