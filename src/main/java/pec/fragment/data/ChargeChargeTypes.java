/*
 * Lists charge types, each pairing a numeric type id with a Persian display name, and finds a type
 * from its id.
 */
package pec.fragment.data;

public enum ChargeChargeTypes {

    IrancellNormal(2, "ایرانسل معمولی"),
    IrancellWonderful(3, "ایرانسل شگفت انگیز"),
    HamrahAval(2, "همراه اول معمولی"),
    Rightel(7, "رایتل معمولی");

    private int chargeTypeId;
    private String chargeName;

    ChargeChargeTypes(int chargeTypeId, String chargeName) {
        this.chargeTypeId = chargeTypeId;
        this.chargeName = chargeName;
    }

    public final int getChargeTypeId() {
        return chargeTypeId;
    }

    public final String getChargeName() {
        return chargeName;
    }

    /**
     * Id 2 resolves to IrancellNormal and never to HamrahAval, which shares that id. Any id other
     * than 2, 3 or 7 returns null.
     */
    public static ChargeChargeTypes getEnum(int chargeTypeId) {
        ChargeChargeTypes element = null;
        switch (chargeTypeId) {
            case 2:
                element = IrancellNormal;
                break;
            case 3:
                element = IrancellWonderful;
                break;
            case 7:
                element = Rightel;
                break;
        }
        return element;
    }
}
