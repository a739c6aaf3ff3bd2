/*
 * Fills the injectable fields of an already constructed KeywordRollupFragment from ten providers.
 * The constructor and create() only store the providers. injectMembers() asks each provider for
 * one value. It passes the first three values to InjectableFragment_MembersInjector's static
 * injectors and the other seven to the static inject methods below. Each of those methods performs
 * a single field assignment, so any one of them can be called on its own to set just that field.
 */
package com.nordetia.android.keywordrollup;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.views.InboxMessageAdapter;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KeywordRollupFragment_MembersInjector implements MembersInjector<KeywordRollupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * One of two Provider<Activity> fields. It feeds the activity context handled by
   * InjectableFragment_MembersInjector, not the hostActivity field.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Has the same type as activityContextProvider. The two are kept apart only by parameter
   * position in the constructor and create(), so swapping those arguments still compiles but puts
   * each Activity into the other field.
   */
  private final Provider<Activity> hostActivityProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<InboxMessageAdapter> inboxMessageAdapterProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Parameter order here must match the order used by create() and by whatever wires this
   * injector. Several parameters share types, so the compiler cannot catch a mismatch.
   */
  public KeywordRollupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.inboxMessageAdapterProvider = inboxMessageAdapterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers see nothing but
   * injectMembers(). Arguments pass straight through to the constructor in the same order.
   */
  public static MembersInjector<KeywordRollupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostActivityProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<InboxMessageAdapter> inboxMessageAdapterProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new KeywordRollupFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, layoutManagerProvider, itemDividerDecorationProvider, inboxMessageAdapterProvider, disposableManagerProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider);
  }

  @Override
  public void injectMembers(KeywordRollupFragment instance) {
    // The three values for members handled by InjectableFragment_MembersInjector are set first,
    // then the fragment's own fields. Each provider is asked once per injectMembers() call, so
    // injecting the same fragment twice overwrites every field with whatever the providers return
    // the second time.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // hostActivity comes from its own provider, separate from the activity context set just above,
    // even though both have the type Activity.
    injectHostActivity(instance, hostActivityProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectInboxMessageAdapter(instance, inboxMessageAdapterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // The last injection. Nothing here reads the fields back, so the order among these seven
    // assignments only matters if the fragment's field setters or later code depend on it.
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
  }

  public static void injectHostActivity(KeywordRollupFragment instance, Activity hostActivity) {
    // Writing the field directly requires hostActivity, and every field assigned below, to be
    // visible from this package. Making any of them private would break compilation here.
    instance.hostActivity = hostActivity;
  }

  public static void injectLayoutManager(KeywordRollupFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDividerDecoration(KeywordRollupFragment instance,
      SimpleDividerItemDecoration itemDividerDecoration) {
    instance.itemDividerDecoration = itemDividerDecoration;
  }

  public static void injectInboxMessageAdapter(KeywordRollupFragment instance,
      InboxMessageAdapter inboxMessageAdapter) {
    instance.inboxMessageAdapter = inboxMessageAdapter;
  }

  public static void injectDisposableManager(KeywordRollupFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(KeywordRollupFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectExoPlayerFactory(KeywordRollupFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }
}
