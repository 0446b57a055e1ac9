/*
 * Lists three operators for 3G internet with ids and Persian names. Declaration order differs from
 * the ids, so ordinal() differs from getOperatorId() for Irancell (0 vs 2) and Rightel (2 vs 3).
 */
package pec.fragment.data;

import java.io.Serializable;

public enum Internet3GOperatorTypes implements Serializable {
    Irancell(2, "ایرانسل"),
    HamrahAval(1, "همراه اول"),
    Rightel(3, "رایتل");

    private int operatorId;
    private String operatorName;

    Internet3GOperatorTypes(int operatorId, String operatorName) {
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    public final int getOperatorId() {
        return operatorId;
    }

    public final String getOperatorName() {
        return operatorName;
    }
}
