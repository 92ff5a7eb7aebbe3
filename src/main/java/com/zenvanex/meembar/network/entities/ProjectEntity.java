/*
 * Gson model of one project: a numeric id, a code and a name, plus lists of members and project
 * managers read from the matching keys.
 */
package com.zenvanex.meembar.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectEntity {
    @SerializedName("id")
    private int mId;
    @SerializedName("members")
    private List<MemberProjectEntity> mListMember;
    /**
     * pm is mapped to a list, so the JSON must give an array here.
     */
    @SerializedName("pm")
    private List<ProjectManagerEntity> mListPm;
    @SerializedName("projectCode")
    private String mProjectCode;
    @SerializedName("projectName")
    private String mProjectName;
}
