/*
 * Declares the operations for ML Kit remote models of one type: check whether a model is
 * downloaded, download it under given conditions, list the downloaded models and delete one. Each
 * returns a Play services Task that completes asynchronously.
 */
package com.github.io;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.util.Set;

@KeepForSdk
public interface RemoteModelManager2<RemoteT extends RemoteModel> {
    @NonNull
    @KeepForSdk
    Task<Boolean> isModelDownloaded(@NonNull RemoteT remoteModel);

    @NonNull
    @KeepForSdk
    Task<Void> downloadModel(@NonNull RemoteT remoteModel, @NonNull DownloadConditions downloadConditions);

    @NonNull
    @KeepForSdk
    Task<Set<RemoteT>> getDownloadedModels();

    @NonNull
    @KeepForSdk
    Task<Void> deleteDownloadedModel(@NonNull RemoteT remoteModel);
}
