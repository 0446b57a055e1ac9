/*
 * Holds an order's data string, id and reference code, plus a nested group of place, insurance and
 * profile details.
 */
package com.telnono.lib.mpl.co.model;

public class FireTransactionResponse {
  public String Data;
  public String OrderId;
  public String RefCode;
  public FireX insuranceData;

  public class FireX{
    public PlaceInsuranceModel Place;
    public InsuranceFireCovers Insurance;
    public FireProfileTransaction Profile;
  }
}
