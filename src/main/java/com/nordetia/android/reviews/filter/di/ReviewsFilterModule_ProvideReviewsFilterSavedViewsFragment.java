/*
 * Registers the injector for ReviewsFilterSavedViewsFragment. The module declares a PerFragment
 * subcomponent that injects that fragment, and binds its Factory into the injector-factory map
 * keyed by the fragment class. A saved-views fragment requesting injection is resolved through
 * this entry, and each request yields its own subcomponent and scoped objects.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.reviewsview.ReviewsFilterSavedViewsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterSavedViewsFragment.ReviewsFilterSavedViewsFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterSavedViewsFragment {
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterSavedViewsFragmentSubcomponent extends AndroidInjector<ReviewsFilterSavedViewsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterSavedViewsFragment> {}
  }

  /**
   * The module is never created; Dagger uses only its annotations.
   */
  private ReviewsFilterModule_ProvideReviewsFilterSavedViewsFragment() {}

  /**
   * The map key and the subcomponent's type parameter name the same fragment class, which keeps
   * lookup and injection aligned.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterSavedViewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterSavedViewsFragmentSubcomponent.Factory builder);
}
