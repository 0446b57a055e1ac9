/*
 * Serializable public-field bundle of credentials, mobile number, version and OS details, and a
 * nullable Integer nonce.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

public class RequestInfo implements Serializable {
    public String UN;
    public String Pw;
    public String Mno;
    public String Ver;
    public String OSName;
    public String OSVersion;
    public String AppVersion;
    public Integer Nonce;
}
