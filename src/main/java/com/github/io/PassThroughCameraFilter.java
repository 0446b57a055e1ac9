/*
 * Implements CameraX's CameraFilter: filter hands the camera list to CameraFilters and returns its
 * result, and getIdentifier builds the identifier with IdentifierFactory.defaultIdentifier for
 * this instance.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class PassThroughCameraFilter implements CameraFilter {

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public final List<CameraInfo> filter(@NonNull List<CameraInfo> infos) {
        return CameraFilters.a(infos);
    }

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public Identifier getIdentifier() {
        return IdentifierFactory.defaultIdentifier(this);
    }
}
