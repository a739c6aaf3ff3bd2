/*
 * Registers a way to build a per-fragment injector for InboxFilterNetworksFragment in Dagger's map
 * keyed by fragment class. The @Binds method puts the nested subcomponent's Factory into that map.
 * When the fragment is injected, dagger.android finds the entry by class, creates a subcomponent
 * for that fragment instance and fills its @Inject members.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <b>Purpose: </b> Contains a {@link Module} that's responsible for constructing and providing a
 * {@link InboxFilterNetworksFragmentSubcomponent} as an {@link AndroidInjector}.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module(subcomponents = InboxFilterModule_ProvideInboxFilterNetworksFragmentInjector.InboxFilterNetworksFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterNetworksFragmentInjector {

    /**
     * The module is only read for its annotations, so a private constructor blocks stray
     * instances.
     */
    private InboxFilterModule_ProvideInboxFilterNetworksFragmentInjector() {
        // Not instantiable.
    }

    /**
     * Dagger supplies the nested Factory and stores it under the fragment's class key; a second
     * binding with the same key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxFilterNetworksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxFilterNetworksFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface InboxFilterNetworksFragmentSubcomponent extends
            AndroidInjector<InboxFilterNetworksFragment> {

        /**
         * create(fragment), inherited from AndroidInjector.Factory, makes that fragment instance
         * available as a binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxFilterNetworksFragment> {
        }
    }
}
