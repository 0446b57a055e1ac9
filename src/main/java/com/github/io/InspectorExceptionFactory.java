/*
 * Builds a new InspectionCompanion.UninitializedPropertyMapException and returns it for the caller
 * to throw; the factory itself throws nothing.
 */
package com.github.io;

import android.view.inspector.InspectionCompanion;

public final class InspectorExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
