/*
 * Annotation, itself marked KeepForSdk, that is recorded in class files but not available through
 * reflection at runtime.
 */
package com.github.io;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@KeepForSdk
public @interface SdkKeep {
}
