/*
 * Serializable holder for a single Pin string.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

public class WalletPinInfo implements Serializable {
    public String Pin;
}
