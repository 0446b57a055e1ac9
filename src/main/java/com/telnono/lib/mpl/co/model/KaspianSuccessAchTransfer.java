/*
 * Serializable class with no fields, so Gson reading into it keeps nothing from the JSON.
 */
package com.telnono.lib.mpl.co.model;

import java.io.Serializable;

public class KaspianSuccessAchTransfer implements Serializable {
}
