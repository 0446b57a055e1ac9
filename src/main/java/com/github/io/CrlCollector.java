package com.github.io;

import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.PKIXParameters;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bouncycastle.jce.provider.AnnotatedException;
import org.bouncycastle.util.StoreException;

class CrlCollector
{
    /**
     * Merges CRLs from every store in the list, and the set drops duplicates. Entries must be
     * X509StoreWrapper or CertStore; anything else fails the CertStore cast. An empty list gives
     * an empty set.
     */
    private final Collection collectCrls(
            CrlSelector     crlselect,
            List            stores)
            throws AnnotatedException
    {
        Set crls = new HashSet();
        AnnotatedException lastException = null;
        boolean foundValidStore = false;

        Iterator iter = stores.iterator();

        while (iter.hasNext())
        {
            Object obj = iter.next();

            if (obj instanceof X509StoreWrapper)
            {
                X509StoreWrapper store = (X509StoreWrapper)obj;

                try
                {
                    crls.addAll(store.getCRLs(crlselect));
                    foundValidStore = true;
                }
                catch (StoreException e)
                {
                    // A failing store is skipped. Only the most recent failure is kept.
                    lastException = new AnnotatedException(
                            "Exception searching in X.509 CRL store.", e);
                }
            }
            else
            {
                CertStore store = (CertStore)obj;

                try
                {
                    Collection cr = store.getCRLs(crlselect);

                    crls.addAll(cr);
                    foundValidStore = true;
                }
                catch (CertStoreException e)
                {
                    lastException = new AnnotatedException(
                            "Exception searching in X.509 CRL store.", e);
                }
            }
        }

        // Throws only when no store succeeded and at least one failed. One success hides every
        // other failure.
        if (!foundValidStore && lastException != null)
        {
            throw lastException;
        }

        return crls;
    }

    /**
     * Return a {@link Set} of {@link X509CRL}s from the stores of the {@link CrlCheckParameters}
     * that match the given {@link CrlSelector} and are still valid at the check date.
     * @param crlCheckParams
     * @param test A {@link CrlSelector} to select the CRLs that will be returned.
     * @param defaultDate The default date to use, if {@link CrlCheckParameters#getDate()} returns <code>null</code>.
     * @return
     * @throws AnnotatedException
     */
    public Set findValidCrls(CrlSelector test, CrlCheckParameters crlCheckParams, Date defaultDate)
            throws AnnotatedException
    {
        Set completeCRLs = new HashSet();

        try
        {
            {
                // The three store lists are searched in order. A failure in any of them aborts the
                // whole search with a wrapped exception.
                Collection store1Collection = collectCrls(test, crlCheckParams.getCrlStores());
                completeCRLs.addAll(store1Collection);
            }
            {
                Collection store2Collection = collectCrls(test, crlCheckParams.getAdditionalStores());
                completeCRLs.addAll(store2Collection);
            }
            {
                Collection store3Collection = collectCrls(test, crlCheckParams.getCertStores());
                completeCRLs.addAll(store3Collection);
            }
        }
        catch (AnnotatedException e)
        {
            throw new AnnotatedException("Exception obtaining complete CRLs.", e);
        }

        Set validCrls = new HashSet();

        // date of X509 validity checks
        Date validityDate = defaultDate;
        // A date in the parameters overrides defaultDate.
        if (crlCheckParams.getDate() != null)
        {
            validityDate = crlCheckParams.getDate();
        }

        Iterator iter = completeCRLs.iterator();

        while (iter.hasNext())
        {
            X509CRL crl = (X509CRL)iter.next();

            // Keeps a CRL only if it has no next update or its next update is after the check date.
            if (crl.getNextUpdate() == null || crl.getNextUpdate().after(validityDate))
            {
                // When the selector names a certificate, the CRL must also have been issued before
                // that certificate expires.
                X509Certificate cert = test.getCertificateChecking();
                if (cert!=null)
                {
                    // if a certificate to check is set, check if the CRL validity time is OK with the certificates validity time
                    if (crl.getThisUpdate().before(cert.getNotAfter()))
                    {
                        validCrls.add(crl);
                    }
                }
                else
                {
                    // no certificate, so the validity date time check is fine
                    validCrls.add(crl);
                }
            }
        }
        return validCrls;
    }
    
    /**
     * Searches only the parameters' cert stores. Failures are wrapped the same way as in
     * findValidCrls.
     */
    public Set collectCrlsFromParameters(CrlSelector crlSelect, PKIXParameters params) throws AnnotatedException{
        // get complete CRL(s)
        Set crls = new HashSet();
        
        try
        {
            List certStores = params.getCertStores();
            crls.addAll(collectCrls(crlSelect, certStores));
        }
        catch (AnnotatedException e)
        {
            throw new AnnotatedException("Exception obtaining complete CRLs.", e);
        }
        
        return crls;

    }
}
