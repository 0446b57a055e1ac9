/*
 * Checks the app's own signing certificate against an expected value. It reads the first signer
 * from the package manager, hashes that signer's encoded bytes with SHA-1, Base64-encodes the
 * digest and compares the text, giving VALID or INVALID. It gives UNKNOWN when no signer or digest
 * is available. requireDebugBuild always throws, and sneakyThrow lets checked package-manager
 * errors escape without being wrapped.
 */
package com.github.io;

import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;

public final class SignatureVerifier2 {
    @SuppressLint({"PackageManagerGetSignatures"})
    private static final Signature getSigningSignature(Context context) {
        try {
            // Before API 28 SigningInfo does not exist, so the older GET_SIGNATURES flag (64) is
            // used; only the first entry of the array counts.
            if (Build.VERSION.SDK_INT < 28) {
                Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                if (signatures != null) {
                    return ArraysKt.firstOrNull(signatures);
                }
                return null;
            }
            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            // A null signingInfo or signer array leads to null, which verifySignature reports as
            // UNKNOWN.
            Signature[] apkContentsSigners = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
            if (apkContentsSigners != null) {
                return ArraysKt.firstOrNull(apkContentsSigners);
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, such as the package not being found, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public static final String requireDebugBuild(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Always throws, so the declared String result is never produced.
        throw new RuntimeException("This method should only be called in the debug version");
    }

    private static final String computeSha1Base64(Signature signature) {
        try {
            // Flag 2 is Base64.NO_WRAP, which gives one line with no trailing newline, so the text
            // can equal the expected value; any digest failure returns null.
            return Base64.encodeToString(MessageDigest.getInstance("SHA").digest(signature.toByteArray()), 2);
        } catch (Exception unused) {
            return null;
        }
    }

    @NotNull
    public static final ValidationState verifySignature(@NotNull Context context, @NotNull String expectedSignature) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(expectedSignature, "expectedSignature");
        Signature signature = getSigningSignature(context);
        String computeSha1Base64 = signature != null ? computeSha1Base64(signature) : null;
        if (computeSha1Base64 == null) {
            return ValidationState.UNKNOWN;
        }
        // The comparison is exact and case-sensitive on the Base64 text.
        return Intrinsics.areEqual(computeSha1Base64, expectedSignature) ? ValidationState.VALID : ValidationState.INVALID;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
