/*
 * Lets InboxFilterSortByFragment be injected through Dagger's class-keyed injector map. The @Binds
 * method files the nested subcomponent's Factory under the fragment's class. When the fragment is
 * injected, dagger.android looks that class up, builds a subcomponent around the instance and
 * injects the fragment's @Inject members.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <b>Purpose: </b> Contains a {@link Module} that's responsible for constructing and providing a
 * {@link InboxFilterSortByFragmentSubcomponent} as an {@link AndroidInjector}.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module(subcomponents = InboxFilterModule_ProvideInboxFilterSortByFragmentInjector.InboxFilterSortByFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterSortByFragmentInjector {

    /**
     * A private constructor keeps this annotation-only module from being instantiated.
     */
    private InboxFilterModule_ProvideInboxFilterSortByFragmentInjector() {
        // Not instantiable.
    }

    /**
     * The map key is the fragment class, so only one factory may be bound to it across the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxFilterSortByFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxFilterSortByFragmentSubcomponent.Factory builder);

    /**
     * Scoped objects here are shared within one fragment's subcomponent and never between two
     * fragments.
     */
    @PerFragment
    @Subcomponent
    public interface InboxFilterSortByFragmentSubcomponent extends
            AndroidInjector<InboxFilterSortByFragment> {

        /**
         * The inherited create method receives the fragment instance and exposes it as a binding
         * in the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxFilterSortByFragment> {
        }
    }
}
