package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

import java.io.File;

/**
 * Provides a model file.
 */
@KeepForSdk
public interface ModelFileProvider {
  /**
   * Returns a File pointer pointed to the model file.
   */
  @KeepForSdk
  @NonNull
  File getModelFile() throws MlKitException;

  /**
   * Prepares a file for use as a model file.
   */
  @KeepForSdk
  @Nullable
  File prepareFile(@NonNull File destination) throws MlKitException;
}
