package com.github.io;

import java.io.Serializable;

/** Reply of IBAN_INITIAL_INFO, handed whole to IbanPaymentView.showInitialInfo. */
public class InitialInfo implements Serializable {
}
