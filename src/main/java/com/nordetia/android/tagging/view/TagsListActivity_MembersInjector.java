/*
 * Populates a TagsListActivity from seven providers in three layers. injectMembers first sets the
 * Android injector and view model factory through InjectableActivity's helpers. It then sets the
 * disposable manager and global data repository through SproutBaseActivity's helpers. Last come
 * the activity's own divider decoration, list adapter and search manager. Inherited fields are set
 * through their base classes' helpers rather than assigned here, and the three static inject
 * methods handle only the activity's own fields.
 */
package com.nordetia.android.tagging.view;

import android.app.SearchManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TagsListActivity_MembersInjector implements MembersInjector<TagsListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider;

  /**
   * Read once per injectMembers call, so the activity keeps the adapter instance returned at
   * injection time.
   */
  private final Provider<TagsListAdapter> tagsListAdapterProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public TagsListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider,
      Provider<TagsListAdapter> tagsListAdapterProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.simpleDividerItemDecorationProvider = simpleDividerItemDecorationProvider;
    this.tagsListAdapterProvider = tagsListAdapterProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<TagsListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider,
      Provider<TagsListAdapter> tagsListAdapterProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new TagsListActivity_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        disposableManagerProvider,
        globalDataRepositoryProvider,
        simpleDividerItemDecorationProvider,
        tagsListAdapterProvider,
        searchManagerProvider);
  }

  /**
   * Every provider is queried exactly once per call. Injecting the same activity a second time
   * replaces all seven fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(TagsListActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(
        instance, globalDataRepositoryProvider.get());
    injectSimpleDividerItemDecoration(instance, simpleDividerItemDecorationProvider.get());
    injectTagsListAdapter(instance, tagsListAdapterProvider.get());
    // The activity's own fields come last, after every base-class field is already set.
    injectSearchManager(instance, searchManagerProvider.get());
  }

  public static void injectSimpleDividerItemDecoration(
      TagsListActivity instance, SimpleDividerItemDecoration simpleDividerItemDecoration) {
    instance.simpleDividerItemDecoration = simpleDividerItemDecoration;
  }

  /**
   * A direct field assignment, so tagsListAdapter must not be private in TagsListActivity; the
   * same holds for the other two helpers here.
   */
  public static void injectTagsListAdapter(TagsListActivity instance, TagsListAdapter tagsListAdapter) {
    instance.tagsListAdapter = tagsListAdapter;
  }

  public static void injectSearchManager(TagsListActivity instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
