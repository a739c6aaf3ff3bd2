/*
 * Sets the dependency fields of a ReviewsFilterBottomSheetFragment from five providers captured
 * when the injector is built. A caller gets the injector from create and passes each fragment to
 * injectMembers, which takes one value from every provider and hands it to a static setter. The
 * two fields that InjectableBottomSheetDialogFragment_MembersInjector handles are set before this
 * fragment's own three fields. Each static setter can also be called alone to set one field.
 */
package com.nordetia.android.reviews.filter.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.common.time.DatePickerFactory;
import com.nordetia.android.main2.view.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFilterBottomSheetFragment_MembersInjector implements MembersInjector<ReviewsFilterBottomSheetFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each one again.
   * Whether that returns a shared or a new object depends on the binding behind the provider.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fragManagerProvider;

  private final Provider<MainActivity> hostContextProvider;

  private final Provider<DatePickerFactory> datePickerFactoryProvider;

  public ReviewsFilterBottomSheetFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentManager> fragManagerProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragManagerProvider = fragManagerProvider;
    this.hostContextProvider = hostContextProvider;
    this.datePickerFactoryProvider = datePickerFactoryProvider;
  }

  /**
   * Forwards the providers to the constructor in the same order without checks. A null provider
   * only fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<ReviewsFilterBottomSheetFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FragmentManager> fragManagerProvider,
      Provider<MainActivity> hostContextProvider,
      Provider<DatePickerFactory> datePickerFactoryProvider) {
    return new ReviewsFilterBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, fragManagerProvider, hostContextProvider, datePickerFactoryProvider);
  }

  @Override
  public void injectMembers(ReviewsFilterBottomSheetFragment instance) {
    // The two inherited fields come first. If any get call throws, the sequence stops there and
    // every field after it stays unset.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragManager(instance, fragManagerProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectDatePickerFactory(instance, datePickerFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. With no null
   * check, passing null clears it.
   */
  public static void injectFragManager(ReviewsFilterBottomSheetFragment instance,
      FragmentManager fragManager) {
    instance.fragManager = fragManager;
  }

  public static void injectHostContext(ReviewsFilterBottomSheetFragment instance,
      MainActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectDatePickerFactory(ReviewsFilterBottomSheetFragment instance,
      DatePickerFactory datePickerFactory) {
    instance.datePickerFactory = datePickerFactory;
  }
}
