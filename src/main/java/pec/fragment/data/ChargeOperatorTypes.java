/*
 * Lists the three charge operators with ids 1 to 3 and Persian display names, and resolves an id
 * back to its constant.
 */
package pec.fragment.data;

public enum ChargeOperatorTypes {

    HamrahAval(1, "همراه اول"),
    Irancell(2, "ایرانسل"),
    Rightel(3, "رایتل");

    private int operatorId;
    private String operatorName;

    ChargeOperatorTypes(int operatorId, String operatorName) {
        this.operatorId = operatorId;
        this.operatorName = operatorName;
    }

    public final int getOperatorId() {
        return operatorId;
    }

    public final String getOperatorName() {
        return operatorName;
    }

    /**
     * Ids outside 1 to 3 fall through the switch and return null, so callers must check the
     * result.
     */
    public static ChargeOperatorTypes getEnum(int operatorTypId) {
        ChargeOperatorTypes element = null;
        switch (operatorTypId) {
            case 1:
                element = HamrahAval;
                break;
            case 2:
                element = Irancell;
                break;
            case 3:
                element = Rightel;
                break;
        }
        return element;
    }
}
