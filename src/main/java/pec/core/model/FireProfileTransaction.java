/*
 * Public-field profile of the insured person, their address and the location ids.
 */
package pec.core.model;

public class FireProfileTransaction {
    public String fullName,address,nationalCode,telephoneNo,email,state,city,district,birthDate,mobile,postalCode;
    public int StateId,CityId,DistrictId;
}
