package pec.model.trainTicket;

import java.io.Serializable;

import o.u408u399;
import o.u408u456;

/**
 * All fields are Integer and may be null. Keep the class Serializable; the V3V2 data class stores
 * it in a Serializable field.
 */
public class LockSeat implements Serializable {

    @u408u399
    @u408u456("SellMasterId")
    private Integer sellMasterId;
    @u408u399
    @u408u456("SellStatus")
    private Integer sellStatus;
    @u408u399
    @u408u456("SellSerial")
    private Integer sellSerial;
    @u408u399
    @u408u456("WagonNumbers")
    private Integer wagonNumbers;
    @u408u399
    @u408u456("CompartmentNumbers")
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
     * All five parameters are Integer, so swapping two arguments still compiles; keep this order.
     */
    public LockSeat(Integer sellMasterId, Integer sellStatus, Integer sellSerial, Integer wagonNumbers, Integer compartmentNumbers) {
        this.sellMasterId = sellMasterId;
        this.sellStatus = sellStatus;
        this.sellSerial = sellSerial;
        this.wagonNumbers = wagonNumbers;
        this.compartmentNumbers = compartmentNumbers;
    }
}
