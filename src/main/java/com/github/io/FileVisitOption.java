/*
 * Declares three option constants and returns them through getAllOptions as one list, built once
 * from values() at class initialization.
 */
package com.github.io;

@FormerlyExperimental(
   markerClass = {ApiExposure.class}
)
@AvailableSince(
   version = "2.1"
)
public enum FileVisitOption {
   INCLUDE_DIRECTORIES,
   BREADTH_FIRST,
   FOLLOW_LINKS;

   private static final EnumList OPTIONS = EnumEntriesFactory.create(values());
   @NonNullReturn
   public static EnumList<FileVisitOption> getAllOptions() {
      return OPTIONS;
   }
}
