/*
 * Sets the dependency fields of a ReviewsFilterDigestFragment from six providers given to create
 * or the constructor. injectMembers first sets three fields through
 * InjectableFragment_MembersInjector: the Android injector, the activity context and the
 * view-model factory. It then sets the fragment's own adapter, layout-manager provider and item
 * decorator. Five providers are resolved once per call. The layout-manager provider is stored as
 * it is, so the fragment can get managers from it later.
 */
package com.nordetia.android.reviews.filter.view.digest;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.reviews.filter.view.digest.recyclerview.ReviewsFilterDigestAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewsFilterDigestFragment_MembersInjector implements MembersInjector<ReviewsFilterDigestFragment> {
  /**
   * Every provider except the layout-manager one is called exactly once per injectMembers call.
   * Injecting a second fragment therefore asks each provider again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReviewsFilterDigestAdapter> reviewsFilterAdapterProvider;

  /**
   * Handed to the fragment unresolved, so the fragment decides when to obtain a
   * LinearLayoutManager and how many.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReviewsFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReviewsFilterDigestAdapter> reviewsFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reviewsFilterAdapterProvider = reviewsFilterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReviewsFilterDigestAdapter> reviewsFilterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    // Argument order must match the constructor. Swapping two providers of the same type would
    // compile and inject the wrong values.
    return new ReviewsFilterDigestFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, reviewsFilterAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterDigestFragment instance) {
    // Inherited fields are set before the fragment's own. An exception from any get call leaves
    // the later fields unset.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReviewsFilterAdapter(instance, reviewsFilterAdapterProvider.get());
    // Unlike the lines around it, this passes the provider itself. Calling get here would fix a
    // single layout manager at injection time.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Plain field assignment without checks, like the other setters, so null is stored as given.
   */
  public static void injectReviewsFilterAdapter(ReviewsFilterDigestFragment instance,
      ReviewsFilterDigestAdapter reviewsFilterAdapter) {
    instance.reviewsFilterAdapter = reviewsFilterAdapter;
  }

  public static void injectLinearLayoutManagerProvider(ReviewsFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ReviewsFilterDigestFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
