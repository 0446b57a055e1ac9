/*
 * A message type whose only behaviour is returning the fixed text WalletCharged from toString.
 */
package com.github.io;

public class WalletChargedMessage {

    @Override
    public String toString() {
        return "WalletCharged";
    }
}
