/*
 * Dagger members injector that fills five fields of SproutUsersTestActivity. The constructor, or
 * the static create factory, stores one Provider per dependency. injectMembers then asks each
 * Provider for a value with get() and hands it to the matching static inject method, which assigns
 * it straight to the activity's field. The static inject methods can also be called on their own
 * to set a single field.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.api.commands.CustomerTeamCommand;
import com.nordetia.android.legacy.common.sproutusers.SproutUserDiffUtil;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SproutUsersTestActivity_MembersInjector implements MembersInjector<SproutUsersTestActivity> {
  /**
   * Each dependency is kept as a Provider rather than as a resolved value, so nothing is obtained
   * until injectMembers runs for a given activity.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<SproutUserDiffUtil> sproutUserDiffUtilProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<CustomerTeamCommand> sproutUsersCommandProvider;

  public SproutUsersTestActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SproutUserDiffUtil> sproutUserDiffUtilProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<CustomerTeamCommand> sproutUsersCommandProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.sproutUserDiffUtilProvider = sproutUserDiffUtilProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.sproutUsersCommandProvider = sproutUsersCommandProvider;
  }

  /**
   * Does the same as the constructor; all five arguments are passed by position, so their order
   * must match the constructor's.
   */
  public static MembersInjector<SproutUsersTestActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<SproutUserDiffUtil> sproutUserDiffUtilProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<CustomerTeamCommand> sproutUsersCommandProvider) {
    return new SproutUsersTestActivity_MembersInjector(globalDataRepositoryProvider, disposableManagerProvider, sproutUserDiffUtilProvider, imageLoaderFactoryProvider, sproutUsersCommandProvider);
  }

  /**
   * Resolves the providers in a fixed order: repository, disposable manager, diff util, image
   * loader factory, then command. Each result is written straight into the activity with no null
   * check, so whatever a Provider returns is assigned.
   */
  @Override
  public void injectMembers(SproutUsersTestActivity instance) {
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectSproutUserDiffUtil(instance, sproutUserDiffUtilProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectSproutUsersCommand(instance, sproutUsersCommandProvider.get());
  }

  /**
   * This writes the field directly from another class in the same package, so the activity's field
   * cannot be private.
   */
  public static void injectGlobalDataRepository(SproutUsersTestActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectDisposableManager(SproutUsersTestActivity instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectSproutUserDiffUtil(SproutUsersTestActivity instance,
      SproutUserDiffUtil sproutUserDiffUtil) {
    instance.sproutUserDiffUtil = sproutUserDiffUtil;
  }

  public static void injectImageLoaderFactory(SproutUsersTestActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * The field is named sproutUsersCommand but holds a CustomerTeamCommand; the value is assigned
   * as it is.
   */
  public static void injectSproutUsersCommand(SproutUsersTestActivity instance,
      CustomerTeamCommand sproutUsersCommand) {
    instance.sproutUsersCommand = sproutUsersCommand;
  }
}
