/*
 * Registers a map entry keyed by ReviewsFilterTimeRangeFragment's class whose value is a
 * per-fragment subcomponent factory. When Dagger's Android injection looks up that class, the
 * factory builds an injector for the given fragment instance, which then injects its members.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterTimeRangeFragmentInjector.ReviewsFilterTimeRangeFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterTimeRangeFragmentInjector {

    private ReviewsFilterModule_ProvideReviewsFilterTimeRangeFragmentInjector() {}

    /**
     * The Binds method has no body. Dagger uses the subcomponent's Factory as the map value under
     * the fragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(ReviewsFilterTimeRangeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterTimeRangeFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface ReviewsFilterTimeRangeFragmentSubcomponent extends AndroidInjector<ReviewsFilterTimeRangeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviewsFilterTimeRangeFragment> {}
    }
}
