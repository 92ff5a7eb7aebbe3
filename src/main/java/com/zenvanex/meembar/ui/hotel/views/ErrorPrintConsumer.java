/*
 * Shared RxJava error consumer: create always returns the one stateless instance, and accept
 * prints the error's stack trace.
 */
package com.zenvanex.meembar.ui.hotel.views;

import io.reactivex.functions.Consumer;

final class ErrorPrintConsumer implements Consumer {
    private static final ErrorPrintConsumer instance = new ErrorPrintConsumer();

    private ErrorPrintConsumer() {
    }

    public static Consumer create() {
        return instance;
    }

    public void accept(Object obj) {
        // Only Throwables may reach this consumer; any other object fails here with a
        // ClassCastException.
        Throwable th = (Throwable) obj;
        th.printStackTrace();
    }
}
