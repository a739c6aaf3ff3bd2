/*
 * Registers the injector for ReviewsFilterNetworksFragment. The nested subcomponent, scoped
 * PerFragment, performs member injection for that fragment, and its Factory is placed in the
 * injector-factory map under the fragment's class. Each injection request for a networks fragment
 * creates a new subcomponent through that factory, so its scoped objects are not shared across
 * fragments.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterNetworksFragmentInjector.ReviewsFilterNetworksFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterNetworksFragmentInjector {
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterNetworksFragmentSubcomponent extends AndroidInjector<ReviewsFilterNetworksFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterNetworksFragment> {}
  }

  /**
   * Private so the module cannot be instantiated; only its annotations are used.
   */
  private ReviewsFilterModule_ProvideReviewsFilterNetworksFragmentInjector() {}

  /**
   * The key is exactly ReviewsFilterNetworksFragment.class, the class the lookup uses for this
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterNetworksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterNetworksFragmentSubcomponent.Factory builder);
}
