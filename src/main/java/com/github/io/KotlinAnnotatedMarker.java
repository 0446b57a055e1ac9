package com.github.io;

/**
 * Declares no members of its own. It adds only annotations on top of PlaqueApi.
 */
@ApiMarker
@SinceVersion(version = "1.3")
@InterfaceMarker
public interface KotlinAnnotatedMarker extends PlaqueApi {}
