/*
 * Manages downloadable custom models by running each check, download or delete through the ML Kit
 * main handler's executor and returning a Task to the caller. buildModelTask assembles a fresh
 * ModelManager for every call from the shared ComponentSource, so no per-model state is kept
 * between calls. After checks and deletes finish, a usage event is built and sent through the
 * shared logger.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzlm;
import com.google.android.gms.internal.mlkit_common.zzmh;
import com.google.android.gms.internal.mlkit_common.zzmv;
import com.google.android.gms.internal.mlkit_common.zzmw;
import com.google.android.gms.internal.mlkit_common.zzne;
import com.google.android.gms.internal.mlkit_common.zzry;
import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzsk;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.Set;

/**
 * RemoteModelManager-impl
 */
public final class CustomRemoteModelManager implements RemoteModelManager2 {

    private final ComponentSource context;
    /**
     * Logger obtained under the "common" name once in the constructor and shared by every listener
     * below.
     */
    private final zzsh logger;

    public CustomRemoteModelManager(@NonNull ComponentSource context) {
        zzsh commonLogger = zzss.zzb("common");
        this.context = context;
        logger = commonLogger;
    }

    @NonNull
    private ModelManager buildModelTask(@NonNull CustomRemoteModel model) {
        ModelFileManager modelFileManager = new ModelFileManager(context);
        ModelIdentity modelIdentity = new ModelIdentity(context, model.getModelName());
        CustomModelLoader modelLoader =
                new CustomModelLoader(context, model, null, modelFileManager, modelIdentity);
        return ModelManager.create(context, model, new ModelFileManager(context), modelLoader, context.get(ModelHelper.class));
    }

    @NonNull
    @Override
    public Task<Set<CustomRemoteModel>> getDownloadedModels() {
        // Always returns an already-failed task, so callers must handle listing as unsupported.
        return Tasks.forException(
                new MlKitException(
                        "Custom Remote model does not support listing downloaded models",
                        12));
    }

    @NonNull
    @Override
    public Task isModelDownloaded(@NonNull RemoteModel remoteModel) {
        // A model that is not a CustomRemoteModel throws ClassCastException here, before any task
        // is created.
        CustomRemoteModel model = (CustomRemoteModel) remoteModel;
        return MlKitMainHandler.getInstance().callAsync(
                () -> buildModelTask(model).isDownloaded())
                .addOnCompleteListener(task -> {
                    // Failed checks are not logged; the caller still sees the failure because the
                    // listener is attached to the same task that is returned.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    Boolean isModelDownloaded = task.getResult();
                    isModelDownloaded.booleanValue();
                    zzmw logEvent = new zzmw();
                    zzmh downloadedEvent = new zzmh();
                    downloadedEvent.zzb(zzne.CUSTOM);
                    downloadedEvent.zza(isModelDownloaded);
                    logEvent.zzg(downloadedEvent.zzc());
                    zzry wrappedEvent = zzsk.zzf(logEvent);
                    logger.zzd(wrappedEvent, zzmv.REMOTE_MODEL_IS_DOWNLOADED);
                });
    }

    @NonNull
    @Override
    public Task downloadModel(@NonNull RemoteModel remoteModel, @NonNull DownloadConditions downloadConditions) {
        ModelManager modelManager = buildModelTask((CustomRemoteModel) remoteModel);
        modelManager.setConditions(downloadConditions);
        // Chaining onto an already-completed task makes the continuation run on the handler's
        // executor instead of the caller's thread; the returned task follows whatever task the
        // continuation produces.
        return Tasks.forResult(null).onSuccessTask(
                MlKitMainHandler.getExecutor(), new TaskDelegateContinuation(modelManager));
    }

    @NonNull
    @Override
    public Task deleteModel(@NonNull RemoteModel remoteModel) {
        CustomRemoteModel model = (CustomRemoteModel) remoteModel;
        TaskCompletionSource source = new TaskCompletionSource<>();
        MlKitMainHandler.getExecutor().execute(() -> {
            try {
                // A null model hash makes checkNotNull throw, which is caught below like any other
                // runtime failure.
                new ModelFileManager(context).delete(ModelType.CUSTOM,
                        Preconditions.checkNotNull(model.getModelHash()));
            } catch (RuntimeException e) {
                // Any runtime failure during deletion completes the task with an INTERNAL
                // MlKitException that wraps the cause.
                source.setException(new MlKitException(
                        "Internal error has occurred when executing ML Kit tasks",
                        MlKitException.INTERNAL, e));
                return;
            }
            source.setResult(null);
        });

        // Unlike the download check, this listener logs both success and failure, recording the
        // outcome as a boolean.
        return source.getTask().addOnCompleteListener(task -> {
            boolean isModelDeleteSuccessful = task.isSuccessful();
            zzmw logEvent = new zzmw();
            zzlm deleteEvent = new zzlm();
            deleteEvent.zzb(zzne.CUSTOM);
            deleteEvent.zza(isModelDeleteSuccessful);
            logEvent.zze(deleteEvent.zzc());
            zzry wrappedEvent = zzsk.zzf(logEvent);
            logger.zzd(wrappedEvent, zzmv.REMOTE_MODEL_DELETE_ON_DEVICE);
        });
    }
}
