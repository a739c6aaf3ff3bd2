/*
 * Lets Dagger's Android injection inject a ReviewsFilterTimeRangeBottomSheetFragment. A map entry
 * keyed by the fragment's class points to the factory of a subcomponent declared here. That
 * factory builds an injector bound to one fragment instance, and the injector fills the fragment's
 * injected members.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterTimeRangeBottomSheetFragment.ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterTimeRangeBottomSheetFragment {

    /**
     * The private constructor and abstract class mean the module is never instantiated, and Dagger
     * reads only its annotations.
     */
    private ReviewsFilterModule_ProvideReviewsFilterTimeRangeBottomSheetFragment() {}

    /**
     * The method has no body: Dagger supplies the subcomponent's Factory as the map value. A
     * second entry with the same class key in the same map is a Dagger build error.
     */
    @Binds
    @IntoMap
    @ClassKey(ReviewsFilterTimeRangeBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * The PerFragment scope means a scoped binding is created once per subcomponent, that is, once
     * per injected fragment, and is shared only inside that fragment's graph.
     */
    @PerFragment
    @Subcomponent
    public interface ReviewsFilterTimeRangeBottomSheetFragmentSubcomponent extends AndroidInjector<ReviewsFilterTimeRangeBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviewsFilterTimeRangeBottomSheetFragment> {}
    }
}
