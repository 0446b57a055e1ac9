/*
 * Holds an order id, a data string and a reference code, plus a ThirdPX that groups a profile, a
 * CarModelType and an InsuranceBrandModel.
 */
package pec.core.model;

public class ThirdPTransactionResponse {

    public String OrderId;
    public String Data;
    public String RefCode;
    public ThirdPX insuranceData;

    public class ThirdPX{
        public FireProfileTransaction  Profile;
        public CarModelType Car;
        public InsuranceBrandModel Insurance;
    }

}
