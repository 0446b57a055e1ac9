/*
 * Four constants including UNKNOWN; the entry list is built once from values() when the class
 * loads, and getEntries returns that same list.
 */
package com.github.io;

import kotlin.SinceKotlin;

@ApiMarker
@SinceKotlin(version = "1.3")
@EnumMarker
public enum QualityOfService {
   @ApiMarker AT_MOST_ONCE,
   @ApiMarker AT_LEAST_ONCE,
   @ApiMarker EXACTLY_ONCE,
   @ApiMarker UNKNOWN;

   private static final EnumEntryList<QualityOfService> entries = EnumEntryListFactory.create(values());

   @NonNullResult
   public static EnumEntryList<QualityOfService> getEntries() {
      return entries;
   }
}
