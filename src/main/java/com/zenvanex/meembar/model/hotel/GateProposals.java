package com.zenvanex.meembar.model.hotel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The offers for one hotel, from every gate.
 */
public class GateProposals {

    @Expose
    @SerializedName("proposals")
    private List<Proposal> proposals;

    public List<Proposal> getProposals() {
        return proposals;
    }
}
