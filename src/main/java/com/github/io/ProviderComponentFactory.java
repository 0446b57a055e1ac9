/*
 * Firebase component factory that pairs ModelType.class with the container's Provider for
 * ModelManagerImpl in a RemoteModelRegistry.Registration.
 */
package com.github.io;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ProviderComponentFactory implements ComponentFactory {
    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        return new RemoteModelRegistry.Registration(ModelType.class, container.getProvider(ModelManagerImpl.class));
    }
}
