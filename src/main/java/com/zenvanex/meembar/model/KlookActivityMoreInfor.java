/*
 * A Realm-storable record of one extra action tied to an activity: an integer code, a display name
 * and an image string, mapped by Gson from the activity_action_code, activity_action_name and
 * activity_action_image keys. It declares no primary key, so Realm has no field by which to match
 * two instances. Each stored copy therefore stays its own row even when the code and name repeat.
 */
package com.zenvanex.meembar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class KlookActivityMoreInfor extends RealmObject {
    @SerializedName("activity_action_code")
    @Expose
    private int activityActionCode;
    @SerializedName("activity_action_name")
    @Expose
    private String activityActionName;
    @SerializedName("activity_action_image")
    @Expose
    private String activityActionImage;

    /**
     * Realm and Gson both need this empty constructor to create instances before filling their
     * fields.
     */
    public KlookActivityMoreInfor() {
    }

    /**
     *
     * @return
     * The activityActionCode
     */
    public int getActivityActionCode() {
        return activityActionCode;
    }

    /**
     *
     * @param activityActionCode
     * The activity_action_code
     */
    public void setActivityActionCode(int activityActionCode) {
        this.activityActionCode = activityActionCode;
    }

    /**
     *
     * @return
     * The activityActionName
     */
    public String getActivityActionName() {
        return activityActionName;
    }

    /**
     *
     * @param activityActionName
     * The activity_action_name
     */
    public void setActivityActionName(String activityActionName) {
        this.activityActionName = activityActionName;
    }

    /**
     *
     * @return
     * The activityActionImage
     */
    public String getActivityActionImage() {
        return activityActionImage;
    }

    /**
     *
     * @param activityActionImage
     * The activity_action_image
     */
    public void setActivityActionImage(String activityActionImage) {
        this.activityActionImage = activityActionImage;
    }

}
