/*
 * Fills the injectable fields of a MessageEventFragment from eight providers. injectMembers pulls
 * one value from each provider and assigns them in a fixed order: the three inherited members go
 * through InjectableFragment_MembersInjector, then the fragment's own fields go through the static
 * inject methods, which write straight to package-visible fields. get() is called on every
 * provider for every injection, so whether two fragments share an instance depends entirely on how
 * each provider is scoped. The static methods also let another injector set a single field without
 * building this one.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.ui;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageEventFragment_MembersInjector implements MembersInjector<MessageEventFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second ViewModelFactory provider: the first feeds the inherited field through
   * InjectableFragment_MembersInjector, while this one feeds the fragment's own viewModelFactory
   * through injectViewModelFactory below.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  private final Provider<LinearLayoutManager> recyclerViewLinearLayoutManagerProvider;

  private final Provider<SimpleDividerItemDecoration> messageEventItemDividerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<MessageEventAdapter> messageEventAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public MessageEventFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<LinearLayoutManager> recyclerViewLinearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> messageEventItemDividerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<MessageEventAdapter> messageEventAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.recyclerViewLinearLayoutManagerProvider = recyclerViewLinearLayoutManagerProvider;
    this.messageEventItemDividerProvider = messageEventItemDividerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.messageEventAdapterProvider = messageEventAdapterProvider;
  }

  /**
   * The argument order must match the constructor's, because two parameters share the type
   * Provider<ViewModelFactory> and swapping them would still compile.
   */
  public static MembersInjector<MessageEventFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<LinearLayoutManager> recyclerViewLinearLayoutManagerProvider,
      Provider<SimpleDividerItemDecoration> messageEventItemDividerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<MessageEventAdapter> messageEventAdapterProvider) {
    return new MessageEventFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, viewModelFactoryProvider2, recyclerViewLinearLayoutManagerProvider, messageEventItemDividerProvider, imageLoaderFactoryProvider, messageEventAdapterProvider);
  }

  @Override
  public void injectMembers(MessageEventFragment instance) {
    // Inherited members are set before the fragment's own fields, and every provider is queried
    // anew on each call.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectRecyclerViewLinearLayoutManager(instance, recyclerViewLinearLayoutManagerProvider.get());
    injectMessageEventItemDivider(instance, messageEventItemDividerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectMessageEventAdapter(instance, messageEventAdapterProvider.get());
  }

  /**
   * These setters store whatever they receive with no check, so a null handed in is kept as is.
   */
  public static void injectViewModelFactory(MessageEventFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRecyclerViewLinearLayoutManager(MessageEventFragment instance,
      LinearLayoutManager recyclerViewLinearLayoutManager) {
    instance.recyclerViewLinearLayoutManager = recyclerViewLinearLayoutManager;
  }

  public static void injectMessageEventItemDivider(MessageEventFragment instance,
      SimpleDividerItemDecoration messageEventItemDivider) {
    instance.messageEventItemDivider = messageEventItemDivider;
  }

  public static void injectImageLoaderFactory(MessageEventFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectMessageEventAdapter(MessageEventFragment instance,
      MessageEventAdapter messageEventAdapter) {
    instance.messageEventAdapter = messageEventAdapter;
  }
}
