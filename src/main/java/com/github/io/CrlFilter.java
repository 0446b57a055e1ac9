package com.github.io;

import java.math.BigInteger;
import java.security.cert.CRL;
import java.security.cert.CRLSelector;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;

/**
 * Selects CRLs with a base {@link CRLSelector} and optional extra checks.
 * 
 * <ul>
 * <li>The CRL number extension must be present, or must be absent.</li>
 * <li>The CRL number must not be greater than a given value.</li>
 * <li>A second extension must be equal to an expected value, or absent when no value is expected.</li>
 * </ul>
 */
public class CrlFilter<T extends CRL>
        implements CrlMatcher<T>
{
    private final CRLSelector selector;
    private final boolean mustBePresent;
    private final boolean mustBeAbsent;
    private final BigInteger maxNumber;
    private final byte[] expectedValue;
    private final boolean checkExtension;

    /**
     * Every field is final or immutable, and setExpectedValue replaces the array instead of
     * writing into it. Later builder calls therefore do not change a built filter.
     */
    private CrlFilter(CrlFilterBuilder builder)
    {
        selector = builder.selector;
        mustBePresent = builder.mustBePresent;
        mustBeAbsent = builder.mustBeAbsent;
        maxNumber = builder.maxNumber;
        expectedValue = builder.expectedValue;
        checkExtension = builder.checkExtension;
    }

    /**
     * The adapter lets the CertStore call matches() for each CRL.
     */
    public static Collection<? extends CRL> findCrls(CrlFilter xMatcher, CertStore xStore)
            throws CertStoreException
    {
        return xStore.getCRLs(new CrlSelectorAdapter(xMatcher));
    }


    /**
     * Null when the base selector is not an X509CRLSelector.
     */
    public X509Certificate getCertificate()
    {
        if (selector instanceof X509CRLSelector)
        {
            return ((X509CRLSelector)selector).getCertificateChecking();
        }
        return null;
    }

    /**
     * Returns this instance.
     *
     * @return this filter.
     */
    @Override
    public Object clone()
    {
        // Sharing the instance is possible because every field is final and the expected value is
        // only handed out as a copy.
        return this;
    }

    /**
     * Return the expected extension value.
     * 
     * @return copy of the expected extension value.
     */
    public byte[] getExpectedValue()
    {
        // A copy, so callers cannot change the stored value.
        return org.bouncycastle.util.Arrays.clone(this.expectedValue);
    }

    public BigInteger getMaxNumber()
    {
        return this.maxNumber;
    }

    public boolean isMustBeAbsent()
    {
        return mustBeAbsent;
    }

    public boolean isMustBePresent()
    {
        return mustBePresent;
    }

    /**
     * Return the extension checking flag. When this value is set then the extension is checked to be equal to the value expected.
     *
     * @return do extension check
     */
    public boolean isCheckExtension()
    {
        return checkExtension;
    }

    @Override
    public boolean matches(CRL crl)
    {
        // CRLs that are not X509 skip all extra checks and go straight to the base selector.
        if (crl instanceof X509CRL)
        {
            X509CRL x509CRL = (X509CRL)crl;

            org.bouncycastle.asn1.j crlNumberValue = null;

            try
            {
                // getExtensionValue returns the value wrapped in an OCTET STRING, so it is
                // unwrapped before the integer is read.
                byte[] extValue = x509CRL.getExtensionValue(CrlExtensionOids.CRL_NUMBER.getId());
                if (extValue != null)
                {
                    crlNumberValue = org.bouncycastle.asn1.j.y(org.bouncycastle.asn1.m.y(extValue).A());
                }
            }
            catch (Exception ex)
            {
                // A CRL number that cannot be parsed rejects the CRL instead of skipping the
                // checks.
                return false;
            }


            // If both present and absent are required, no X509 CRL can pass.
            if (isMustBePresent() && crlNumberValue == null)
            {
                return false;
            }
            if (isMustBeAbsent() && crlNumberValue != null)
            {
                return false;
            }

            // Only a number strictly greater than maxNumber is rejected. An equal number passes.
            if (crlNumberValue != null && maxNumber != null && (crlNumberValue.A().compareTo(maxNumber) == 1))
            {
                return false;
            }

            // With no expected value, the extension must be absent. With one, its raw encoded
            // bytes must match exactly.
            if (checkExtension)
            {
                byte[] extVal = x509CRL.getExtensionValue(CrlExtensionOids.CHECKED_EXTENSION.getId());
                if (expectedValue != null)
                {
                    if (!org.bouncycastle.util.Arrays.areEqual(extVal, expectedValue))
                    {
                        return false;
                    }
                }
                else if (extVal != null)
                {
                    return false;
                }
            }
        }
        // Runs only after every extra check has passed.
        return selector.match(crl);
    }


    /**
     * Builder class for CRL filters.
     */
    public static class CrlFilterBuilder
    {
        private boolean mustBePresent = false;
        private boolean mustBeAbsent = false;

        private BigInteger maxNumber = null;
        private byte[] expectedValue = null;
        private boolean checkExtension = false;
        private final CRLSelector selector;

        /**
         * Construct a new builder with the base selector to use.
         *
         * @param selector base selector to use.
         */
        public CrlFilterBuilder(CRLSelector selector)
        {
            // Cloned so later changes to the caller's selector do not reach filters built from it.
            // A null selector throws NullPointerException.
            this.selector = (CRLSelector)selector.clone();
        }

        public CrlFilter<? extends CRL> build()
        {
            return new CrlFilter<>(this);
        }

        public CrlFilterBuilder setMustBeAbsent(boolean mustBeAbsent)
        {
            this.mustBeAbsent = mustBeAbsent;

            return this;
        }

        public CrlFilterBuilder setMustBePresent(boolean mustBePresent)
        {
            this.mustBePresent = mustBePresent;

            return this;
        }

        /**
         * Set the expected value for the extension this filter will operate on.
         *
         * @param expectedValue the expected value.
         */
        public void setExpectedValue(byte[] expectedValue)
        {
            // Stored as a copy, so the caller may reuse its array afterwards.
            this.expectedValue = org.bouncycastle.util.Arrays.clone(expectedValue);
        }

        /**
         * Set the flag that indicate the extension must be checked.
         *
         * @param enabled true if the extension must be checked, false otherwise.
         */
        public void setCheckExtension(boolean enabled)
        {
            this.checkExtension = enabled;
        }

        /**
         * Set the maximum CRL number to test against.
         *
         * @param maxNumber the maximum crl number value.
         */
        public void setMaxNumber(BigInteger maxNumber)
        {
            this.maxNumber = maxNumber;
        }
    }


    private static class CrlSelectorAdapter
            extends X509CRLSelector
    {
        private final CrlFilter filter;

        CrlSelectorAdapter(CrlFilter filter)
        {
            this.filter = filter;

            // Copies the base criteria, so this selector's getters report the same values as the
            // base selector. Matching itself still goes through filter.matches.
            if (filter.selector instanceof X509CRLSelector)
            {
                X509CRLSelector selector = (X509CRLSelector)filter.selector;

                this.setCertificateChecking(selector.getCertificateChecking());
                this.setDateAndTime(selector.getDateAndTime());
                this.setIssuers(selector.getIssuers());
                this.setMinCRLNumber(selector.getMinCRL());
                this.setMaxCRLNumber(selector.getMaxCRL());
            }
        }

        @Override
        public boolean match(CRL crl)
        {
            if (filter == null)
            {
                return crl != null;
            }

            return filter.matches(crl);
        }
    }
}
