/*
 * Stateless class whose only behavior is a fixed toString value of "UpdateDeposits".
 */
package com.github.io;

public class UpdateDepositsAction {
    @Override
    public String toString() {
        return "UpdateDeposits";
    }
}
