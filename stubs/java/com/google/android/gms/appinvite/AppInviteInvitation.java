// Stand-in for play-services-appinvite: the invitation becomes a plain text share (ACTION_SEND) of the message and deep link.
package com.google.android.gms.appinvite;

import android.content.Intent;
import android.net.Uri;

public final class AppInviteInvitation {
    private AppInviteInvitation() {}

    public static final class IntentBuilder {
        private final String title;
        private String message;
        private Uri deepLink;
        private Uri customImage;
        private String callToActionText;

        public IntentBuilder(CharSequence title) {
            this.title = title.toString();
        }

        public IntentBuilder setMessage(CharSequence message) {
            this.message = message.toString();
            return this;
        }

        public IntentBuilder setDeepLink(Uri deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public IntentBuilder setCustomImage(Uri customImage) {
            this.customImage = customImage;
            return this;
        }

        public IntentBuilder setCallToActionText(CharSequence callToActionText) {
            this.callToActionText = callToActionText.toString();
            return this;
        }

        /**
         * The custom image is stored but never used: the share holds only text. In the library it
         * appears in the invitation itself.
         */
        public Intent build() {
            String text = (message == null ? "" : message + "\n") + (deepLink == null ? "" : deepLink);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, callToActionText == null ? text : text + "\n" + callToActionText);
            return Intent.createChooser(send, title);
        }
    }
}
