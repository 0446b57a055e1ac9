/*
 * Text detector over ScanResult lists that accepts an MlImage or an InputImage and answers with a
 * Task; close is marked for ON_DESTROY, so a lifecycle it observes closes it.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.odml.image.MlImage;

import java.util.List;

public interface TextRecognizerApi extends Detector<List<ScanResult>>, OptionalModuleApi {
    @NonNull
    Task<List<ScanResult>> processMlImage(@NonNull MlImage image);

    @Override
    @OnLifecycleEvent({Lifecycle.Event.ON_DESTROY})
    void close();

    @NonNull
    Task<List<ScanResult>> processInputImage(@NonNull InputImage image);
}
