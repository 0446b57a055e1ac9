/*
 * Selects certificate revocation lists by extending the standard X509CRLSelector with extra
 * criteria: whether a CRL must or must not be a delta CRL, an upper bound on its CRL number, and
 * an optional authority key identifier match. match delegates to matchesCrl, which applies these
 * extra tests first and only then calls the superclass match, so the base-class issuer, date and
 * number-range checks still run last. copyOf builds an instance holding only the base-class
 * criteria, and clone sets the subclass fields on top of that copy.
 */
package com.github.io;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CRL;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLSelector;

public class CrlSelector extends X509CRLSelector implements CrlMatcher {
    private PathToNames pathToNames;
    private boolean requireDeltaCrl = false;
    private boolean requireCompleteCrl = false;
    private BigInteger maxCrlNumber = null;
    private byte[] authorityKeyId = null;
    private boolean matchAuthorityKeyId = false;

    // 静态工厂方法，返回一个基于指定实例的X509 crl 选择器
    public static CrlSelector copyOf(X509CRLSelector xCrlPath) {

        // 若指定对象为null则抛出无效参数异常
        if (xCrlPath == null)
            throw new IllegalArgumentException("cannot create from null selector");

        // 创建一个X509 crl 选择器
        CrlSelector crlPath = new CrlSelector();

        // 设置证书检查
        crlPath.setCertificateChecking(xCrlPath.getCertificateChecking());

        // 设置日期
        crlPath.setDateAndTime(xCrlPath.getDateAndTime());

        // setIssuerNames declares IOException for names it cannot parse; it is rethrown as
        // IllegalArgumentException carrying the same message so copyOf needs no checked exception.
        try {
            // 设置颁发者名字
            crlPath.setIssuerNames(xCrlPath.getIssuerNames());
        } catch (IOException e) {
            // IO异常时抛出无效的参数异常
            throw new IllegalArgumentException(e.getMessage());
        }

        // 设置颁发者
        crlPath.setIssuers(xCrlPath.getIssuers());

        // 设置最大 Crl Number
        crlPath.setMaxCRLNumber(xCrlPath.getMaxCRL());

        // 设置最小 Crl Number
        crlPath.setMinCRLNumber(xCrlPath.getMinCRL());

        // 返回新的选择器
        return crlPath;
    }

    // 实现CrlMatcher的匹配方法
    @Override
    public boolean matchesCrl(Object crl) {
        boolean returnValue;

        // 若不是一个X509CRl类型的crl则返回false
        if (!(crl instanceof X509CRL)) {
            return (false);
        }

        X509CRL c = (X509CRL) crl;
        org.bouncycastle.asn1.j crlNumber = null;
        byte[] deltaCrlIndicatorValue = null;
        // Any failure while reading or parsing the extensions makes the CRL a non-match instead of
        // propagating. The CRL number value is unwrapped from its outer octet string before
        // parsing, while the delta CRL indicator is only tested for presence and stays raw.
        try {
            // 返回CRl number

            byte[] crlNumberExtensionValue = c.getExtensionValue(CrlExtensionOids.CRL_NUMBER.C());
            deltaCrlIndicatorValue = c.getExtensionValue("2.5.29.27");

            if (crlNumberExtensionValue != null) {
                crlNumber = org.bouncycastle.asn1.j.y(ExtensionUtil.unwrapOctets(crlNumberExtensionValue));
            }
        } catch (Exception e) {
            return (false);
        }

        // 如果需要增量crl 但是没有增量crl number则返回false
        if (getRequireDeltaCrl() && deltaCrlIndicatorValue == null) {
            // With both requireDeltaCrl and requireCompleteCrl set, every CRL fails one of these
            // two checks.
            return (false);
        }

        // 如果需要完整的crl 但是存在增量crl指示符则返回false
        if (getRequireCompleteCrl() && deltaCrlIndicatorValue != null) {
            return (false);
        }

        // 如果crlNumber不等于null 并且存在最大的 crl number 并且 crlNumber 大于最大的 crl number 则返回false
        if ((crlNumber != null) && (maxCrlNumber != null)) {
            // compareTo returns 1 only when the CRL number is greater, so with maxCrlNumber 5 a
            // CRL numbered 6 is rejected while 5 passes; a CRL lacking the CRL number extension
            // skips this bound.
            if (crlNumber.A().compareTo(maxCrlNumber) == 1) {
                return (false);
            }
        }

        // 若需要则匹配颁发机构密钥标识符
        if (matchAuthorityKeyId) {
            byte[] extension = c.getExtensionValue(CrlExtensionOids.AUTHORITY_KEY_ID.C());

            // With no key identifier configured, only CRLs without the extension match. Otherwise
            // the raw getExtensionValue bytes, still wrapped in their outer octet string, are
            // compared whole, so authorityKeyId has to be held in that same wrapped form; a
            // missing extension gives null and fails the comparison.
            if (authorityKeyId == null) {
                if (extension != null) {
                    return false;
                }
            } else {
                if (!org.bouncycastle.util.Arrays.areEqual(extension, authorityKeyId)) {
                    return false;
                }
            }
        }

        // 进一步检验
        returnValue = super.match(c);

        return (returnValue);
    }


    public PathToNames getPathToNames() {
        return pathToNames;
    }

    public byte[] getAuthorityKeyId() {
        return ArrayHashes.copyBytes(authorityKeyId);
    }

    // 复制方法
    @Override
    public Object clone() {
        // copyOf transfers only the base-class criteria, so each subclass field is set here
        // afterwards; pathToNames and the immutable maxCrlNumber are shared by reference.
        CrlSelector copy = CrlSelector.copyOf(this);

        copy.requireDeltaCrl = requireDeltaCrl;
        copy.requireCompleteCrl = requireCompleteCrl;
        copy.maxCrlNumber = maxCrlNumber;
        copy.pathToNames = pathToNames;
        copy.matchAuthorityKeyId = matchAuthorityKeyId;
        copy.authorityKeyId = ArrayHashes.copyBytes(authorityKeyId);

        return copy;
    }

    public BigInteger getMaxCrlNumber() {
        return maxCrlNumber;
    }

    public boolean getRequireCompleteCrl() {
        return requireCompleteCrl;
    }

    public boolean getRequireDeltaCrl() {
        return requireDeltaCrl;
    }

    public boolean getMatchAuthorityKeyId() {
        return matchAuthorityKeyId;
    }

    public void setPathToNames(PathToNames pathToNames) {
        this.pathToNames = pathToNames;
    }

    public void setRequireCompleteCrl(boolean completeCrlEnabled) {
        requireCompleteCrl = completeCrlEnabled;
    }

    public void setRequireDeltaCrl(boolean deltaCrlEnabled) {
        requireDeltaCrl = deltaCrlEnabled;
    }

    /**
     * Stored through ArrayHashes.copyBytes, the same helper that getAuthorityKeyId and clone use.
     */
    public void setAuthorityKeyId(byte[] authKeyId) {
        this.authorityKeyId = ArrayHashes.copyBytes(authKeyId);
    }

    public void setMatchAuthorityKeyId(boolean matchAuthorityKeyIdentifier) {
        this.matchAuthorityKeyId = matchAuthorityKeyIdentifier;
    }

    public void setMaxCrlNumber(BigInteger maxCrlNumber) {
        this.maxCrlNumber = maxCrlNumber;
    }

    @Override
    public boolean match(CRL crl) {
        // Routes the standard CRLSelector entry point to matchesCrl; matchesCrl calls super.match
        // rather than this method, so there is no recursion.
        return matchesCrl(crl);
    }
}
