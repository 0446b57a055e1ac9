/*
 * Builder for ItemListMessage; insertItem places an ImageSize at the given index of the message
 * under construction and returns this builder for chaining.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ItemListBuilder extends zzeb implements zzfn {
   ItemListBuilder(EnumOrdinalMap3 marker) {
      super(ItemListMessage.zzb);
   }

   public final ItemListBuilder insertItem(int index, ImageSize item) {
      zzm();
      ItemListMessage.insertItem((ItemListMessage) zza, index, item);
      return this;
   }
}
