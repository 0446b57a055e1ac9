/*
 * Contract for checking signed bytes against an RRSIG and a DNSKEY record.
 */
package com.github.io;

import org.minidns.dnssec.DnssecValidationFailedException;

public interface DnssecValidator {

    boolean validate(byte[] data, RrsigRecord rrsigRecord, DnskeyRecord dnskeyRecord) throws DnssecValidationFailedException;
}
