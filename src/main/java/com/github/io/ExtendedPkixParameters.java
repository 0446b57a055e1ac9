/*
 * Extends the CRL-aware PKIX parameter set with a maximum path length and a set of excluded
 * certificates. The copying factory and clone both build a new instance from trust anchors and a
 * target selector, then call initFromParameters. That method copies the superclass settings first
 * and the two extra fields after. Excluded certificates are always stored as a private HashSet
 * copy or as the empty set, and are exposed only through an unmodifiable view.
 */
package com.github.io;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXParameters;
import java.security.cert.X509CertSelector;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ExtendedPkixParameters extends CrlCheckParameters
{
    /**
     * This value holds unless it is set directly or copied from another parameter set.
     */
    private int maxPathLength = 5;
    private Set excludedCerts = Collections.EMPTY_SET;

    public ExtendedPkixParameters(Set trustAnchors, CrlMatcher certSelector)
            throws InvalidAlgorithmParameterException
    {
        super(trustAnchors);
        setTargetSelector(certSelector);
    }

    public static CrlCheckParameters fromParameters(PKIXParameters parameters)
    {
        ExtendedPkixParameters r;
        try {
            // A target constraint that is not an X509CertSelector fails the cast. That failure and
            // any checked error from the constructor surface as an unchecked RuntimeException with
            // the same message.
            r = new ExtendedPkixParameters(parameters.getTrustAnchors(), CertSelectorFactory.fromCertSelector(
                    (X509CertSelector) parameters.getTargetCertConstraints()));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
        r.initFromParameters(parameters);
        return r;
    }

    public void setExcludedCerts(Set excludedCerts)
    {
        if (excludedCerts == null) {
            this.excludedCerts = Collections.EMPTY_SET;
        } else {
            // Copied so that later changes to the caller's set do not affect these parameters.
            this.excludedCerts = new HashSet(excludedCerts);
        }
    }

    public void setMaxPathLength(int maxPathLength)
    {
        // -1 is the lowest value accepted; for example, -2 throws.
        if (maxPathLength < -1) {
            throw new InvalidParameterException("The maximum path length parameter can not be less than -1.");
        }
        this.maxPathLength = maxPathLength;
    }

    @Override
    public Object clone()
    {
        ExtendedPkixParameters r;
        try {
            // Builds a fresh instance instead of calling super.clone, so the excluded set becomes
            // a new copy rather than a shared one.
            r = new ExtendedPkixParameters(getTrustAnchors(), getTargetSelector());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
        r.initFromParameters(this);
        return r;
    }

    @Override
    protected void initFromParameters(PKIXParameters parameters)
    {
        super.initFromParameters(parameters);
        if (parameters instanceof ExtendedPkixParameters) {
            ExtendedPkixParameters r = (ExtendedPkixParameters)parameters;
            this.maxPathLength = r.maxPathLength;
            this.excludedCerts = new HashSet(r.excludedCerts);
        }
        // Checked after the extended copy, so a builder source's path length overrides the copied
        // one.
        if ((parameters instanceof PKIXBuilderParameters)) {
            PKIXBuilderParameters b = (PKIXBuilderParameters)parameters;
            this.maxPathLength = b.getMaxPathLength();
        }
    }

    public Set getExcludedCerts()
    {
        return Collections.unmodifiableSet(this.excludedCerts);
    }

    public int getMaxPathLength2()
    {
        return this.maxPathLength;
    }
}
