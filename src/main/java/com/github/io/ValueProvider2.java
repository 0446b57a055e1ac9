/*
 * Narrows Kotlin's Function marker to a no-argument invoke returning R.
 */
package com.github.io;

import kotlin.Function;

public interface ValueProvider2<R> extends Function<R> {
    R invoke();
}
