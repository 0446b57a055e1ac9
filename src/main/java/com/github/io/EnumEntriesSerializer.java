/*
 * Serialized form of a set of enum entries that stores only the enum class and, on
 * deserialization, rebuilds the entries from that class's constants through EnumEntriesFactory.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesSerializer<E extends Enum<E>> implements Serializable {
   private static final long serialVersionUID = 0L;
   @NeverNull
   private static final EnumEntriesSerializer.ConstructorMarker DEFAULT_MARKER = new EnumEntriesSerializer.ConstructorMarker((UtilityHolder11) null);
   @NeverNull
   private final Class<E> enumClass;

   public EnumEntriesSerializer(@NeverNull E[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      // The array's component type is the enum class, so a Color[] yields Color.class even when
      // the array is empty.
      Class componentType = entries.getClass().getComponentType();
      Intrinsics.checkNotNull(componentType);
      this.enumClass = componentType;
   }

   /**
    * Java serialization calls readResolve after reading, so the object returned here replaces this
    * one.
    */
   private final Object readResolve() {
      Object[] enumConstants = this.enumClass.getEnumConstants();
      Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
      return EnumEntriesFactory.create((Enum[]) enumConstants);
   }

   private static final class ConstructorMarker {
      public ConstructorMarker(UtilityHolder11 marker) {
         this();
      }

      private ConstructorMarker() {
      }
   }
}
