/*
 * Hooks ReviewsFilterRatingsFragment into dagger.android. A PerFragment subcomponent does the
 * field injection, and the binding below exposes its Factory in the class-keyed map of injector
 * factories. When a ratings fragment requests injection, its class selects this factory, which
 * builds a subcomponent bound to that fragment instance.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterRatingsFragmentInjector.ReviewsFilterRatingsFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterRatingsFragmentInjector {
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterRatingsFragmentSubcomponent extends AndroidInjector<ReviewsFilterRatingsFragment> {
    /**
     * Dagger supplies the implementation; its create method takes the fragment and returns the
     * injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterRatingsFragment> {}
  }

  /**
   * Blocks instantiation; the module matters only through its declarations.
   */
  private ReviewsFilterModule_ProvideReviewsFilterRatingsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterRatingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterRatingsFragmentSubcomponent.Factory builder);
}
