/*
 * Fills the injectable fields of a ProfileActivity that already exists, because Android, not
 * Dagger, constructs activities. The constructor and create only store one Provider per
 * dependency; injectMembers then calls each provider's get once and passes the value to a setter.
 * Fields handled by InjectableActivity_MembersInjector and SproutBaseActivity_MembersInjector are
 * set first, then ProfileActivity's five own fields through the static setters here.
 */
package com.nordetia.android.profile.twitter.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.api.commands.TwitterProfileDetailCommand;
import com.nordetia.android.api.commands.TwitterProfileHistoryCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call resolves them anew;
   * whether that gives a new object or a shared one depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<TwitterProfileDetailCommand> detailCommandProvider;

  private final Provider<TwitterProfileHistoryCommand> historyCommandProvider;

  /**
   * Each parameter is stored in the field of the same type, and create passes its arguments
   * through in this exact order.
   */
  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<TwitterProfileDetailCommand> detailCommandProvider,
      Provider<TwitterProfileHistoryCommand> historyCommandProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.detailCommandProvider = detailCommandProvider;
    this.historyCommandProvider = historyCommandProvider;
  }

  /**
   * Static counterpart of the constructor; no provider is resolved until injectMembers runs.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<TwitterProfileDetailCommand> detailCommandProvider,
      Provider<TwitterProfileHistoryCommand> historyCommandProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, imageLoaderFactoryProvider, authRepositoryProvider, publishingManagerProvider, detailCommandProvider, historyCommandProvider);
  }

  /**
   * Base-class fields are set before ProfileActivity's own, one per line. If any provider's get
   * throws, injection stops there and every field assigned after that line keeps its previous
   * value.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    // These setters belong to the base classes' injectors, which own the fields those classes
    // declare.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // From here on the targets are fields of ProfileActivity itself, written by the setters below.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPublishingManager(instance, publishingManagerProvider.get());
    injectDetailCommand(instance, detailCommandProvider.get());
    injectHistoryCommand(instance, historyCommandProvider.get());
  }

  /**
   * Each static setter writes straight to the field, which therefore must be visible within this
   * package; being public, it can also fill one field without running the whole injector.
   */
  public static void injectImageLoaderFactory(ProfileActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(ProfileActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPublishingManager(ProfileActivity instance,
      PublishingManager publishingManager) {
    instance.publishingManager = publishingManager;
  }

  /**
   * Detail and history commands come from separate providers and land in separate fields.
   */
  public static void injectDetailCommand(ProfileActivity instance,
      TwitterProfileDetailCommand detailCommand) {
    instance.detailCommand = detailCommand;
  }

  public static void injectHistoryCommand(ProfileActivity instance,
      TwitterProfileHistoryCommand historyCommand) {
    instance.historyCommand = historyCommand;
  }
}
