/*
 * Car insurance inquiry state. It holds the car model and usage, the production and expiry dates,
 * the lists of coverage and off-period choices, the chosen entries and the computed prices. All
 * fields are public, so the getters and setters are only one way to change them. The no-argument
 * constructor leaves every field null or zero.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, Java serialization of this object also needs OffPeriod,
 * InsuranceCoverage and the list implementations held here to be serializable.
 */
public class CarModelType implements Serializable{

    public String carModelName;
    public String id;
    public String carUsageType;
    /**
     * The selected entries are references separate from the lists, and nothing here checks that
     * they belong to them.
     */
    public OffPeriod selectedOffTime;
    public InsuranceCoverage selectedCoverage;
    public String productDate;
    public String lastExpireTime;
    public List<InsuranceCoverage> maximumMoneyCoverage;
    public List<OffPeriod> offTimeList;
    /**
     * Prices are long values that stay 0 until set.
     */
    public long insurancePrice;
    public long insuranceTopPrice;
    public String carUsageId;
    /**
     * Coverage, carUsageId and discountHistory all have getters, but only carUsageId has a setter;
     * the other two are filled by direct assignment or deserialization.
     */
    public String Coverage;
    public String discountHistory;

    public String getCoverage() {
        return Coverage;
    }

    public String getCarUsageId() {
        return carUsageId;
    }

    public void setCarUsageId(String carUsageId) {
        this.carUsageId = carUsageId;
    }

    public String getDiscountHistory() {
        return discountHistory;
    }

    /**
     * Sets only carModelName and id, and every other field keeps its default.
     */
    public CarModelType(String carModelName,String id){
        this.carModelName = carModelName;
        this.id = id;
    }

    public CarModelType(){

    }
    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    /**
     * The lower-case getid and setid read and write the id field.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getCarUsageType() {
        return carUsageType;
    }

    public void setCarUsageType(String carUsageType) {
        this.carUsageType = carUsageType;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getLastExpireTime() {
        return lastExpireTime;
    }

    public void setLastExpireTime(String lastExpireTime) {
        this.lastExpireTime = lastExpireTime;
    }

    public List<InsuranceCoverage> getMaximumMoneyCoverage() {
        return maximumMoneyCoverage;
    }

    public void setMaximumMoneyCoverage(List<InsuranceCoverage> maximumMoneyCoverage) {
        this.maximumMoneyCoverage = maximumMoneyCoverage;
    }

    public List<OffPeriod> getOffTimeList() {
        return offTimeList;
    }

    public void setOffTimeList(List<OffPeriod> offTimeList) {
        this.offTimeList = offTimeList;
    }

    public OffPeriod getSelectedOffTime() {
        return selectedOffTime;
    }

    public void setSelectedOffTime(OffPeriod selectedOffTime) {
        this.selectedOffTime = selectedOffTime;
    }

    public InsuranceCoverage getSelectedCoverage() {
        return selectedCoverage;
    }

    public void setSelectedCoverage(InsuranceCoverage selectedCoverage) {
        this.selectedCoverage = selectedCoverage;
    }

    public long getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(long insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public long getInsuranceTopPrice() {
        return insuranceTopPrice;
    }

    public void setInsuranceTopPrice(long insuranceTopPrice) {
        this.insuranceTopPrice = insuranceTopPrice;
    }


}
