/*
 * Sets up injection for ReviewsFilterTimeRangeFragment. The module declares a subcomponent that
 * injects this fragment and binds the subcomponent's factory into a map keyed by the fragment's
 * class. That class serves as the lookup key when the dispatching injector needs a factory, which
 * then builds a subcomponent for the fragment and injects it.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterTimeRangeFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterTimeRangeFragmentInjector.ReviewsFilterTimeRangeFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterTimeRangeFragmentInjector {
  /**
   * Never instantiated, because only the annotations and the abstract binding are read.
   */
  private ReviewsFilterModule_ProvideReviewsFilterTimeRangeFragmentInjector() {}

  /**
   * Bindings scoped PerFragment are reused only inside this subcomponent, so each injected
   * fragment gets its own set.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterTimeRangeFragmentSubcomponent extends AndroidInjector<ReviewsFilterTimeRangeFragment> {
    /**
     * This factory is the value the map holds, and create receives the fragment and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterTimeRangeFragment> {}
  }

  /**
   * Binds the factory so ReviewsFilterTimeRangeFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterTimeRangeFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterTimeRangeFragmentSubcomponent.Factory factory);

}
