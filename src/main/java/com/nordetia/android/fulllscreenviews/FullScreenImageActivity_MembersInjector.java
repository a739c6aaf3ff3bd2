/*
 * Fills the injected fields of a FullScreenImageActivity from seven providers. The constructor and
 * create only store the providers. injectMembers then calls get on each one and writes the results
 * in a fixed order: first the two InjectableActivity members, then the two SproutBaseActivity
 * members, then the three fields declared on the activity itself. The static inject methods let
 * each of the activity's own fields be set alone, and injectMembers routes those three through
 * them.
 */
package com.nordetia.android.fulllscreenviews;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.adapters.ImagePagerAdapter;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FullScreenImageActivity_MembersInjector implements MembersInjector<FullScreenImageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Supplies the value stored in the activity's context field; injectContext stores whatever this
   * provider returns, which need not be the same object as the instance being filled.
   */
  private final Provider<FullScreenImageActivity> contextProvider;

  private final Provider<ImagePagerAdapter> adapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public FullScreenImageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FullScreenImageActivity> contextProvider,
      Provider<ImagePagerAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  /**
   * Builds a new injector on each call and keeps the providers rather than their values, so every
   * injectMembers call asks the providers again.
   */
  public static MembersInjector<FullScreenImageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FullScreenImageActivity> contextProvider,
      Provider<ImagePagerAdapter> adapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new FullScreenImageActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, contextProvider, adapterProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(FullScreenImageActivity instance) {
    // Base-class members are set before this class's own fields, through the InjectableActivity
    // and SproutBaseActivity injectors. Each provider's get runs once per injectMembers call, so
    // an unscoped provider may hand each activity a fresh object.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private in FullScreenImageActivity. Being
   * static, it lets a caller set this one field without building an injector.
   */
  public static void injectContext(FullScreenImageActivity instance, FullScreenImageActivity context) {
    instance.context = context;
  }

  public static void injectAdapter(FullScreenImageActivity instance, ImagePagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoaderFactory(FullScreenImageActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
