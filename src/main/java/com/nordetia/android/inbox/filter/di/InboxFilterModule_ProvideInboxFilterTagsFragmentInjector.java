package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * <b>Purpose: </b> Contains a {@link Module} that's responsible for constructing and providing a
 * {@link InboxFilterTagsFragmentSubcomponent} as an {@link AndroidInjector}.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module(subcomponents = InboxFilterModule_ProvideInboxFilterTagsFragmentInjector.InboxFilterTagsFragmentSubcomponent.class)
public abstract class InboxFilterModule_ProvideInboxFilterTagsFragmentInjector {

    /**
     * Private so the module is only ever read by Dagger for its bindings and never created
     * directly.
     */
    private InboxFilterModule_ProvideInboxFilterTagsFragmentInjector() {
        // Not instantiable.
    }

    /**
     * Keys this factory by InboxFilterTagsFragment; the map key must be unique across the graph or
     * the component fails to build.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxFilterTagsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxFilterTagsFragmentSubcomponent.Factory builder);

    /**
     * One subcomponent per fragment instance, so PerFragment objects are not shared between
     * fragments.
     */
    @PerFragment
    @Subcomponent
    public interface InboxFilterTagsFragmentSubcomponent extends
            AndroidInjector<InboxFilterTagsFragment> {

        /**
         * Dagger builds this factory; it takes the fragment instance when the subcomponent is
         * created.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxFilterTagsFragment> {
        }
    }
}
