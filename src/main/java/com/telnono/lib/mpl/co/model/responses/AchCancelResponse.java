/*
 * Declares no fields, so Gson discards every key of a body parsed into it.
 */
package com.telnono.lib.mpl.co.model.responses;

import java.io.Serializable;

public class AchCancelResponse implements Serializable {
}
