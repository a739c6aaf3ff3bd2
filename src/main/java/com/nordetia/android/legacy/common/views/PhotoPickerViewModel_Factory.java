/*
 * Builds PhotoPickerViewModel for the dependency graph. The component passes one Provider per
 * constructor parameter through create, and each get() asks every provider for a value and passes
 * the five results to newInstance in constructor order. newInstance builds the view model straight
 * from ready values, without providers.
 */
package com.nordetia.android.legacy.common.views;

import com.nordetia.android.legacy.common.photopicker.domain.DeleteAllUploadablesUseCase;
import com.nordetia.android.legacy.common.photopicker.domain.DeleteUploadableUseCase;
import com.nordetia.android.legacy.common.photopicker.domain.GetUploadablesUseCase;
import com.nordetia.android.legacy.common.photopicker.domain.SetUploadablesUseCase;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from its five dependencies, in the constructor's order.
 */
public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  /**
   * Providers are kept rather than values, so dependencies are resolved on each get(); whether a
   * provider hands back a shared or a new object depends on that provider's binding.
   */
  private final Provider<PublishingManager> publishingManagerProvider;
  private final Provider<GetUploadablesUseCase> getUploadablesUseCaseProvider;
  private final Provider<SetUploadablesUseCase> setUploadablesUseCaseProvider;
  private final Provider<DeleteUploadableUseCase> deleteUploadableUseCaseProvider;
  private final Provider<DeleteAllUploadablesUseCase> deleteAllUploadablesUseCaseProvider;

  /**
   * Stores each provider as given; none is called here.
   */
  public PhotoPickerViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<GetUploadablesUseCase> getUploadablesUseCaseProvider,
      Provider<SetUploadablesUseCase> setUploadablesUseCaseProvider,
      Provider<DeleteUploadableUseCase> deleteUploadableUseCaseProvider,
      Provider<DeleteAllUploadablesUseCase> deleteAllUploadablesUseCaseProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.getUploadablesUseCaseProvider = getUploadablesUseCaseProvider;
    this.setUploadablesUseCaseProvider = setUploadablesUseCaseProvider;
    this.deleteUploadableUseCaseProvider = deleteUploadableUseCaseProvider;
    this.deleteAllUploadablesUseCaseProvider = deleteAllUploadablesUseCaseProvider;
  }

  @Override
  public PhotoPickerViewModel get() {
    // Each call constructs a new view model, fetching the five values in parameter order,
    // publishing manager first.
    return newInstance(publishingManagerProvider.get(), getUploadablesUseCaseProvider.get(),
        setUploadablesUseCaseProvider.get(), deleteUploadableUseCaseProvider.get(),
        deleteAllUploadablesUseCaseProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it only stores the providers and resolves
   * nothing yet.
   */
  public static PhotoPickerViewModel_Factory create(Provider<PublishingManager> publishingManagerProvider,
      Provider<GetUploadablesUseCase> getUploadablesUseCaseProvider,
      Provider<SetUploadablesUseCase> setUploadablesUseCaseProvider,
      Provider<DeleteUploadableUseCase> deleteUploadableUseCaseProvider,
      Provider<DeleteAllUploadablesUseCase> deleteAllUploadablesUseCaseProvider) {
    return new PhotoPickerViewModel_Factory(publishingManagerProvider, getUploadablesUseCaseProvider,
        setUploadablesUseCaseProvider, deleteUploadableUseCaseProvider, deleteAllUploadablesUseCaseProvider);
  }

  /**
   * Plain construction with no lookups; get() goes through it, so a change to the view model's
   * constructor must be matched here and in get().
   */
  public static PhotoPickerViewModel newInstance(PublishingManager publishingManager,
      GetUploadablesUseCase getUploadablesUseCase, SetUploadablesUseCase setUploadablesUseCase,
      DeleteUploadableUseCase deleteUploadableUseCase,
      DeleteAllUploadablesUseCase deleteAllUploadablesUseCase) {
    return new PhotoPickerViewModel(publishingManager, getUploadablesUseCase, setUploadablesUseCase,
        deleteUploadableUseCase, deleteAllUploadablesUseCase);
  }
}
