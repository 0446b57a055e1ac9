/*
 * Empty marker interface annotated as available since Kotlin 1.3.
 */
package com.github.io;

import kotlin.SinceKotlin;

@ApiMarker()
@SinceKotlin(
        version = "1.3"
)
@JvmNameMarker()
public interface KotlinMarker extends BaseMarker {
}
