/*
 * Bundles a credit message, a PlaqueDto and a list of toll options into one Serializable object
 * filled and read through plain setters and getters.
 */
package com.telnono.lib.mpl.co.model;

import com.github.io.TollResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class TollContainerPOJO implements Serializable {
    private String creditMessage;
    private PlaqueDto dto;
    /**
     * Declared as ArrayList, which is Serializable, so serializing the container works as long as
     * each option and the PlaqueDto are serializable too; it is null until setTollList is called.
     */
    private ArrayList<TollResponse.TollItem.TollOption> tollList;

    public String getCreditMessage() {
        return creditMessage;
    }

    public PlaqueDto getDto() {
        return dto;
    }

    public ArrayList<TollResponse.TollItem.TollOption> getTollList() {
        return tollList;
    }

    public void setCreditMessage(String creditMessage) {
        this.creditMessage = creditMessage;
    }

    public void setDto(PlaqueDto dto) {
        this.dto = dto;
    }

    public void setTollList(ArrayList<TollResponse.TollItem.TollOption> tollList) {
        this.tollList = tollList;
    }
}
