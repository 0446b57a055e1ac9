/*
 * Adds to ItemCollection a lookup of a ChannelGroupItem by name, which may return null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.1"
)
public interface NamedLookupProvider extends ItemCollection {
   @Nullable
   ChannelGroupItem get(@NotNull String name);
}
