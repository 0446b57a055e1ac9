/*
 * A collection of ChannelGroupItem values that also offers lookup by position, and that lookup may
 * return null.
 */
package com.github.io;

import org.jetbrains.annotations.Nullable;

import java.util.Collection;

public interface ItemCollection extends Collection<ChannelGroupItem>, BaseMarker {

    @Nullable
    ChannelGroupItem get(int index);
}
