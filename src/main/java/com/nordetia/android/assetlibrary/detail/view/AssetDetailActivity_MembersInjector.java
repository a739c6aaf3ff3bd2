/*
 * Sets the injected fields of an AssetDetailActivity from seven providers kept since construction.
 * Each injectMembers call takes one value from each provider. The first two values go to
 * InjectableActivity_MembersInjector, the next two to SproutBaseActivity_MembersInjector, and the
 * last three to this class's own static setters, so base-class fields are set before the
 * activity's own.
 */
package com.nordetia.android.assetlibrary.detail.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.TextFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetDetailActivity_MembersInjector implements MembersInjector<AssetDetailActivity> {
  /**
   * Providers, not values, are stored, so each injectMembers call asks again. Whether that yields
   * the same object depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Typed as AssetDetailActivity rather than Activity, so hostContext receives the concrete
   * activity type.
   */
  private final Provider<AssetDetailActivity> hostContextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * The parameters are stored in the order given. All seven types differ, so a provider passed in
   * the wrong place fails at compile time.
   */
  public AssetDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetDetailActivity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * A static entry point that matches the constructor but returns the MembersInjector interface.
   */
  public static MembersInjector<AssetDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetDetailActivity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new AssetDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, hostContextProvider, imageLoaderFactoryProvider, textFormatterProvider);
  }

  /**
   * get() is called inline at each step. If a provider throws, the fields set before it stay
   * assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(AssetDetailActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // The activity's own fields are written only after every base-class field is in place.
    injectHostContext(instance, hostContextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  /**
   * Like the other setters below, it writes the field directly. The field must therefore not be
   * private, and a repeated call overwrites the value.
   */
  public static void injectHostContext(AssetDetailActivity instance,
      AssetDetailActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Stores the given factory without any check. A null from the provider is stored as null.
   */
  public static void injectImageLoaderFactory(AssetDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * The last step of injectMembers. Once it returns, all seven fields hold values from this pass.
   */
  public static void injectTextFormatter(AssetDetailActivity instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
