/*
 * Fills the injected fields of a ReviewsFilterSortByBottomSheetFragment. It keeps six providers
 * from construction. injectMembers reads each one and writes the results: first the activity
 * context and view-model factory through InjectableBottomSheetDialogFragment_MembersInjector, then
 * the host context, layout manager, sort-by adapter and item decorator through this class's own
 * static inject methods. Those methods assign the fragment's fields directly, so the fields cannot
 * be private.
 */
package com.nordetia.android.reviews.filter.view.sort;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.android.reviews.filter.view.sort.recyclerview.ReviewsFilterSortByAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterSortByBottomSheetFragment_MembersInjector implements MembersInjector<ReviewsFilterSortByBottomSheetFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> hostContextProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ReviewsFilterSortByAdapter> sortByAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  /**
   * Only stores the six providers. No dependency is obtained until injectMembers is called.
   */
  public ReviewsFilterSortByBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ReviewsFilterSortByAdapter> sortByAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.sortByAdapterProvider = sortByAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<ReviewsFilterSortByBottomSheetFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ReviewsFilterSortByAdapter> sortByAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterSortByBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, sortByAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterSortByBottomSheetFragment instance) {
    // This injector sets no Android injector on the fragment, in contrast to the saved-views
    // fragment's injector. The base class receives only the activity context and the view-model
    // factory from here.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    // One LinearLayoutManager is fetched and stored here, whereas the saved-views fragment keeps
    // the provider itself. This fragment therefore works with the single instance it obtained at
    // injection.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // The adapter and the decorator each come from their providers once per injectMembers call.
    injectSortByAdapter(instance, sortByAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectHostContext(ReviewsFilterSortByBottomSheetFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectLinearLayoutManager(ReviewsFilterSortByBottomSheetFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectSortByAdapter(ReviewsFilterSortByBottomSheetFragment instance,
      ReviewsFilterSortByAdapter sortByAdapter) {
    instance.sortByAdapter = sortByAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterSortByBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
