/*
 * Wires dependency injection for ReviewsFilterBottomSheetFragment. The module declares a
 * subcomponent for that fragment and binds the subcomponent's factory into a map keyed by the
 * fragment class. A dispatching injector can then look up the factory from the fragment's class
 * and build a subcomponent that injects it.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.ReviewsFilterBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterBottomSheetFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterBottomSheetFragmentInjector.ReviewsFilterBottomSheetFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterBottomSheetFragmentInjector {
  /**
   * Never instantiated, because the class serves only through its annotations and its abstract
   * binding.
   */
  private ReviewsFilterModule_ProvideReviewsFilterBottomSheetFragmentInjector() {}

  /**
   * PerFragment scoping ties scoped bindings to one subcomponent instance, and one is built for
   * each fragment injected.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterBottomSheetFragmentSubcomponent extends AndroidInjector<ReviewsFilterBottomSheetFragment> {
    /**
     * The create method of this factory takes the fragment and returns its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsFilterBottomSheetFragment> {}
  }
  
  /**
   * Binds the factory so ReviewsFilterBottomSheetFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterBottomSheetFragmentSubcomponent.Factory factory);
}
