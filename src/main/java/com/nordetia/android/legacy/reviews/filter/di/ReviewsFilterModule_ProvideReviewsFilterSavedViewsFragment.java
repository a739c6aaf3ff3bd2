/*
 * Registers ReviewsFilterSavedViewsFragment for class-keyed injection. The module declares a
 * subcomponent that injects this fragment and binds the subcomponent's factory into a map keyed by
 * the fragment's class. The dispatching injector resolves the factory from that class and creates
 * a subcomponent for each fragment it injects.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.reviewsview.ReviewsFilterSavedViewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterSavedViewsFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterSavedViewsFragment.ReviewsFilterSavedViewsFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterSavedViewsFragment {
  /**
   * The module is never instantiated, because only its annotations and abstract binding matter.
   */
  private ReviewsFilterModule_ProvideReviewsFilterSavedViewsFragment() {}

  /**
   * Objects scoped PerFragment are shared only within one subcomponent, and so within one
   * fragment's injection.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterSavedViewsFragmentSubcomponent extends AndroidInjector<ReviewsFilterSavedViewsFragment> {
    /**
     * This factory is stored in the map, and create receives the fragment instance and returns the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterSavedViewsFragment> {}
  }

  /**
   * Binds the factory so ReviewsFilterSavedViewsFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterSavedViewsFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterSavedViewsFragmentSubcomponent.Factory factory);

}
