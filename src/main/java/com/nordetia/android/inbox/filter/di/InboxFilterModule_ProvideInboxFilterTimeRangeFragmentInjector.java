/*
 * Gives InboxFilterTimeRangeFragment its own injector via Dagger's map of factories keyed by
 * fragment class. The @Binds method puts the nested subcomponent's Factory into that map. During
 * injection, dagger.android uses the fragment's class to find the Factory, creates a subcomponent
 * bound to that instance and fills the fragment's @Inject fields.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <b>Purpose: </b> Contains a {@link Module} that's responsible for constructing and providing a
 * {@link InboxFilterTimeRangeFragmentSubcomponent} as an {@link AndroidInjector}.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module(subcomponents = InboxFilterModule_ProvideInboxFilterTimeRangeFragmentInjector.InboxFilterTimeRangeFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterTimeRangeFragmentInjector {

    /**
     * Only the annotations are used, so instantiation is blocked with a private constructor.
     */
    private InboxFilterModule_ProvideInboxFilterTimeRangeFragmentInjector() {
        // Not instantiable.
    }

    /**
     * The parameter just names the type to bind; Dagger provides the Factory and keys it by the
     * fragment class, which must be unique in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxFilterTimeRangeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxFilterTimeRangeFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface InboxFilterTimeRangeFragmentSubcomponent extends
            AndroidInjector<InboxFilterTimeRangeFragment> {

        /**
         * Creating the subcomponent through this Factory binds the given fragment instance for use
         * inside it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxFilterTimeRangeFragment> {
        }
    }
}
