/*
 * Holds an RSA key's modulus and exponent as strings, accessed through plain getters and setters.
 */
package pec.core.model.old;

public class RSAKeyValue {
    String Modulus;
    String Exponent;

    public String getModulus() {
        return Modulus;
    }

    public String getExponent() {
        return Exponent;
    }

    public void setModulus(String modulus) {
        Modulus = modulus;
    }

    public void setExponent(String exponent) {
        Exponent = exponent;
    }
}
