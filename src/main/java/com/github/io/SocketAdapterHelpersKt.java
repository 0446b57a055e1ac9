/*
 * Static helpers that take a SocketAdapter and an SSLSocketFactory but ignore both arguments. The
 * two OrDefault variants only delegate, so callers always get false or null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.SocketAdapter;

// Default behaviour for a SocketAdapter: no socket factory matches and no trust manager is available.
public final class SocketAdapterHelpersKt {
    public static boolean matchesSocketFactory(SocketAdapter adapter, @NotNull SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Nullable
    public static X509TrustManager trustManager(SocketAdapter adapter, @NotNull SSLSocketFactory sslSocketFactory) {
        return null;
    }

    public static boolean isSupportedOrDefault(SocketAdapter adapter, SSLSocketFactory factory) {
        return matchesSocketFactory(adapter, factory);
    }

    public static X509TrustManager trustManagerOrDefault(SocketAdapter adapter, SSLSocketFactory factory) {
        return trustManager(adapter, factory);
    }
}
