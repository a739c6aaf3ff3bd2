/*
 * Fills a FeatureFlagsActivity's disposable manager and global data repository fields from two
 * Dagger providers. The create factory or the constructor keeps the providers; injectMembers asks
 * each provider for a value at call time and passes it to a static setter. Those setters can also
 * be called directly with a ready value.
 */
package com.nordetia.android.legacy.featureflags;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagsActivity_MembersInjector implements MembersInjector<FeatureFlagsActivity> {
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public FeatureFlagsActivity_MembersInjector(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  public static MembersInjector<FeatureFlagsActivity> create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new FeatureFlagsActivity_MembersInjector(disposableManagerProvider, globalDataRepositoryProvider);
  }

  @Override
  public void injectMembers(FeatureFlagsActivity instance) {
    // The disposable manager is set before the repository. Each provider is queried again on every
    // injectMembers call, so whether the same object comes back depends on that provider.
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
  }

  public static void injectDisposableManager(FeatureFlagsActivity instance,
      SproutDisposableManager disposableManager) {
    // Writes the field directly, so the activity's field must be visible to this class within the
    // same package.
    instance.disposableManager = disposableManager;
  }

  public static void injectGlobalDataRepository(FeatureFlagsActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }
}
