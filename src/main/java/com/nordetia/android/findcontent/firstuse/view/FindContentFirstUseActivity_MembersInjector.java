/*
 * Fills the injectable fields of a FindContentFirstUseActivity from five Providers. injectMembers
 * takes one value from each provider per call. It hands the android injector and view model
 * factory to InjectableActivity_MembersInjector, and the disposable manager and global data
 * repository to SproutBaseActivity_MembersInjector. Last, it sets the activity's own pagerAdapter
 * field.
 */
package com.nordetia.android.findcontent.firstuse.view;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FindContentFirstUseActivity_MembersInjector implements MembersInjector<FindContentFirstUseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FirstUseViewPagerAdapter> pagerAdapterProvider;

  public FindContentFirstUseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FirstUseViewPagerAdapter> pagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<FindContentFirstUseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FirstUseViewPagerAdapter> pagerAdapterProvider) {
    return new FindContentFirstUseActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(FindContentFirstUseActivity instance) {
    // The members set through InjectableActivity_MembersInjector go first, followed by those set
    // through SproutBaseActivity_MembersInjector and then pagerAdapter, so every inherited member
    // is set before the activity's own field.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    // A new or shared FirstUseViewPagerAdapter results here depending only on how
    // pagerAdapterProvider is scoped, since get() is called on it every time injectMembers runs.
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay non-private and in this
   * package for this assignment to compile.
   */
  public static void injectPagerAdapter(FindContentFirstUseActivity instance,
      FirstUseViewPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
