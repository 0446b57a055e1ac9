package com.github.io;

import java.util.Collection;

public interface ItemCollection extends Collection<ChannelGroupItem>, BaseMarker {

    /**
     * May return null for an index, so callers must check the result.
     */
    @NullableAnnotation
    ChannelGroupItem get(int index);
}
