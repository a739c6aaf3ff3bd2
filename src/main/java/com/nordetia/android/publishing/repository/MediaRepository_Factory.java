/*
 * Creates MediaRepository objects from a SproutDisposableManager provider, a GlobalDataRepository
 * provider and an S3MediaPreviewCommand provider. create and the constructor only store the three
 * providers; get() reads each once per call, in that order, and passes the values to newInstance,
 * which calls the MediaRepository constructor with them unchanged.
 */
package com.nordetia.android.publishing.repository;

import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  /**
   * Supplies the disposable manager; get() is called anew for each repository, so whether
   * repositories share one manager depends on the provider's binding.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  public MediaRepository_Factory(Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
  }

  @Override
  public MediaRepository get() {
    return newInstance(disposableManagerProvider.get(), dataRepositoryProvider.get(), s3MediaPreviewCommandProvider.get());
  }

  public static MediaRepository_Factory create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider) {
    return new MediaRepository_Factory(disposableManagerProvider, dataRepositoryProvider, s3MediaPreviewCommandProvider);
  }

  /**
   * All parameters have distinct types, so an argument-order mistake here fails at compile time.
   */
  public static MediaRepository newInstance(SproutDisposableManager disposableManager,
      GlobalDataRepository dataRepository, S3MediaPreviewCommand s3MediaPreviewCommand) {
    return new MediaRepository(disposableManager, dataRepository, s3MediaPreviewCommand);
  }
}
