/*
 * Lets a ReviewsFilterDigestFragment be injected through the class-keyed injector map. The nested
 * subcomponent performs the injection. Its factory is bound into the map under the fragment's
 * class, so looking up that class yields a factory that creates a fresh subcomponent for the given
 * fragment and injects it.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterDigestFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterDigestFragmentInjector.ReviewsFilterDigestFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterDigestFragmentInjector {
  /**
   * Blocks instantiation, because the module is only read through its annotations.
   */
  private ReviewsFilterModule_ProvideReviewsFilterDigestFragmentInjector() {}

  /**
   * Bindings marked PerFragment live as long as one subcomponent, and each subcomponent serves a
   * single fragment instance.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterDigestFragmentSubcomponent extends AndroidInjector<ReviewsFilterDigestFragment> {
    /**
     * This factory is the value stored in the map, and its create method receives the fragment
     * being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterDigestFragment> {}
  }
  
  /**
   * Binds the factory so ReviewsFilterDigestFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterDigestFragmentSubcomponent.Factory factory);
}
