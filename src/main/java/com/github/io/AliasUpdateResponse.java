package com.github.io;

import java.io.Serializable;

/**
 * Reply of UPDATE_CARD_ALIAS (CardEditDialog). The dialog only waits for it: the new alias is the one
 * it sent, so no field of the reply is read.
 */
public class AliasUpdateResponse implements Serializable {
}
