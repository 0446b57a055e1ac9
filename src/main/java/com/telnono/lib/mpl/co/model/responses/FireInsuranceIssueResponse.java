/*
 * Holds one integer reference code in a package-private field that has no accessor.
 */
package com.telnono.lib.mpl.co.model.responses;

public class FireInsuranceIssueResponse {
    int ref_code;
}
