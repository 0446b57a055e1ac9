/*
 * Enum naming six feature kinds; @KeepForSdk marks the type and four of its constants, but not
 * FACE_DETECTION or SMART_REPLY.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public enum VisionFeature {
  @NonNull
  FACE_DETECTION,
  @NonNull
  SMART_REPLY,
  @NonNull
  @KeepForSdk
  TRANSLATE,
  @NonNull
  @KeepForSdk
  ENTITY_EXTRACTION,
  @NonNull
  @KeepForSdk
  TOXICITY_DETECTION,
  @NonNull
  @KeepForSdk
  IMAGE_CAPTIONING
}
