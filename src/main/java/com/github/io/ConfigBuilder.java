/*
 * Builder for ConfigMessage that starts from its default instance, ConfigMessage.zzb; the
 * constructor ignores its marker argument.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ConfigBuilder extends zzeb<ConfigMessage, ConfigBuilder> implements zzfn {
   ConfigBuilder(EnumOrdinalMap3 marker) {
      super(ConfigMessage.zzb);
   }
}
