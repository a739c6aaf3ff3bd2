/*
 * Makes ReviewsFilterRatingsFragment injectable through the class-keyed injector map. A nested
 * subcomponent carries out the injection, and its factory is bound into the map under the fragment
 * class. A lookup by that class therefore returns a factory that builds one subcomponent for the
 * given fragment and injects it.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterRatingsFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterRatingsFragmentInjector.ReviewsFilterRatingsFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterRatingsFragmentInjector {
  /**
   * Private so the module is never instantiated, since its bindings are abstract.
   */
  private ReviewsFilterModule_ProvideReviewsFilterRatingsFragmentInjector() {}

  /**
   * PerFragment scope lasts as long as this subcomponent, and one subcomponent is made for each
   * fragment injected.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterRatingsFragmentSubcomponent extends AndroidInjector<ReviewsFilterRatingsFragment> {
    /**
     * This factory is what the map holds, and create takes the fragment to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterRatingsFragment> {}
  }
  
  /**
   * Binds the factory so ReviewsFilterRatingsFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterRatingsFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterRatingsFragmentSubcomponent.Factory factory);
}
