package com.github.io;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.MlKitException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class manages {@code RemoteModel} instances in this app.
 */
public class RemoteModelManager {

  /**
   * Keyed by exact model class. A later registration for the same class replaces the earlier
   * provider.
   */
  private final Map<Class, Provider> modelMap = new HashMap<>();

  @KeepForSdk
  public RemoteModelManager(@NonNull Set<ModelRegistration> registrations) {
    for (ModelRegistration registration : registrations) {
      this.modelMap.put(registration.getModelClass(), registration.getProvider());
    }
  }

  /**
   * Gets an instance of {@link RemoteModelManager}.
   */
  @NonNull
  public static synchronized RemoteModelManager getInstance() {
    // The instance comes from the component registry, not from this constructor.
    return ComponentSource.getInstance().get(RemoteModelManager.class);
  }

  /**
   * Deletes a downloaded model.
   *
   * <p>Usage: {@code remoteModelManager.deleteModel(myRemoteModel).addOnSuccessListener(} {@code
   * v -> { // Model delete succeeded. }).addOnFailureListener( e -> { // Model delete
   * failed. });}
   *
   * @param model the model for model type {@code T} that will be deleted, must not be {@code
   *     null}
   * @return A {@link Task} that can be used to listen to failure.
   */
  @NonNull
  public Task<Void> deleteModel(@NonNull RemoteModel model) {
    Preconditions.checkNotNull(model, "RemoteModel cannot be null");
    // Lookup uses model.getClass(), so a subclass of a registered model class is not found.
    return getProvider(model.getClass()).deleteDownloadedModel(model);
  }

  /**
   * Downloads a model.
   *
   * <p>Usage: {@code remoteModelManager.download(myRemoteModel,conditions).addOnSuccessListener(}
   * {@code void -> { // Model download succeeded. }).addOnFailureListener(e -> { // Model
   * download failed. });}
   *
   * @param model the model for model type {@code T} that will be downloaded, must not be {@code
   *     null}
   * @param downloadConditions the required conditions that must be satisfied to start model
   *     download, must not be {@code null}.
   * @return A {@link Task} that can be used to listen to model download succeed or failure status.
   */
  @NonNull
  public Task<Void> downloadModel(
      @NonNull RemoteModel model, @NonNull DownloadConditions downloadConditions) {
    Preconditions.checkNotNull(model, "RemoteModel cannot be null");
    Preconditions.checkNotNull(downloadConditions, "DownloadConditions cannot be null");
    // Only download checks registration first. It reports a missing manager as a failed Task with
    // code 13 instead of failing in getProvider.
    if (modelMap.containsKey(model.getClass())) {
      return getProvider(model.getClass()).downloadModel(model, downloadConditions);
    } else {
      return Tasks.forException(
          new MlKitException(
              "Feature model '"
                  + model.getClass().getSimpleName()
                  + "' doesn't have a corresponding modelmanager registered.",
              13));
    }

  }

  /** Gets downloaded models for the specified model type identified by model class. */
  @NonNull
  public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(
      @NonNull Class<T> clazz) {
    // An unregistered class fails inside getProvider before any Task is returned.
    return getProvider(clazz).getDownloadedModels();
  }

  /**
   * Checks the model exists in local storage or not.
   *
   * <p>Usage: {@code remoteModelManager.isModelDownloaded(myRemoteModel).addOnSuccessListener(}
   * {@code myBoolean -> { if (myBoolean) { // Model is downloaded. } else { // Model's not
   * downloaded. } }).addOnFailureListener(e -> { // Model check failed. });}
   *
   * @param model the model for model type {@code T} that will be checked, must not be {@code null}
   * @return A {@link Task} that can be used to listen to the result with a {@link Boolean}
   *     parameter set to true if the model exists in local storage.
   */
  @NonNull
  public Task<Boolean> isModelDownloaded(@NonNull RemoteModel model) {
    Preconditions.checkNotNull(model, "RemoteModel cannot be null");
    return getProvider(model.getClass()).isModelDownloaded(model);
  }

  @NonNull
  private final RemoteModelManager2 getProvider(Class clazz) {
    // Calls Provider.get on every lookup. The unchecked cast relies on ModelRegistration tying
    // each provider to a RemoteModelManager2.
    return (RemoteModelManager2)
        Preconditions.checkNotNull(modelMap.get(clazz))
            .get();
  }

  /** A container describes one type of feature model management. */
  @KeepForSdk
  public static class ModelRegistration {
    private final Class modelClass;
    private final Provider modelProvider;

    /**
     * Constructs a model management record.
     *
     * @param modelClass the class object of the model for management.
     * @param modelProvider the operator for the modelClass.
     */
    @KeepForSdk
    public <RemoteT extends RemoteModel>
        ModelRegistration(
            @NonNull Class<RemoteT> modelClass,
            @NonNull Provider<? extends RemoteModelManager2<RemoteT>> modelProvider) {
      // The constructor's generics bind the class and provider to the same RemoteT; the raw fields
      // drop that link.
      this.modelClass = modelClass;
      this.modelProvider = modelProvider;
    }

    final Provider getProvider() {
      return modelProvider;
    }

    final Class getModelClass() {
      return modelClass;
    }
  }
}
