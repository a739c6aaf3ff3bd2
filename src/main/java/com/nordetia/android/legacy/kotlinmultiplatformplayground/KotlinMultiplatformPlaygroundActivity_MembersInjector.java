/*
 * Injects two fields of a KotlinMultiplatformPlaygroundActivity, a GlobalDataRepository and a
 * SproutDisposableManager, taking one value from each stored Provider. The static inject methods
 * each write a single field directly, so they can also be called on their own. injectMembers
 * chains them, setting the repository first.
 */
package com.nordetia.android.legacy.kotlinmultiplatformplayground;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KotlinMultiplatformPlaygroundActivity_MembersInjector implements MembersInjector<KotlinMultiplatformPlaygroundActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new instance depends on the provider's scope.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public KotlinMultiplatformPlaygroundActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  public static MembersInjector<KotlinMultiplatformPlaygroundActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new KotlinMultiplatformPlaygroundActivity_MembersInjector(globalDataRepositoryProvider, disposableManagerProvider);
  }

  @Override
  public void injectMembers(KotlinMultiplatformPlaygroundActivity instance) {
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the activity must declare it without private access for this to
   * compile.
   */
  public static void injectGlobalDataRepository(KotlinMultiplatformPlaygroundActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectDisposableManager(KotlinMultiplatformPlaygroundActivity instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }
}
