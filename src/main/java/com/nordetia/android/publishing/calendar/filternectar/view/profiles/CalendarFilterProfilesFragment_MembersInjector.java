/*
 * Sets the injected fields of a profiles bottom sheet fragment that already exists, using six
 * providers stored when the injector is built. injectMembers first hands the activity context and
 * view model factory to the shared bottom-sheet injector for the inherited fields. It then sets
 * the fragment's own fields in turn: the profiles adapter, the image loader factory, the layout
 * manager and a plain list item decorator. Each injection reads every provider again.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview.CalendarFilterProfilesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFilterProfilesFragment_MembersInjector implements MembersInjector<CalendarFilterProfilesFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CalendarFilterProfilesAdapter> profilesAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Unlike the message-types injector, this one supplies a ListItemDecorator rather than a
   * ListMenuItemDecorator, so the two fragments cannot share a decorator binding.
   */
  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public CalendarFilterProfilesFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<CalendarFilterProfilesFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CalendarFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    // Returns a new injector on each call; no provider is read here.
    return new CalendarFilterProfilesFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, profilesAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(CalendarFilterProfilesFragment instance) {
    // Inherited fields are set first and the four own fields after them, each from a single get()
    // call; an exception from any provider stops injection, leaving later fields unset.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Each static setter assigns one field straight from its argument, so a caller can inject a
   * single dependency without providers; these fields therefore cannot be private in the fragment.
   */
  public static void injectProfilesAdapter(CalendarFilterProfilesFragment instance,
      CalendarFilterProfilesAdapter profilesAdapter) {
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectImageLoaderFactory(CalendarFilterProfilesFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    // The fragment receives a factory rather than a loader, so it builds image loaders itself when
    // it needs them.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManager(CalendarFilterProfilesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(CalendarFilterProfilesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
