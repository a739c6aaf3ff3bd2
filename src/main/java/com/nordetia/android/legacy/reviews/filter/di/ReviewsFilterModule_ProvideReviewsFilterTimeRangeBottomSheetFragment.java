/*
 * Supplies injection for ReviewsFilterTimeRangeBottomSheetFragment through the class-keyed
 * injector map. The module declares a nested subcomponent that injects the fragment and binds its
 * factory into the map under the fragment's class. A dispatching injector finds the factory by
 * that class, creates a subcomponent for the given fragment and injects it.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterTimeRangeBottomSheetFragment.ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterTimeRangeBottomSheetFragment {
  /**
   * Private constructor, because the module is used only through its annotations and is never
   * created.
   */
  private ReviewsFilterModule_ProvideReviewsFilterTimeRangeBottomSheetFragment() {}

  /**
   * PerFragment scope binds shared objects to this subcomponent, and one subcomponent exists for
   * each injected fragment.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent extends AndroidInjector<ReviewsFilterTimeRangeBottomSheetFragment> {
    /**
     * This factory is placed in the map, and create takes the fragment instance and returns its
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterTimeRangeBottomSheetFragment> {}
  }

  /**
   * Binds the factory so ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterTimeRangeBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent.Factory factory);

}
