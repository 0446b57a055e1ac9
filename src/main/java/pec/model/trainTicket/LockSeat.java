/*
 * Holds five sale and seat identifiers, built either by the five-argument constructor or by Gson
 * from JSON. The fields are boxed Integers, so any may be null and must be checked before
 * unboxing.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no no-arg constructor, so Gson allocates instances without running the constructor;
 * with no serialVersionUID, Java serialization computes one from the class shape, so changing
 * fields breaks reading older serialized copies.
 */
public class LockSeat implements Serializable {

    @Expose
    @SerializedName("SellMasterId")
    private Integer sellMasterId;
    @Expose
    @SerializedName("SellStatus")
    private Integer sellStatus;
    @Expose
    @SerializedName("SellSerial")
    private Integer sellSerial;
    @Expose
    @SerializedName("WagonNumbers")
    private Integer wagonNumbers;
    @Expose
    @SerializedName("CompartmentNumbers")
    private Integer compartmentNumbers;

    public Integer getSellMasterId() {
        return sellMasterId;
    }

    public void setSellMasterId(Integer sellMasterId) {
        this.sellMasterId = sellMasterId;
    }

    public Integer getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(Integer sellStatus) {
        this.sellStatus = sellStatus;
    }

    public Integer getSellSerial() {
        return sellSerial;
    }

    public void setSellSerial(Integer sellSerial) {
        this.sellSerial = sellSerial;
    }

    public Integer getWagonNumbers() {
        return wagonNumbers;
    }

    public void setWagonNumbers(Integer wagonNumbers) {
        this.wagonNumbers = wagonNumbers;
    }

    public Integer getCompartmentNumbers() {
        return compartmentNumbers;
    }

    public void setCompartmentNumbers(Integer compartmentNumbers) {
        this.compartmentNumbers = compartmentNumbers;
    }

    /**
     * Assigns each argument as given, nulls included.
     */
    public LockSeat(Integer sellMasterId, Integer sellStatus, Integer sellSerial, Integer wagonNumbers, Integer compartmentNumbers) {
        this.sellMasterId = sellMasterId;
        this.sellStatus = sellStatus;
        this.sellSerial = sellSerial;
        this.wagonNumbers = wagonNumbers;
        this.compartmentNumbers = compartmentNumbers;
    }
}
