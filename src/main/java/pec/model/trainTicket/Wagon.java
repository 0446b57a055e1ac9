/*
 * Holds one wagon offer on a train trip, as Gson parses it from keys such as TrainNumber and
 * WagonName. Gson writes the private fields directly under their annotated keys. Getters and
 * setters therefore play no part in parsing, and the JSON shape is fixed by the annotations rather
 * than by the field names. Dates and times arrive as plain Strings and are never parsed here. Only
 * token lacks an annotation, and it is the one value the full constructor leaves unset, so code
 * that builds a Wagon by hand must set it separately.
 */
package pec.model.trainTicket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("SpellCheckingInspection")
public class Wagon implements Serializable {


    @SerializedName("TrainNumber")
    private int trainNumber;

    @SerializedName("WagonType")
    private int wagonType;

    @SerializedName("WagonName")
    private String wagonName;

    @SerializedName("PathCode")
    private int pathCode;

    @SerializedName("MoveDate")
    private String MoveDate;

    @SerializedName("ExitDate")
    private String exitDate;

    @SerializedName("ExitTime")
    private String exitTime;

    @SerializedName("Degree")
    private int Degree;

    /**
     * Cost and FullPrice must be whole numbers. Gson rejects a JSON value with a fraction, or one
     * beyond the int range, for these fields, and that fails the whole parse.
     */
    @SerializedName("Cost")
    private int cost;

    @SerializedName("FullPrice")
    private int fullPrice;

    @SerializedName("CompartmentCapacity")
    private int compartmentCapacity;

    /**
     * This is held as an int, unlike AirConditioning and Media, so the reply must send a number
     * here. A JSON true or false fails Gson parsing.
     */
    @SerializedName("IsCompartment")
    private int isCompartment;

    @SerializedName("AirConditioning")
    private boolean airConditioning;

    @SerializedName("Media")
    private boolean media;

    @SerializedName("TimeOfArrival")
    private String timeOfArrival;

    @SerializedName("Owner")
    private String owner;
    @SerializedName("CircularNumberSerial")
    private String circularNumberSerial;
    @SerializedName("CircularPeriod")
    private String circularPeriod;
    @SerializedName("RateCode")
    private String rateCode;
    @SerializedName("RationCode")
    private String rationCode;
    /**
     * SoldCounting and SoldCount are Strings while Counting is an int, so any arithmetic between
     * them needs the Strings parsed first.
     */
    @SerializedName("SoldCounting")
    private String soldCounting;
    @SerializedName("SoldCount")
    private String soldCount;

    @SerializedName("Counting")
    private int counting;
    /**
     * The accessors are isExpired and setExpired, but the JSON key stays IsExpired because Gson
     * binds the field, not the accessors.
     */
    @SerializedName("IsExpired")
    private boolean isExpired;

    /**
     * This field has no annotation, so Gson reads and writes it under the key token. A reply
     * without that key leaves it 0.
     */
    private int token;
    public boolean isAirConditioning() {
        return airConditioning;
    }

    public boolean isMedia() {
        return media;
    }

    public int getCompartmentCapacity() {
        return compartmentCapacity;
    }

    public int getCost() {
        return cost;
    }

    public int getDegree() {
        return Degree;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public int getIsCompartment() {
        return isCompartment;
    }

    public int getPathCode() {
        return pathCode;
    }

    public int getTrainNumber() {
        return trainNumber;
    }

    public int getWagonType() {
        return wagonType;
    }

    public String getCircularNumberSerial() {
        return circularNumberSerial;
    }

    public String getCircularPeriod() {
        return circularPeriod;
    }

    public String getExitDate() {
        return exitDate;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getMoveDate() {
        return MoveDate;
    }

    public String getOwner() {
        return owner;
    }

    public String getRateCode() {
        return rateCode;
    }

    public String getRationCode() {
        return rationCode;
    }

    public String getSoldCounting() {
        return soldCounting;
    }

    public String getTimeOfArrival() {
        return timeOfArrival;
    }

    public String getWagonName() {
        return wagonName;
    }






    public void setAirConditioning(boolean airConditioning) {
        this.airConditioning = airConditioning;
    }

    public void setCircularNumberSerial(String circularNumberSerial) {
        this.circularNumberSerial = circularNumberSerial;
    }

    public void setCircularPeriod(String circularPeriod) {
        this.circularPeriod = circularPeriod;
    }

    public void setCompartmentCapacity(int compartmentCapacity) {
        this.compartmentCapacity = compartmentCapacity;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    /**
     * This assigns the capitalised field Degree without this., which works only while the field
     * and the parameter differ in case. If the field were renamed degree, the line would assign
     * the parameter to itself and leave the field at 0.
     */
    public void setDegree(int degree) {
        Degree = degree;
    }

    public void setExitDate(String exitDate) {
        this.exitDate = exitDate;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setIsCompartment(int isCompartment) {
        this.isCompartment = isCompartment;
    }

    public void setMedia(boolean media) {
        this.media = media;
    }

    /**
     * This has the same case reliance as setDegree: MoveDate is the field and moveDate is the
     * parameter.
     */
    public void setMoveDate(String moveDate) {
        MoveDate = moveDate;
    }

    public void setPathCode(int pathCode) {
        this.pathCode = pathCode;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setRationCode(String rationCode) {
        this.rationCode = rationCode;
    }

    public void setSoldCounting(String soldCounting) {
        this.soldCounting = soldCounting;
    }

    public void setTimeOfArrival(String timeOfArrival) {
        this.timeOfArrival = timeOfArrival;
    }

    public void setTrainNumber(int trainNumber) {
        this.trainNumber = trainNumber;
    }

    public void setWagonName(String wagonName) {
        this.wagonName = wagonName;
    }

    public void setWagonType(int wagonType) {
        this.wagonType = wagonType;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public int getCounting() {
        return counting;
    }

    public void setCounting(int counting) {
        this.counting = counting;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public int getToken() {
        return token;
    }

    public void setToken(int token) {
        this.token = token;
    }

    /**
     * Declaring the full constructor removes the implicit default one, so Gson finds this explicit
     * no-argument constructor instead. Every field starts at 0, false or null until a matching key
     * is read.
     */
    public Wagon()
    {
    }

    /**
     * This copies each argument into its annotated field. Token is not a parameter and stays 0.
     */
    public Wagon(int trainNumber, int wagonType, String wagonName, int pathCode, String moveDate, String exitDate, String exitTime, int degree, int cost, int fullPrice, int compartmentCapacity, int isCompartment, boolean airConditioning, boolean media, String timeOfArrival, String owner, String circularNumberSerial, String circularPeriod, String rateCode, String rationCode, String soldCounting, String soldCount, int counting, boolean isExpired) {
        this.trainNumber = trainNumber;
        this.wagonType = wagonType;
        this.wagonName = wagonName;
        this.pathCode = pathCode;
        MoveDate = moveDate;
        this.exitDate = exitDate;
        this.exitTime = exitTime;
        Degree = degree;
        this.cost = cost;
        this.fullPrice = fullPrice;
        this.compartmentCapacity = compartmentCapacity;
        this.isCompartment = isCompartment;
        this.airConditioning = airConditioning;
        this.media = media;
        this.timeOfArrival = timeOfArrival;
        this.owner = owner;
        this.circularNumberSerial = circularNumberSerial;
        this.circularPeriod = circularPeriod;
        this.rateCode = rateCode;
        this.rationCode = rationCode;
        this.soldCounting = soldCounting;
        this.soldCount = soldCount;
        this.counting = counting;
        this.isExpired = isExpired;
    }
}
