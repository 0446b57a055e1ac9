/*
 * Holds car insurance data for one car model: model name and id, usage type, discount history,
 * coverage, last expiry, production date and two prices. It also holds the coverage and off-period
 * option lists, plus the user's chosen item from each. The selections start as null and are only
 * filled through their setters. Several fields accept two JSON key spellings through Gson
 * alternates, and the class implements Serializable.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CarModelType implements Serializable {
    /**
     * Gson reads "CarModel" or "carModelName" and writes "CarModel". The usage type, expiry and
     * production date fields follow the same pattern with their own keys.
     */
    @SerializedName(alternate = "carModelName", value = "CarModel")
    private String carModelName;

    private String carUsageId;
    private String id;
    @SerializedName(alternate = "carUsageType", value = "CarUsageType")
    private String carUsageType;
    @SerializedName("DiscountHistory")
    private String discountHistory;
    /**
     * It has no setter, so only deserialization from the "Coverage" key fills it.
     */
    private String Coverage;
    @SerializedName(alternate = "lastExpireTime", value = "LastExpireTime")
    private String lastExpireTime;
    /**
     * Both prices are read from keys matching the field names; when absent they stay 0.
     */
    private long insurancePrice, insuranceTopPrice;
    @SerializedName(alternate = "productDate", value = "CarCreated")
    private String productDate;
    /**
     * Both option lists may be null until their setters run or JSON supplies them, so callers must
     * check before iterating.
     */
    private List<InsuranceCoverage> maximumMoneyCoverage;
    private List<OffPeriod> offTimeList;
    /**
     * Null means nothing has been chosen yet; the chosen item is not checked against the option
     * lists.
     */
    private InsuranceCoverage selectedCoverage = null;
    private OffPeriod selectedOffTime = null;

    /**
     * Sets only the name and id; every other field keeps its default.
     */
    public CarModelType(String carModelName, String id) {
        this.carModelName = carModelName;
        this.id = id;
    }


    public void setInsuranceTopPrice(long insuranceTopPrice) {
        this.insuranceTopPrice = insuranceTopPrice;
    }

    public void setLastExpireTime(String lastExpireTime) {
        this.lastExpireTime = lastExpireTime;
    }

    public void setMaximumMoneyCoverage(List<InsuranceCoverage> maximumMoneyCoverage) {
        this.maximumMoneyCoverage = maximumMoneyCoverage;
    }

    public void setOffTimeList(List<OffPeriod> offTimeList) {
        this.offTimeList = offTimeList;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public void setSelectedCoverage(InsuranceCoverage selectedCoverage) {
        this.selectedCoverage = selectedCoverage;
    }

    public void setSelectedOffTime(OffPeriod selectedOffTime) {
        this.selectedOffTime = selectedOffTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarUsageId() {
        return carUsageId;
    }

    public String getCarUsageType() {
        return carUsageType;
    }

    public String getCoverage() {
        return Coverage;
    }

    public String getDiscountHistory() {
        return discountHistory;
    }

    public long getInsurancePrice() {
        return insurancePrice;
    }

    public long getInsuranceTopPrice() {
        return insuranceTopPrice;
    }

    public String getLastExpireTime() {
        return lastExpireTime;
    }

    public List<InsuranceCoverage> getMaximumMoneyCoverage() {
        return maximumMoneyCoverage;
    }

    public List<OffPeriod> getOffTimeList() {
        return offTimeList;
    }

    public String getProductDate() {
        return productDate;
    }

    public InsuranceCoverage getSelectedCoverage() {
        return selectedCoverage;
    }

    public OffPeriod getSelectedOffTime() {
        return selectedOffTime;
    }

    public String getId() {
        return id;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarUsageId(String carUsageId) {
        this.carUsageId = carUsageId;
    }

    public void setCarUsageType(String carUsageType) {
        this.carUsageType = carUsageType;
    }

    public void setInsurancePrice(long insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    /**
     * Builds an empty instance that deserialization or setters can fill.
     */
    public CarModelType() {
    }
}
