package com.github.io;

import java.io.Serializable;

/**
 * The reply of a plaque inquiry that SelectPlaqueFragment.showInquiryResult is handed. No caller
 * reads a field of it, so it holds none.
 */
public class PlaqueInquiryResult implements Serializable {
}
