package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

import java.nio.MappedByteBuffer;

/**
 * Interface for loading models.
 */
@KeepForSdk
public interface ModelFileLoader {
  /**
   * Loads a model file specified by the given name, into a MappedByteBuffer.
   *
   * @param modelFileName the name of the model file.
   * @return the model file as a MappedByteBuffer.
   * @throws MlKitException If there occurs a model load exception.
   */
  @KeepForSdk
  @NonNull
  MappedByteBuffer loadModelFile(@NonNull String modelFileName) throws MlKitException;
}
