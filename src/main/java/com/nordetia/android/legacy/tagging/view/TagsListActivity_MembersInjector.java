/*
 * Fills the four injected fields of a TagsListActivity: the disposable manager, the Android
 * injector, the divider decoration and the search manager. injectMembers asks each stored provider
 * once and passes the value to a matching static helper, which writes it straight into the
 * activity field. The helpers are public and static, so a caller can also set any single field
 * without building this injector.
 */
package com.nordetia.android.legacy.tagging.view;

import android.app.SearchManager;

import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TagsListActivity_MembersInjector implements MembersInjector<TagsListActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call resolves each value again
   * from them.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider;

  private final Provider<SearchManager> searchManagerProvider;

  public TagsListActivity_MembersInjector(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.simpleDividerItemDecorationProvider = simpleDividerItemDecorationProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<TagsListActivity> create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SimpleDividerItemDecoration> simpleDividerItemDecorationProvider,
      Provider<SearchManager> searchManagerProvider) {
    return new TagsListActivity_MembersInjector(disposableManagerProvider, androidInjectorProvider, simpleDividerItemDecorationProvider, searchManagerProvider);
  }

  @Override
  public void injectMembers(TagsListActivity instance) {
    // Fields are set in the same order the providers are declared. Each helper is independent, so
    // reordering these calls changes only which provider is asked first.
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSimpleDividerItemDecoration(instance, simpleDividerItemDecorationProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  public static void injectDisposableManager(TagsListActivity instance,
      SproutDisposableManager disposableManager) {
    // The helper assigns directly, so the activity field must be reachable from this package, and
    // nothing checks for null here.
    instance.disposableManager = disposableManager;
  }

  public static void injectAndroidInjector(TagsListActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectSimpleDividerItemDecoration(TagsListActivity instance,
      SimpleDividerItemDecoration simpleDividerItemDecoration) {
    instance.simpleDividerItemDecoration = simpleDividerItemDecoration;
  }

  public static void injectSearchManager(TagsListActivity instance, SearchManager searchManager) {
    // The SearchManager comes from whatever provider was bound; this helper only stores it.
    instance.searchManager = searchManager;
  }
}
