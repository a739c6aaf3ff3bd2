/*
 * Fills four dependency fields of an already built MainActivity from providers passed in at
 * construction. create wraps the providers in an injector, injectMembers takes one value from each
 * provider and hands it to the matching static setter, and each setter writes straight into the
 * activity's field. Those fields therefore have to stay visible to this package and must not be
 * private. The static setters can also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.main2.view;

import com.nordetia.android.legacy.fullstory.FullstoryManager;
import com.nordetia.android.legacy.main2.view.fab.FABFactory;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the four provider references and no other state, so one injector can fill any number
 * of activities.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<FABFactory> fabFactoryProvider;

  private final Provider<NavigationFragmentFactory> navigationFragmentFactoryProvider;

  private final Provider<FullstoryManager> fullstoryManagerProvider;

  public MainActivity_MembersInjector(Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FABFactory> fabFactoryProvider,
      Provider<NavigationFragmentFactory> navigationFragmentFactoryProvider,
      Provider<FullstoryManager> fullstoryManagerProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.fabFactoryProvider = fabFactoryProvider;
    this.navigationFragmentFactoryProvider = navigationFragmentFactoryProvider;
    this.fullstoryManagerProvider = fullstoryManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FABFactory> fabFactoryProvider,
      Provider<NavigationFragmentFactory> navigationFragmentFactoryProvider,
      Provider<FullstoryManager> fullstoryManagerProvider) {
    return new MainActivity_MembersInjector(imageLoaderFactoryProvider, fabFactoryProvider, navigationFragmentFactoryProvider, fullstoryManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked exactly once per call, in this order: image loader factory, FAB
    // factory, navigation fragment factory, then fullstoryManager. If a provider throws, the
    // fields after it are left unset.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectFabFactory(instance, fabFactoryProvider.get());
    injectNavigationFragmentFactory(instance, navigationFragmentFactoryProvider.get());
    injectFullstoryManager(instance, fullstoryManagerProvider.get());
  }

  /**
   * Overwrites the field with no checks, so calling it twice keeps the last value passed.
   */
  public static void injectImageLoaderFactory(MainActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectFabFactory(MainActivity instance, FABFactory fabFactory) {
    instance.fabFactory = fabFactory;
  }

  public static void injectNavigationFragmentFactory(MainActivity instance,
      NavigationFragmentFactory navigationFragmentFactory) {
    instance.navigationFragmentFactory = navigationFragmentFactory;
  }

  public static void injectFullstoryManager(MainActivity instance,
      FullstoryManager fullstoryManager) {
    instance.fullstoryManager = fullstoryManager;
  }
}
