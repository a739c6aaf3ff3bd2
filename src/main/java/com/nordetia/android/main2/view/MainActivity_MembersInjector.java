/*
 * Fills a MainActivity's injectable fields from ten Providers handed over once at construction.
 * Callers build it through create, then call injectMembers on an activity. That method calls get()
 * on each provider once, in a fixed order, and writes each result straight into the activity. The
 * shared base injectors set the fields the activity inherits, and this class's static setters set
 * MainActivity's own fields. Other code can also call those static setters to set one field
 * without building the whole injector.
 */
package com.nordetia.android.main2.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.appreview.PlayStoreReviewHelper;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.main2.view.fab.FABFactory;
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerContentViewPagerAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Its only state is the ten final provider references, so one instance can inject any number of
 * activities.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * This provider is typed to MainActivity, not to a general Context, so whatever it yields is
   * stored as a MainActivity in the activity's context field.
   */
  private final Provider<MainActivity> contextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<FABFactory> fabFactoryProvider;

  private final Provider<NavigationDrawerContentViewPagerAdapter> navigationDrawerPagerAdapterProvider;

  private final Provider<NavigationFragmentFactory> navigationFragmentFactoryProvider;

  private final Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider;

  /**
   * The ten parameters all have distinct types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<MainActivity> contextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FABFactory> fabFactoryProvider,
      Provider<NavigationDrawerContentViewPagerAdapter> navigationDrawerPagerAdapterProvider,
      Provider<NavigationFragmentFactory> navigationFragmentFactoryProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.contextProvider = contextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.fabFactoryProvider = fabFactoryProvider;
    this.navigationDrawerPagerAdapterProvider = navigationDrawerPagerAdapterProvider;
    this.navigationFragmentFactoryProvider = navigationFragmentFactoryProvider;
    this.playStoreReviewHelperProvider = playStoreReviewHelperProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it just wraps the
   * providers and performs no injection itself.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<MainActivity> contextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<FABFactory> fabFactoryProvider,
      Provider<NavigationDrawerContentViewPagerAdapter> navigationDrawerPagerAdapterProvider,
      Provider<NavigationFragmentFactory> navigationFragmentFactoryProvider,
      Provider<PlayStoreReviewHelper> playStoreReviewHelperProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, contextProvider, imageLoaderFactoryProvider, fabFactoryProvider, navigationDrawerPagerAdapterProvider, navigationFragmentFactoryProvider, playStoreReviewHelperProvider);
  }

  /**
   * Each get() happens at injection time, not at construction, so the values reflect whatever the
   * providers return when the activity is injected.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are set before MainActivity's own, in the order of the class hierarchy; if
    // any get() throws, the fields after it stay unset.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // The activity's own context field is set only here, after the four inherited fields have been
    // filled.
    injectContext(instance, contextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectFabFactory(instance, fabFactoryProvider.get());
    injectNavigationDrawerPagerAdapter(instance, navigationDrawerPagerAdapterProvider.get());
    injectNavigationFragmentFactory(instance, navigationFragmentFactoryProvider.get());
    injectPlayStoreReviewHelper(instance, playStoreReviewHelperProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectContext(MainActivity instance, MainActivity context) {
    instance.context = context;
  }

  public static void injectImageLoaderFactory(MainActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so calling it again replaces the
   * activity's FABFactory.
   */
  public static void injectFabFactory(MainActivity instance, FABFactory fabFactory) {
    instance.fabFactory = fabFactory;
  }

  public static void injectNavigationDrawerPagerAdapter(MainActivity instance,
      NavigationDrawerContentViewPagerAdapter navigationDrawerPagerAdapter) {
    // The adapter instance is stored directly; sharing it across activities depends only on what
    // the provider returns.
    instance.navigationDrawerPagerAdapter = navigationDrawerPagerAdapter;
  }

  public static void injectNavigationFragmentFactory(MainActivity instance,
      NavigationFragmentFactory navigationFragmentFactory) {
    instance.navigationFragmentFactory = navigationFragmentFactory;
  }

  public static void injectPlayStoreReviewHelper(MainActivity instance,
      PlayStoreReviewHelper playStoreReviewHelper) {
    // This is the last field written by injectMembers.
    instance.playStoreReviewHelper = playStoreReviewHelper;
  }
}
