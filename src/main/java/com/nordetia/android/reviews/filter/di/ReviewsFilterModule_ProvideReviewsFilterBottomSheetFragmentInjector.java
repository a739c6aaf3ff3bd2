/*
 * Registers the injector for ReviewsFilterBottomSheetFragment with dagger.android. The module
 * declares a PerFragment subcomponent that injects that fragment, and binds the subcomponent's
 * Factory into the map of AndroidInjector factories under the fragment's class. An injection
 * request for the fragment finds this factory by class, creates the subcomponent and fills the
 * fragment's fields.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.ReviewsFilterBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterBottomSheetFragmentInjector.ReviewsFilterBottomSheetFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterBottomSheetFragmentInjector {
  /**
   * PerFragment matches the scope on the contributing method, so scoped bindings live once per
   * created subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterBottomSheetFragmentSubcomponent extends AndroidInjector<ReviewsFilterBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterBottomSheetFragment> {}
  }

  /**
   * Private constructor: the module is read only for its annotations and never instantiated.
   */
  private ReviewsFilterModule_ProvideReviewsFilterBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterBottomSheetFragmentSubcomponent.Factory builder);
}
