/*
 * Eager singleton with a private constructor. Its create override returns a new DefaultPage on
 * every call.
 */
package com.github.io;

public class DefaultPageFactory extends AbstractEmptyLogSource {
    private static final DefaultPageFactory INSTANCE = new DefaultPageFactory();

    private DefaultPageFactory() {
    }

    public static DefaultPageFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DefaultPage create() {
        return new DefaultPage();
    }
}
