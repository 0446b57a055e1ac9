package com.github.io;

/**
 * The callback that {@link Expandable#setListener} registers, invoked when the layout is expanding or
 * collapsing. No caller in the app registers one, so it declares no callbacks.
 */
public interface ExpandableListener {
}
