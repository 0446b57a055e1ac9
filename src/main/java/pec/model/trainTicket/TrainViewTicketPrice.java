/*
 * Holds ten numeric values keyed for Gson by @SerializedName and marked @Expose, with plain
 * accessors and no logic. Because the class is Serializable, instances can also be passed in Java
 * serialized form.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainViewTicketPrice implements Serializable {
    /**
     * The JSON key begins with a lowercase c while the field begins with a capital. Only the
     * annotation decides which key Gson reads, so renaming the field does not change the key.
     */
    @Expose
    @SerializedName("circularNumberSerial")
    private Integer CircularNumberSerial;
    @Expose
    @SerializedName("Formula10")
    private Integer Formula10;
    @Expose
    @SerializedName("SCP")
    private Integer SCP;
    @Expose
    @SerializedName("TariffCode")
    private Integer TariffCode;
    @Expose
    @SerializedName("WagonType")
    private Integer WagonType;
    /**
     * fromStation is the only primitive field. A reply missing this key leaves it 0, whereas the
     * Integer fields are left null, so here 0 cannot be told apart from an absent value.
     */
    @Expose
    @SerializedName("fromStation")
    private int fromStation;
    @Expose
    @SerializedName("PathCode")
    private Integer pathCode;
    @Expose
    @SerializedName("RateCode")
    private Integer rateCode;
    @Expose
    @SerializedName("TcktTypeCD")
    private Integer tcktTypeCD;
    @Expose
    @SerializedName("TrainNumber")
    private Integer trainNumber;

    /**
     * The trainNumber accessors sit first and without spacing but behave like the others: the
     * setter stores the given Integer, null included, and the getter returns it unchanged.
     */
    public Integer getTrainNumber() {
        return trainNumber;
    }
    public void setTrainNumber(Integer trainNumber) {
        this.trainNumber = trainNumber;
    }
    public Integer getCircularNumberSerial() {
        return CircularNumberSerial;
    }

    public void setCircularNumberSerial(Integer circularNumberSerial) {
        CircularNumberSerial = circularNumberSerial;
    }

    public Integer getWagonType() {
        return WagonType;
    }

    public void setWagonType(Integer wagonType) {
        WagonType = wagonType;
    }

    public Integer getRateCode() {
        return rateCode;
    }

    public void setRateCode(Integer rateCode) {
        this.rateCode = rateCode;
    }

    public Integer getTariffCode() {
        return TariffCode;
    }

    public void setTariffCode(Integer tariffCode) {
        TariffCode = tariffCode;
    }

    public Integer getTcktTypeCD() {
        return tcktTypeCD;
    }

    public void setTcktTypeCD(Integer tcktTypeCD) {
        this.tcktTypeCD = tcktTypeCD;
    }

    public Integer getPathCode() {
        return pathCode;
    }

    public void setPathCode(Integer pathCode) {
        this.pathCode = pathCode;
    }

    public int getFromStation() {
        return fromStation;
    }

    public void setFromStation(int fromStation) {
        this.fromStation = fromStation;
    }

    public Integer getSCP() {
        return SCP;
    }

    public void setSCP(Integer SCP) {
        this.SCP = SCP;
    }

    public Integer getFormula10() {
        return Formula10;
    }

    public void setFormula10(Integer formula10) {
        Formula10 = formula10;
    }

}
