/*
 * Sets the injected members of a ReviewsFilterRatingsFragment from six providers captured at
 * construction. injectMembers() first sets the three base-fragment members through
 * InjectableFragment_MembersInjector: the Android injector, the activity context and the
 * view-model factory. It then sets the fragment's own ratings adapter, layout-manager provider and
 * item decorator. The static inject methods write the fragment's fields directly, so the fragment
 * class must keep those fields visible to this package.
 */
package com.nordetia.android.reviews.filter.view.ratings;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.reviews.filter.view.ratings.recyclerview.ReviewsFilterRatingsAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewsFilterRatingsFragment_MembersInjector implements MembersInjector<ReviewsFilterRatingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReviewsFilterRatingsAdapter> ratingsFilterAdapterProvider;

  /**
   * Unlike the other five providers, this one is never resolved here; it is handed to the fragment
   * as it is.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReviewsFilterRatingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReviewsFilterRatingsAdapter> ratingsFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ratingsFilterAdapterProvider = ratingsFilterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector, which is
   * the form callers hold it in.
   */
  public static MembersInjector<ReviewsFilterRatingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReviewsFilterRatingsAdapter> ratingsFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterRatingsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, ratingsFilterAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * The base-fragment members are set before the fragment's own. Each of the five value providers
   * is asked exactly once per call, so for unscoped bindings a repeated injection replaces the
   * adapter and decorator with new objects.
   */
  @Override
  public void injectMembers(ReviewsFilterRatingsFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRatingsFilterAdapter(instance, ratingsFilterAdapterProvider.get());
    // The fragment stores the Provider itself, not a LinearLayoutManager, so it can ask for a
    // manager later, possibly more than once, instead of receiving a single one at injection time.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectRatingsFilterAdapter(ReviewsFilterRatingsFragment instance,
      ReviewsFilterRatingsAdapter ratingsFilterAdapter) {
    instance.ratingsFilterAdapter = ratingsFilterAdapter;
  }

  /**
   * Takes a Provider rather than a value, to match the type of the fragment field it assigns.
   */
  public static void injectLinearLayoutManagerProvider(ReviewsFilterRatingsFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ReviewsFilterRatingsFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
