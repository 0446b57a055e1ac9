package com.github.io;

import dalvik.system.DelegateLastClassLoader;

/// Factory for DelegateLastClassLoader instances.
public final class DelegateClassLoaderFactory {

    /// Returns a DelegateLastClassLoader for the given class path
    /// with the given parent class loader.
    public static DelegateLastClassLoader createClassLoader(
            final String name,
            final ClassLoader classLoader
    ){
        // DelegateLastClassLoader searches its own path before the parent loader; only boot
        // classes are still looked up first.
        return new DelegateLastClassLoader(
                name,
                classLoader
        );
    }

}
