/*
 * Wires ReviewsFilterDigestFragment into dagger.android injection. A PerFragment subcomponent
 * injects the fragment, and its Factory is bound into the class-keyed map of injector factories. A
 * digest fragment asking for injection is matched by its class to this factory, which creates a
 * fresh subcomponent for that fragment.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterDigestFragmentInjector.ReviewsFilterDigestFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterDigestFragmentInjector {
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterDigestFragmentSubcomponent extends AndroidInjector<ReviewsFilterDigestFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterDigestFragment> {}
  }

  /**
   * Never constructed; Dagger reads this class for its bindings only.
   */
  private ReviewsFilterModule_ProvideReviewsFilterDigestFragmentInjector() {}

  /**
   * Binding the Factory as AndroidInjector.Factory<?> lets every fragment's factory share one map
   * value type.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterDigestFragmentSubcomponent.Factory builder);
}
