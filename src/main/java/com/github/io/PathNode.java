/*
 * Tree node over file paths whose path, value and parent are fixed at construction, so a walk can
 * climb from any node back to the root. The children iterator is the only mutable state; it stays
 * null until setChildren stores one.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import java.nio.file.Path;
import java.util.Iterator;

final class PathNode {
   @NeverNull
   private final Path path;
   @MaybeNull
   private final Object value;
   @MaybeNull
   private final PathNode parent;
   @MaybeNull
   private Iterator<PathNode> children;

   public PathNode(@NeverNull Path path, @MaybeNull Object value, @MaybeNull PathNode parent) {
      // Kotlin's check throws at construction if path is null.
      Intrinsics.checkNotNullParameter(path, "path");
      this.path = path;
      this.value = value;
      this.parent = parent;
   }

   @MaybeNull
   public final Iterator<PathNode> getChildren() {
      return this.children;
   }

   public final void setChildren(@MaybeNull Iterator<PathNode> iter) {
      this.children = iter;
   }

   @MaybeNull
   public final Object getValue() {
      return this.value;
   }

   @MaybeNull
   public final PathNode getParent() {
      return this.parent;
   }

   @NeverNull
   public final Path getPath() {
      return this.path;
   }
}
