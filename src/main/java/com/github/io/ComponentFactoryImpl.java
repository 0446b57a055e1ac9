/*
 * Firebase component factory: it takes the ComponentSource dependency from the container and wraps
 * it in a new ScannerFactory.
 */
package com.github.io;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryImpl implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new ScannerFactory(componentContainer.get(ComponentSource.class));
    }
}
