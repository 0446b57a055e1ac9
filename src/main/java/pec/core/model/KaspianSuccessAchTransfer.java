/*
 * An empty Serializable class with only a no-argument constructor; it carries no data of its own.
 */
package pec.core.model;

import java.io.Serializable;

public class KaspianSuccessAchTransfer implements Serializable {

    public KaspianSuccessAchTransfer() {
    }
}
