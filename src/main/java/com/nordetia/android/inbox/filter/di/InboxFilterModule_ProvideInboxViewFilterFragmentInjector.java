package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.inboxview.InboxViewFilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <b>Purpose: </b> Contains a {@link Module} that's responsible for constructing and providing a
 * {@link InboxViewFilterFragmentSubcomponent} as an {@link AndroidInjector}.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module(subcomponents = InboxFilterModule_ProvideInboxViewFilterFragmentInjector.InboxViewFilterFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxViewFilterFragmentInjector {

    /**
     * Private so the module is only ever read by Dagger for its bindings and never created
     * directly.
     */
    private InboxFilterModule_ProvideInboxViewFilterFragmentInjector() {
        // Not instantiable.
    }

    /**
     * Keys this factory by InboxViewFilterFragment; the map key must be unique across the graph or
     * the component fails to build.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxViewFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxViewFilterFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent per fragment instance, so PerFragment objects are not shared between
     * fragments.
     */
    @PerFragment
    @Subcomponent
    public interface InboxViewFilterFragmentSubcomponent extends
            AndroidInjector<InboxViewFilterFragment> {

        /**
         * Dagger builds this factory; it takes the fragment instance when the subcomponent is
         * created.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxViewFilterFragment> {
        }
    }
}
