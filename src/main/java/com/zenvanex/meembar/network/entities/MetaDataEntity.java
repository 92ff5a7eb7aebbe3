package com.zenvanex.meembar.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of metadata holding the leader list and project list read from the JSON keys leaders
 * and projects.
 */
public class MetaDataEntity {
    @SerializedName("leaders")
    private List<LeaderEntity> mLeaderList;
    @SerializedName("projects")
    private List<ProjectEntity> mProjectList;

}
