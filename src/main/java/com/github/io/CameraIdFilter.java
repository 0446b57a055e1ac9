/*
 * Camera filter that holds one camera id string and hands it, with the candidate list, to a
 * coordinator helper for filtering.
 */
package com.github.io;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {

    public final String cameraId;

    public CameraIdFilter(String str) {
        cameraId = str;
    }

    @Override
    public final List filter(List list) {
        return Camera2CameraCoordinator.a(this.cameraId, list);
    }

    @Override
    public Identifier getIdentifier() {
        // The identifier is built from this filter instance.
        return IdentifierFactory.create(this);
    }
}
