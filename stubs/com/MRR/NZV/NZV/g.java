package com.MRR.NZV.NZV;

/** STAND-IN for a push SDK preferences holder (not served); only its name is used, as a preference file name. */
public final class g {
}
