/*
 * Creates a new ResourcesLoader with no providers on each call.
 */
package com.github.io;

import android.content.res.loader.ResourcesLoader;

public final class ResourcesLoaderFactory {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
