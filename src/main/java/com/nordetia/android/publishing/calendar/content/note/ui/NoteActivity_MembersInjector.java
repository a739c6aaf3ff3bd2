/*
 * Fills the injectable fields of a NoteActivity through Dagger. The constructor only keeps five
 * providers, and each injectMembers call pulls one value from every provider and writes it into
 * the activity. Four of the values are handed to the injectors that own those fields in the
 * activity's base types, InjectableActivity_MembersInjector and
 * SproutBaseActivity_MembersInjector, and only the fragment manager is assigned here. The
 * providers are the only state kept between calls, so one injector can serve any number of
 * activities.
 */
package com.nordetia.android.publishing.calendar.content.note.ui;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * No provider is called here; values are fetched only when injectMembers runs, so a binding that
   * cannot be resolved fails at injection time rather than at construction.
   */
  public NoteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Static entry point taking the same providers in the same order as the constructor; a swapped
   * argument of matching type would compile but fill the wrong field.
   */
  public static MembersInjector<NoteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new NoteActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, fragmentManagerProvider);
  }

  @Override
  public void injectMembers(NoteActivity instance) {
    // Fields are set from the most basic type outward, android injector and view-model factory
    // first, then disposable manager and global repository, then the fragment manager. Each
    // provider is asked once per call, so whether two activities share a value depends on how that
    // provider is bound.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
  }

  /**
   * Static so one field can be set without building an injector; it assigns directly, so the field
   * must be visible from this package, and a null argument is stored as is.
   */
  public static void injectFragmentManager(NoteActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
