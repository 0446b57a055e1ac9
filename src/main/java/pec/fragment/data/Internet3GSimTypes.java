/*
 * Lists SIM types for 3G internet, each with a type id and a Persian name. Ids are not unique: 1,
 * 2 and 3 recur for the Irancell and Rightel types, and HamrahAval and Rightel both use 1001, so
 * an id alone does not identify a constant.
 */
package pec.fragment.data;

import java.io.Serializable;

public enum Internet3GSimTypes implements Serializable {

    IrancellCredit(1, "ایرانسل اعتباری"),
    IrancellUnlimited(2, "ایرانسل دائمی"),
    IrancellHome(3, "ایرانسل خانگی"),
    HamrahAval(1001, "همراه اول"),
    Rightel(1001, "رایتل"),
    RightelCredit(1, "رایتل اعتباری"),
    RightelUnlimited(2, "رایتل دائمی"),
    RightelHome(3, "رایتل دیتا");

    private int simTypeId;
    private String simTypeName;

    Internet3GSimTypes(int simTypeId, String simTypeName) {
        this.simTypeId = simTypeId;
        this.simTypeName = simTypeName;
    }

    public final int getSimTypeId() {
        return simTypeId;
    }

    public final String getSimTypeName() {
        return simTypeName;
    }
}
