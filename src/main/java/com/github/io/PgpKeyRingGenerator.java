/*
 * Generates an OpenPGP key ring through a chain of step objects that all share the outer
 * generator's identity, passphrase and keySpecs. addSubkey appends specs, addCertificationKey
 * checks the CERTIFY_OTHER flag and puts its spec first, IdentityStep records the user id,
 * PassphraseStep records or clears the passphrase, and BuildStep.build turns the specs into keys
 * and returns the public and secret rings. The convenience methods run this chain for a P-256
 * ECDSA primary key with an ECDH subkey, or for a single RSA key. Because the steps write to the
 * outer fields, one generator should run only one chain at a time.
 */
package com.github.io;

import org.bouncycastle.operator.DigestCalculator;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.openpgp.PGPException;

/**
 * Builds an OpenPGP key ring. The certification key is kept at index 0 of keySpecs and subkeys
 * follow in the order they were added. keySpecs is cleared after each build, so reusing one generator
 * does not carry earlier subkeys into the next ring.
 */
public class PgpKeyRingGenerator
    implements KeyRingGenerator
{   
    /**
     * Used only by withIdentityBytes to decode the identity bytes.
     */
    private final Charset utf8Charset = Charset.forName("UTF-8");
    private String identity;
    private Passphrase passphrase;
    /**
     * Specs queued for the next build; every step object reads and changes this same list.
     */
    private List<KeySpec> keySpecs;

    public PgpKeyRingGenerator()
    {
        keySpecs = new ArrayList<>();
    }

    private boolean hasCertifyFlag(KeySpec spec)
    {
        // Passes the key flags from the spec's subpackets to KeyFlags.hasFlag and tests them for
        // CERTIFY_OTHER.
        return KeyFlags.hasFlag(spec.getSubpackets().getKeyFlags(), KeyFlags.CERTIFY_OTHER);
    }

    private void checkCertificationKey(KeySpec spec)
    {
        if (!hasCertifyFlag(spec))
        {
            // Thrown before any insert, so a rejected spec leaves keySpecs unchanged.
            throw new IllegalArgumentException("Certification Key MUST have KeyFlag CERTIFY_OTHER");
        }
    }

    /**
     * Add a subkey to the OpenPGP key ring.
     *
     * @param spec KeySpec for the subkey.
     * @return current KeyRingGenerator object (builder pattern)
     */
    @Override
    public KeyRingGenerator addSubkey(@NullSafeWhen KeySpec spec)
    {
        // No flag check is done here; the spec is appended after anything already queued.
        keySpecs.add(spec);

        return this;
    }

    /**
     * Add a master key, for which KeyFlag CERTIFY_OTHER is expected.
     *
     * @param spec KeySpec for the master key.
     * @return next step (when identity is expected)
     */
    @Override
    public KeyRingGenerator.IdentityStep addCertificationKey(@NullSafeWhen KeySpec spec)
    {
        checkCertificationKey(spec);
        // Inserting at index 0 keeps the certification key first even when subkeys were added
        // earlier; a second call would push the previous certification spec to index 1, where
        // build treats it as one of the remaining keys.
        keySpecs.add(0, spec);

        return new IdentityStep();
    }


    public KeyRingResult generate(@NullSafeWhen String username)
        throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, PGPException
    {
        return generateWithPassphrase(username, null);
    }

    public KeyRingResult generateWithPassphrase(@NullSafeWhen String username, String passphrase)
        throws PGPException, NoSuchAlgorithmException, InvalidAlgorithmParameterException
    {
        CurveName curve = CurveName._P256;
        // The ECDH subkey is queued first and the ECDSA certification key then goes in at index 0,
        // giving [ECDSA, ECDH]; any subkeys already added to this generator stay in the ring as
        // well.
        KeyRingGenerator.PassphraseStep passphraseStep = addSubkey(KeySpec.of(EcdhSpec.create(curve))
                .withFlags(KeyFlags.ENCRYPT_STORAGE, KeyFlags.ENCRYPT_COMMS)
                .build())
                .addCertificationKey(KeySpec.of(EcdsaKey.create(curve))
                    .withFlags(KeyFlags.AUTHENTICATION, KeyFlags.CERTIFY_OTHER, KeyFlags.SIGN_DATA)
                    .build()).withIdentity(username);

        if (passphrase == null)
        {
            return passphraseStep.withoutPassphrase().build();
        }

        return passphraseStep.withPassphrase(new Passphrase(passphrase.toCharArray()))
            .build();
    }

    public KeyRingResult generateFor(@NullSafeWhen String username, @NullSafeWhen RsaKeySize size)
        throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, PGPException
    {
        return generateForWithPassphrase(username, size, null);
    }

    public KeyRingResult generateForWithPassphrase(@NullSafeWhen String username, @NullSafeWhen RsaKeySize size, String passphrase)
        throws PGPException, NoSuchAlgorithmException, InvalidAlgorithmParameterException
    {
        // Queues only an RSA certification key with the default flags, so the ring has one key
        // unless addSubkey was called earlier.
        KeyRingGenerator.PassphraseStep passphraseStep = addCertificationKey(KeySpec.of(RsaKeyGenSpecProvider.of(size)).withDefaultFlags().build())
                .withIdentity(username);

        if (passphrase == null)
        {
            return passphraseStep.withoutPassphrase().build();
        }

        return passphraseStep.withPassphrase(new Passphrase(passphrase.toCharArray()))
            .build();
    }

    class IdentityStep
        implements KeyRingGenerator.IdentityStep
    {
        @Override
        public KeyRingGenerator.PassphraseStep withIdentityBytes(byte[] identity)
        {
            // The bytes are decoded as UTF-8 and passed on to withIdentity.
            return withIdentity(new String(identity, utf8Charset));
        }

        /**
         * Define the identity that will be used for the master key.
         *
         * @param identity user id.
         * @return next step (when passphrase is expected)
         */
        @Override
        public KeyRingGenerator.PassphraseStep withIdentity(@NullSafeWhen String identity)
        {
            // Stored on the outer instance, where createKeyRing reads it at build time.
            PgpKeyRingGenerator.this.identity = identity;
            return new PassphraseStep();
        }

    }

    class PassphraseStep
        implements KeyRingGenerator.PassphraseStep
    {
        @Override
        public KeyRingGenerator.BuildStep withoutPassphrase()
        {
            // Clearing the field matters because the generator can be reused; otherwise a
            // passphrase from an earlier chain would still be in place.
            passphrase = null;
            return new BuildStep();
        }

        @Override
        public KeyRingGenerator.BuildStep withPassphrase(@NullSafeWhen Passphrase passphrase)
        {
            PgpKeyRingGenerator.this.passphrase = passphrase;
            return new BuildStep();
        }

        class BuildStep
            implements KeyRingGenerator.BuildStep
        {
            private DigestCalculator checksumCalculator;
            private PgpDecryptor keyEncryptor;

            private void addKeys(KeyRingBuilder ringBuilder)
                throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException
            {
                // Runs after build has taken index 0 out, so only the remaining specs are turned
                // into keys here, in queue order.
                for (KeySpec spec: keySpecs)
                {
                    KeyHolder pgpPair = generateKey(spec);
                    // A remaining spec that reports itself as a master key is added without its
                    // subpackets; every other spec is added with its own subpackets.
                    if (spec.isMasterKey())
                    {
                        ringBuilder.addKey(pgpPair);
                    }
                    else
                    {
                        ringBuilder.addKeyWithSubpackets(pgpPair, spec.getSubpackets(), null);
                    }
                }
            }

            private PgpPacketProcessor createSignerBuilder(KeyHolder pgpPair)
            {
                // Signatures use the master key's own algorithm together with SHA-512.
                return new PgpContentSignerBuilder(pgpPair.getKey().getAlgorithm(), HashAlgorithm.SHA512.getId())
                    .setProvider(ProviderHolder.getProvider());
            }

            private DigestCalculator createChecksumCalculator()
                throws PGPException
            {
                // A SHA-1 digest calculator from the shared provider; createKeyEncryptor and
                // createKeyRing both read the result, so build creates it first.
                return new DigestFactory2()
                    .useProvider(ProviderHolder.getProvider())
                    .digestFactory().get(HashAlgorithm.SHA1.getId());
            }

            private KeyRingBuilder createKeyRing(KeyHolder masterKey, PgpPacketProcessor signerBuilder, SubpacketVector hashedSignature)
                throws PGPException
            {
                return new  KeyRingBuilder(19,
                    masterKey,
                    identity,
                    checksumCalculator,
                    hashedSignature,
                    null,
                    signerBuilder,
                    keyEncryptor);
            }

            private PgpDecryptor createKeyEncryptor()
            {
                // With no passphrase the encryptor stays null; otherwise it is built from the
                // passphrase characters and the checksum calculator.
                PgpDecryptor locKeyEncryptor = (passphrase == null) ? null : new PgpKeyEncryptorBuilder(9, checksumCalculator)
                    .useProvider(ProviderHolder.getProvider())
                    .build(passphrase.getChars());
                if (passphrase != null)
                {
                    // The passphrase is cleared right after use, so a Passphrase object passed in
                    // cannot be used again for a later build.
                    passphrase.clear();
                }
                return locKeyEncryptor;
            }

            private KeyHolder generateKey(KeySpec spec)
                throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException
            {
                AlgorithmParamsSpec algSpec = spec.getSpec();
                // Each key pair comes from the shared provider and the spec's parameter spec, and
                // it is stamped with the current time at generation.
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algSpec.getName(), ProviderHolder.getProvider());
                generator.initialize(algSpec.getParameterSpec());

                KeyPair kp = generator.generateKeyPair();

                return  new PgpKeyPairBuilder(algSpec.getAlgorithm().getId(), kp, new Date());
            }

            @Override
            public KeyRingResult build()
                    throws NoSuchAlgorithmException, PGPException, InvalidAlgorithmParameterException
            {
                // The order matters: the encryptor needs the checksum calculator, and
                // createKeyRing reads both fields.
                checksumCalculator = createChecksumCalculator();
                keyEncryptor = createKeyEncryptor();
                // The list holds at least one spec on the first build, since this step is reached
                // only through addCertificationKey; after the clear below, a second build on the
                // same chain would find it empty and remove(0) would throw
                // IndexOutOfBoundsException.
                KeySpec masterKeySpec = keySpecs.remove(0);
                KeyHolder masterKey = generateKey(masterKeySpec);
                PgpPacketProcessor signerBuilder = createSignerBuilder(masterKey);
                KeyRingBuilder ringBuilder = createKeyRing(masterKey, signerBuilder, masterKeySpec.getSubpackets());

                addKeys(ringBuilder);
                keySpecs.clear();

                StreamParserBase publicKey = ringBuilder.getPublicRing();
                PgpKeyRingReaderBase secretKey = ringBuilder.getSecretRing();

                return new KeyRingResult(publicKey, secretKey);
            }
        }
    }
}
