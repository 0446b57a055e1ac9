package com.github.io;

/**
 * Runs when a list row is tapped, before the row's own action (the pickers close their progress or
 * clear their field here).
 */
public interface BeforeClickListener {
    void onBeforeClick();
}
