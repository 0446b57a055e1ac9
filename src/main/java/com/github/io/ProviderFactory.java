/*
 * Static entry points that build a Dispatcher, either from a handler id and name through
 * ApiFactoryHelper or from a domain through ApiNameFactory.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public final class ProviderFactory {

    @DelicateApi
    @NotNull
    public static final Dispatcher createWithId(int handlerId, @NotNull String handlerName) {
        return ApiFactoryHelper.create(handlerId, handlerName);
    }

    @DelicateApi
    @NotNull
    @ExperimentalApi
    public static final Dispatcher createByName(@NotNull String domain) {
        return ApiNameFactory.create(domain);
    }
}
