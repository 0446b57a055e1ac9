/*
 * Holds the same five sale and seat values as LockSeat but in primitive long and int fields, so
 * Gson fills absent keys with 0 instead of null.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.SerializedName;

public class LockSeatV3V2ReturnData {

    /**
     * SellStatus and SellMasterId are long while the other three are int; a JSON number beyond int
     * range in SellSerial, WagonNumbers or CompartmentNumbers makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("SellStatus")
    private long SellStatus;
    @SerializedName("SellMasterId")
    private long SellMasterId;
    @SerializedName("SellSerial")
    private int SellSerial;
    @SerializedName("WagonNumbers")
    private int WagonNumbers;
    @SerializedName("CompartmentNumbers")
    private int CompartmentNumbers;

    public long getSellStatus() {
        return SellStatus;
    }

    public void setSellStatus(long sellStatus) {
        SellStatus = sellStatus;
    }

    public int getSellSerial() {
        return SellSerial;
    }

    public void setSellSerial(int sellSerial) {
        SellSerial = sellSerial;
    }

    public int getWagonNumbers() {
        return WagonNumbers;
    }

    public void setWagonNumbers(int wagonNumbers) {
        WagonNumbers = wagonNumbers;
    }

    public int getCompartmentNumbers() {
        return CompartmentNumbers;
    }

    public void setCompartmentNumbers(int compartmentNumbers) {
        CompartmentNumbers = compartmentNumbers;
    }

    public long getSellMasterId() {
        return SellMasterId;
    }

    public void setSellMasterId(long sellMasterId) {
        SellMasterId = sellMasterId;
    }
}
