package com.github.io;

import java.util.Arrays;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.openpgp.PGPException;

/**
 * Key binding policy definitions.
 */
public class PgpKeyBindingChecks {
    private static final Logger logger = Logger.getLogger(PgpKeyBindingChecks.class.getName());

    /**
     * Filter that accepts public subkeys if they bear a valid key binding signature.
     */
    public static class SubkeyBindingFilter extends AbstractPairMapper<PgpPublicKey> {
        /**
         * Accepts the key itself. A subkey is accepted only when the first type 24 signature
         * issued by the key both verifies and binds.
         */
        @Override
        public boolean accept(PgpPublicKey key, @NullSafeWhen PgpPublicKey subkey) {
            // Equal fingerprints mean the pair is the key against itself, which needs no
            // signature.
            if (Arrays.equals(key.getFingerprint(), subkey.getFingerprint())) {
                return true; // We're only considering the full key.
            }
            Iterator<PgpSignature> signatures = subkey.getSignaturesForKeyId(key.getKeyId());
            while (signatures.hasNext()) {
                PgpSignature signature = signatures.next(); // Assume there's only 1 binding signature
                // 24: subkey binding signature
                if (signature.getSignatureType() == 24) {
                    try {
                        signature.verify(new SignatureVerifierProvider(), key);
                        // The first binding signature decides the result; later ones are never
                        // examined.
                        return signature.verifyKeyBinding(key, subkey);
                    } catch (PGPException e) {
                        logger.log(Level.WARNING, "Could not verify subkey signature of key " + Long.toHexString(key.getKeyId()) + " on key " + Long.toHexString(subkey.getKeyId()));
                        // A verification error rejects the subkey instead of propagating.
                        return false;
                    }
                }
            }
            // Reached when the key issued no binding signature on this subkey.
            return false;
        }
    }

}
