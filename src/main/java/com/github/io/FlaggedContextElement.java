/*
 * Coroutine context element that carries one mutable public flag and registers under the single
 * static key, so looking up that key in a context finds this element.
 */
package com.github.io;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

@C41
public final class FlaggedContextElement extends ContextElement {

    @NotNull
    public static final FlaggedContextElement.Key key = new FlaggedContextElement.Key(null);

    public static final class Key implements CoroutineContext.Key<FlaggedContextElement> {
        public Key(ConstructorMarker marker) {
            this();
        }

        private Key() {
        }
    }

    @FieldOnlyMarker
    public boolean enabled;

    public FlaggedContextElement() {
        super(key);
    }

}
