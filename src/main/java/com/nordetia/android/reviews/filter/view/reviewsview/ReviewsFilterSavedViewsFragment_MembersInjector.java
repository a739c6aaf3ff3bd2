/*
 * Fills the injected fields of a ReviewsFilterSavedViewsFragment after the fragment has been
 * created. Seven providers are kept from construction. injectMembers reads them and writes the
 * results into the fragment: first the inherited fields through
 * InjectableFragment_MembersInjector, then the fragment's own host context, layout-manager
 * provider, saved-views adapter and item decorator. The static inject methods each write one field
 * and can be called on their own. They assign the fragment's fields directly, so those fields
 * cannot be private.
 */
package com.nordetia.android.reviews.filter.view.reviewsview;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.android.reviews.filter.view.reviewsview.recyclerview.ReviewsFilterSavedViewsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReviewsFilterSavedViewsFragment_MembersInjector implements MembersInjector<ReviewsFilterSavedViewsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MainActivity> hostContextProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ReviewsFilterSavedViewsAdapter> savedViewsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  /**
   * Only stores the providers. Nothing is read from them until injectMembers runs, so building
   * this injector does not build any dependency.
   */
  public ReviewsFilterSavedViewsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ReviewsFilterSavedViewsAdapter> savedViewsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.savedViewsAdapterProvider = savedViewsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReviewsFilterSavedViewsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ReviewsFilterSavedViewsAdapter> savedViewsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReviewsFilterSavedViewsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostContextProvider, linearLayoutManagerProvider, savedViewsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterSavedViewsFragment instance) {
    // The inherited fields are written first: the Android injector, the activity context and the
    // view-model factory, each through the base fragment's injector.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    // Unlike every other member, the layout-manager provider itself is stored rather than one
    // value. The fragment can call get() later and obtain a LinearLayoutManager each time it asks,
    // and whether each one is new depends on the provider's binding.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    // The adapter and the decorator are fetched once per injectMembers call, so the fragment keeps
    // whatever instances the providers return at that moment.
    injectSavedViewsAdapter(instance, savedViewsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectHostContext(ReviewsFilterSavedViewsFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  /**
   * Takes a Provider rather than a LinearLayoutManager, to match the type of the fragment's field.
   */
  public static void injectLinearLayoutManagerProvider(ReviewsFilterSavedViewsFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectSavedViewsAdapter(ReviewsFilterSavedViewsFragment instance,
      ReviewsFilterSavedViewsAdapter savedViewsAdapter) {
    instance.savedViewsAdapter = savedViewsAdapter;
  }

  public static void injectItemDecorator(ReviewsFilterSavedViewsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
