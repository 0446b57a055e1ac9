package com.github.io;

/**
 * an interface to provide theme
 */
public interface ThemeProvider {
    /**
     * Returns the theme as an int; no range is fixed here.
     */
    int getTheme();
}
