/*
 * Sets up a ReminderFilterAuthorsFragment by taking one value from each of seven Dagger providers
 * and writing it into the fragment. The activity context and view model factory go through the
 * shared bottom-sheet base class injector. The other five values are assigned straight to fields
 * by static helpers in this class: host context, image loader factory, authors adapter, layout
 * manager and item decorator. Every injectMembers call runs get() again, so provider scoping
 * decides whether the adapter, layout manager and decorator are new or shared.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.authors;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview.ReminderFilterAuthorsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderFilterAuthorsFragment_MembersInjector implements MembersInjector<ReminderFilterAuthorsFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Has the same type as activityContextProvider, so only argument position tells the two apart.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ReminderFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  /**
   * Swapping the two Provider<Activity> arguments would still compile but would inject the wrong
   * context, so callers must keep this order.
   */
  public ReminderFilterAuthorsFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReminderFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReminderFilterAuthorsFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReminderFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReminderFilterAuthorsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, imageLoaderFactoryProvider, authorsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReminderFilterAuthorsFragment instance) {
    // Base-class fields are filled first, then the fragment's own fields in declaration order.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // Only the field is assigned here. Attaching the adapter, layout manager and decorator to a
    // list happens elsewhere.
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Each static helper writes one field directly, so it can set that field without the other
   * providers. It requires the field to be non-private in the fragment.
   */
  public static void injectHostContext(ReminderFilterAuthorsFragment instance,
      Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectImageLoaderFactory(ReminderFilterAuthorsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthorsAdapter(ReminderFilterAuthorsFragment instance,
      ReminderFilterAuthorsAdapter authorsAdapter) {
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectLinearLayoutManager(ReminderFilterAuthorsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ReminderFilterAuthorsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
