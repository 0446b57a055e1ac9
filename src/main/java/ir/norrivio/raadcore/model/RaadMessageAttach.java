/*
 * Serializable attachment record with an action code, a type code and a reference id.
 */
package ir.norrivio.raadcore.model;

import java.io.Serializable;

public class RaadMessageAttach implements Serializable {

    public int actionType;
    public int type;
    public String refId;

    public static final int ACTION_TYPE_RAAD_PAYMENT = 0;
    public static final int ACTION_TYPE_VIEW_RECEIPT = 1;
}
