/*
 * Immutable message on the zzeh base with three string fields and two int fields exposed through
 * getters. zzg serves the base class with a schema, new instances, a builder and the shared
 * default instance.
 */
package com.github.io;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class RecordMessage extends zzeh implements zzfn {
   static final RecordMessage zzb = new RecordMessage();
   // Field names are looked up reflectively by the message schema.
   private String zzf = "";
   private String zzg = "";
   private String zzh = "";
   private int zzd;
   private int zze;

   private RecordMessage() {
   }

   public static RecordMessage getDefaultInstance() {
      return zzb;
   }

   /**
    * A zero from KindCodes.fromNumber is reported as 1, so getKind never returns 0.
    */
   public final int getKind() {
      int kind = KindCodes.fromNumber(this.zze);
      return kind == 0 ? 1 : kind;
   }

   public final String getLabel() {
      return this.zzf;
   }

   public final String getCode() {
      return this.zzh;
   }

   public final String getValue() {
      return this.zzg;
   }

   @Override
   protected final Object zzg(int method, Object arg0, Object arg1) {
      // After the shift, method 1 returns 1 as a byte, 3 the schema, 4 a new empty message, 5 a
      // new builder and 6 the shared default; 2 and unknown values return null.
      method += -1;
      switch (method) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", KindVerifier.instance, "", "", ""};
            return zzeh.zzS(zzb, "", objects);
         case 3:
            return new RecordMessage();
         case 4:
            return new RecordMessageBuilder(null);
         case 5:
            return zzb;
      }
   }

   static {
      zzeh.zzV(RecordMessage.class, zzb);
   }
}
