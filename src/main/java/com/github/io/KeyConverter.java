/*
 * Re-encodes elliptic curve keys so that their curve parameters appear explicitly instead of as a
 * named-curve reference or the implicitlyCA setting. Each key is parsed from its encoding, its
 * X9.62 parameters are resolved to full domain parameters, a new structure carrying those
 * parameters is encoded, and a KeyFactory from the chosen provider rebuilds the key. The ByName
 * variants only resolve the provider through Security.getProvider and delegate.
 * IllegalArgumentException and NoSuchAlgorithmException pass through unchanged; any other failure
 * is wrapped in the unchecked KeyConversionException.
 */
package com.github.io;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class KeyConverter {
    /**
     * Unchecked wrapper whose message is the wrapped exception's toString and whose getCause
     * returns that same exception.
     */
    private static class KeyConversionException extends RuntimeException {
        private Throwable cause;

        KeyConversionException(Throwable cause) {
            super(cause.toString());

            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }
    }

    // 将指定私钥转换为使用显式参数格式的私钥
    public static PrivateKey toExplicitPrivateKeyByName(PrivateKey privateKey, String providerName)
            throws IllegalArgumentException, NoSuchAlgorithmException, NoSuchProviderException {

        // 获取指定名字的加密提供者
        Provider provider = Security.getProvider(providerName);

        // 若为null 则抛出 NoSuchProvider
        if (provider == null) {
            // Security.getProvider returns null for an unregistered name, turned here into the
            // checked NoSuchProviderException.
            throw new NoSuchProviderException("cannot find provider: " + providerName);
        }

        // 将私钥转换为使用显式参数格式的私钥
        return toExplicitPrivateKey(privateKey, provider);
    }


    // 将指定私钥转换为使用显式参数格式的私钥
    public static PrivateKey toExplicitPrivateKey
            (PrivateKey privateKey, Provider provider) throws IllegalArgumentException, NoSuchAlgorithmException {

        // The key's PKCS#8 encoding is parsed; the rebuilt PrivateKeyInfo later reuses
        // parsePrivateKey's content under a new EC algorithm identifier, so only the parameter
        // part differs.
        try {

            // 从指定的私钥中解析出私钥信息
            PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(org.bouncycastle.asn1.o.t(privateKey.getEncoded()));

            // 若为GOST 则抛出异常
            if (privateKeyInfo.getAlgorithmIdentifier().getAlgorithm().s(CurveOids.GOST_3410_ALGORITHM)) {
                // This UnsupportedEncodingException is not one of the rethrown types, so callers
                // receive a GOST refusal inside a KeyConversionException, whereas the public-key
                // path throws IllegalArgumentException directly.
                throw new UnsupportedEncodingException("cannot convert GOST key to explicit parameters.");
            }

            // 1：取算法的参数集
            X962Parameters params = X962Parameters.getInstance(privateKeyInfo.getAlgorithmIdentifier().getParameters());
            // 2：取椭圆曲线参数
            EcDomainParameters ecP;

            // 若为有名曲线
            if (params.isNamedCurve()) {
                // 3：取命名椭圆曲线的点参数
                ecP = ECUtil.getNamedCurveByOid(org.bouncycastle.asn1.l.D(params.getCurveIdentifier()));

                // 若域参数不完整
                if (ecP.isIncomplete()) {
                    // 重建为完整的域参数
                    ecP = new EcDomainParameters(
                            ecP.getCurve(),
                            ecP.getG(),
                            ecP.getN(),
                            ecP.getH()
                    );
                }
                // 否则判断是否是一个隐式创建曲线
            } else if (params.isImplicitlyCA()) {
                // For implicitlyCA keys the domain parameters are taken from the implicitlyCA
                // values in BouncyCastleProvider.CONFIGURATION as they stand at call time.
                ecP = new EcDomainParameters(BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().a(),
                        new EcPointValue(BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().b(), false),
                        BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().d(),
                        BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().c());
            } else {
                // 否则返回指定私钥
                return privateKey;
            }

            // 根据椭圆点参数创建一个算法的参数集合
            params = new X962Parameters(ecP);

            // 将ec密钥证书信息结构实例化
            Asn1Base seq = new PrivateKeyInfo(
                    new AlgorithmIdentifier(EcOids.ID_EC_PUBLIC_KEY, params), privateKeyInfo.parsePrivateKey());

            // 获取指定提供者的密钥工厂
            KeyFactory fact = KeyFactory.getInstance(privateKey.getAlgorithm(), provider);
            //返回 由给定密钥规范生成的私钥对象
            return fact.generatePrivate(new PKCS8EncodedKeySpec(seq.getEncoded()));
        } catch (IllegalArgumentException e) {
            // Rethrown unchanged so the declared exception types reach the caller instead of being
            // wrapped by the final catch.
            throw e;
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyConversionException(e);
        }
    }

    // 将指定公钥转换为使用显式参数格式的公钥
    public static PublicKey toExplicitPublicKeyByName
    (PublicKey publicKey, String providerName) throws IllegalArgumentException, NoSuchAlgorithmException, NoSuchProviderException {
        // 获取指定名字的加密提供者
        Provider provider = Security.getProvider(providerName);

        // 若为null 则抛出 NoSuchProvider
        if (provider == null) {
            throw new NoSuchProviderException("cannot find provider: " + providerName);
        }

        // 将公钥转换为使用显式参数格式的公钥
        return toExplicitPublicKey(publicKey, provider);
    }

    // 将指定公钥转换为使用显式参数格式的公钥
    public static PublicKey toExplicitPublicKey(PublicKey publicKey, Provider provider) throws IllegalArgumentException,
            NoSuchAlgorithmException {
        try {

            // The public key's X.509 encoding is parsed into EncryptedKeyInfo2, whose
            // getKeyAlgorithm and getEncryptedKey supply the algorithm identifier and key bits
            // used below.
            EncryptedKeyInfo2 spki = EncryptedKeyInfo2.fromObject(org.bouncycastle.asn1.o.t(publicKey.getEncoded()));

            if (spki.getKeyAlgorithm().getAlgorithm().s(CurveOids.GOST_3410_ALGORITHM)) {
                throw new IllegalArgumentException("cannot convert GOST key to explicit parameters.");
            }

            X962Parameters x962params = X962Parameters.getInstance(spki.getKeyAlgorithm().getParameters());
            EcDomainParameters ecP;
            // Named curves are looked up by OID through ECUtil; when isIncomplete reports true,
            // the parameters are rebuilt from getCurve, getG, getN and getH before encoding.
            if (x962params.isNamedCurve()) {
                ecP = ECUtil.getNamedCurveByOid(org.bouncycastle.asn1.l.D(x962params.getCurveIdentifier()));

                if (ecP.isIncomplete()) {
                    ecP = new EcDomainParameters(
                            ecP.getCurve(),
                            ecP.getG(),
                            ecP.getN(),
                            ecP.getH()
                    );
                }
            } else if (x962params.isImplicitlyCA()) {
                ecP = new EcDomainParameters(BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().a(),
                        new EcPointValue(BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().b(), false),
                        BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().d(),
                        BouncyCastleProvider.CONFIGURATION.getEcImplicitlyCa().c());
            } else {
                // Parameters that are neither a named curve nor implicitlyCA are already explicit,
                // so the same key object is returned unconverted.
                return publicKey;
            }

            x962params = new X962Parameters(ecP);

            // The new identifier is always EcOids.ID_EC_PUBLIC_KEY with the explicit parameters,
            // and the original key bits are reused, so only the parameter encoding changes.
            Asn1Base seq = new EncryptedKeyInfo2(
                    new AlgorithmIdentifier(EcOids.ID_EC_PUBLIC_KEY, x962params), spki.getEncryptedKey().A());

            // The KeyFactory is looked up by the original key's algorithm name in the given
            // provider; a NoSuchAlgorithmException from this lookup reaches the caller unchanged.
            KeyFactory fact = KeyFactory.getInstance(publicKey.getAlgorithm(), provider);
            return fact.generatePublic(new X509EncodedKeySpec(seq.getEncoded()));
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyConversionException(e);
        }
    }
}
