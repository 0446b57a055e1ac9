/*
 * Read-only accessors for a partner's title, national ID and names.
 */
package com.github.io;

public interface PartnerInfo {

    BigIntegerTriple2 getTitle();

    String getNationalId();

    String getLastName();

    String getFirstName();
}
