// Stand-in for Crashlytics Answers: a share.
package com.crashlytics.android.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {
    /**
     * Unlike Answers, predefined attributes share the custom map.
     */
    public ShareEvent putMethod(String method) {
        return put("method", method);
    }

    public ShareEvent putContentName(String name) {
        return put("contentName", name);
    }

    public ShareEvent putContentType(String type) {
        return put("contentType", type);
    }

    public ShareEvent putContentId(String id) {
        return put("contentId", id);
    }
}
