/*
 * Single-method source of a PartnerInfo, returned by getParameters.
 */
package com.github.io;

public interface ParametersProvider {
    PartnerInfo getParameters();
}
