/*
 * A stateless event class whose toString returns the fixed label "ShowIban".
 */
package com.github.io;

public class IbanDisplayEvent {

    @Override
    public String toString() {
        return "ShowIban";
    }
}
