/*
 * Tells whether the app's own package was installed by a given store. It asks PackageManager for
 * the installer package name and compares it with installer.getPackageName() through
 * ConstantsHolder16.matches. It returns null when no installer name is recorded or when any
 * Throwable is raised.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Build;

public final class InstallerCheckKt {
    @NotNull
    public static final Boolean isInstalledBy(@NotNull Context context, @NotNull StoreType installer) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(installer, "installer");
        try {
            ResultHolder.Companion $this$getOrNull$iv = ResultHolder.Companion;
            // API level 30 and later read the name from getInstallSourceInfo; older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                String installingPackageName
                        = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
                if (installingPackageName != null) {
                    return ConstantsHolder16.matches(installingPackageName, installer.getPackageName(), false, 2, null);
                }
                return null;
            } else {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return ConstantsHolder16.matches(installerPackageName, installer.getPackageName(), false, 2, null);
                }
                return null;
            }
        } catch (Throwable t$iv) {
            ResultHolder.Companion $this$getOrNull$iv2 = ResultHolder.Companion;
            // A failure ends in null, so callers must treat null as "unknown" and not as false.
            Object object = FailureFactory.createFailure(t$iv);
            ResultHolder.create(object);
            return null;
        }
    }

}
