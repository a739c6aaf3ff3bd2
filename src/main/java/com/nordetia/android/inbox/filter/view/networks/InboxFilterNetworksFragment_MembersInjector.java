/*
 * Fills the dependency fields of an InboxFilterNetworksFragment that already exists, using Dagger
 * providers handed over once at construction. injectMembers first passes the three values shared
 * by injectable fragments to InjectableFragment_MembersInjector, then writes the four fields
 * declared on this fragment through the static setters below. Every dependency except the layout
 * manager is resolved with get() during that call. For the layout manager, the Provider itself is
 * stored, so the fragment can ask for managers later. The providers are held but not called until
 * injectMembers runs.
 */
package com.nordetia.android.inbox.filter.view.networks;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.inbox.filter.view.networks.recyclerview.InboxFilterNetworksAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InboxFilterNetworksFragment_MembersInjector implements MembersInjector<InboxFilterNetworksFragment> {
  /**
   * Each provider stays unresolved until injectMembers, so one injector can fill many fragment
   * instances, asking the providers again on every call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<InboxFilterNetworksAdapter> inboxFilterAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterNetworksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterNetworksAdapter> inboxFilterAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inboxFilterAdapterProvider = inboxFilterAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterNetworksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InboxFilterNetworksAdapter> inboxFilterAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterNetworksFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, inboxFilterAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Must run before the fragment reads any injected field. The calls are plain assignments in
   * sequence with no error handling, so if a provider's get() throws, every field after it stays
   * unset; the base-class members are always written first.
   */
  @Override
  public void injectMembers(InboxFilterNetworksFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInboxFilterAdapter(instance, inboxFilterAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // Unlike the lines around it, this passes the provider rather than a resolved value. The
    // fragment's field therefore holds a Provider<LinearLayoutManager> and obtains managers by
    // calling get() itself. Whether each call yields a new manager depends on how that binding is
    // scoped.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * The static setters write straight into the fragment's fields, so those fields cannot be
   * private. Being public and static, the setters can be called by other injectors, in the same
   * way this class calls InjectableFragment_MembersInjector.
   */
  public static void injectInboxFilterAdapter(InboxFilterNetworksFragment instance,
      InboxFilterNetworksAdapter inboxFilterAdapter) {
    instance.inboxFilterAdapter = inboxFilterAdapter;
  }

  public static void injectImageLoaderFactory(InboxFilterNetworksFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManagerProvider(InboxFilterNetworksFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(InboxFilterNetworksFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
