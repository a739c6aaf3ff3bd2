/*
 * Hooks ReviewsFilterNetworksFragment into class-keyed injection. The module names a nested
 * subcomponent that injects the fragment and binds that subcomponent's factory into a map under
 * the fragment's class. When the fragment asks to be injected, the dispatching injector finds this
 * factory by class, creates the subcomponent for that instance and injects it.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterNetworksFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterNetworksFragmentInjector.ReviewsFilterNetworksFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterNetworksFragmentInjector {
  /**
   * Prevents instances, because only the annotations and the abstract binding are used.
   */
  private ReviewsFilterModule_ProvideReviewsFilterNetworksFragmentInjector() {}

  /**
   * PerFragment-scoped objects are created at most once per subcomponent, and so at most once per
   * injected fragment.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterNetworksFragmentSubcomponent extends AndroidInjector<ReviewsFilterNetworksFragment> {
    /**
     * The map binding exposes this factory, and its create method takes the fragment and returns
     * the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterNetworksFragment> {}
  }
  
  /**
   * Binds the factory so ReviewsFilterNetworksFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterNetworksFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterNetworksFragmentSubcomponent.Factory factory);
}
