/*
 * Serializable holder for the wallet payment strings Pan, C and Pin.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

public class WalletPayInfo implements Serializable {
    public String Pan;
    public String C;
    public String Pin;

}
