/*
 * Registers the injector for ReviewsFilterTagsFragment. A PerFragment subcomponent performs member
 * injection for the tags fragment, and its Factory is bound into the injector-factory map under
 * that fragment class. A tags fragment asking to be injected is matched by class to this factory,
 * which creates a new subcomponent per request.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterTagsFragmentInjector.ReviewsFilterTagsFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterTagsFragmentInjector {
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterTagsFragmentSubcomponent extends AndroidInjector<ReviewsFilterTagsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterTagsFragment> {}
  }

  /**
   * Not instantiable; only the declarations are read.
   */
  private ReviewsFilterModule_ProvideReviewsFilterTagsFragmentInjector() {}

  /**
   * Contributes one entry to the shared fragment injector map; reusing this key elsewhere would
   * collide.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterTagsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterTagsFragmentSubcomponent.Factory builder);
}
