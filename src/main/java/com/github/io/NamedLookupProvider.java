package com.github.io;

@SinceVersion(
   version = "1.1"
)
public interface NamedLookupProvider extends ItemCollection {
   @NullableAnnotation
   ChannelGroupItem get(@NotNull String name);
}
