/*
 * Bundles a PlaqueDto, the Toll entries from TollDataResponse and a credit message into one
 * Serializable object. Fields are public and also have getters and setters, which store the given
 * references, so a list passed to setTollList is shared rather than copied. Java serialization of
 * the container also serializes dto and each Toll.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import pec.webservice.responses.TollDataResponse;

public class TollContainerPOJO implements Serializable {
    public PlaqueDto dto;
    public ArrayList<TollDataResponse.TollListResponse.Toll> tollList;
    public String creditMessage;

    public String getCreditMessage() {
        return creditMessage;
    }

    public void setCreditMessage(String creditMessage) {
        this.creditMessage = creditMessage;
    }

    public PlaqueDto getDto() {
        return dto;
    }

    public void setDto(PlaqueDto dto) {
        this.dto = dto;
    }

    public ArrayList<TollDataResponse.TollListResponse.Toll> getTollList() {
        return tollList;
    }

    public void setTollList(ArrayList<TollDataResponse.TollListResponse.Toll> tollList) {
        this.tollList = tollList;
    }
}
