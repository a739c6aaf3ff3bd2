/*
 * Ties MessageDetailsFragment to its own @PerFragment subcomponent for dagger.android. The
 * subcomponent's factory is stored under the fragment's class in the injector map, and that
 * factory builds a subcomponent for each fragment instance that is injected.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the MessageDetailsFragment.
 */
@dagger.Module(subcomponents = MessageDetailsActivityModule_MessageDetailsFragmentInjector.MessageDetailsFragmentSubcomponent.class)
public abstract class MessageDetailsActivityModule_MessageDetailsFragmentInjector {
    private MessageDetailsActivityModule_MessageDetailsFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MessageDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final MessageDetailsFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface MessageDetailsFragmentSubcomponent extends AndroidInjector<MessageDetailsFragment> {
        /**
         * No methods are needed, because create(instance), inherited from AndroidInjector.Factory,
         * binds the fragment into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageDetailsFragment> {
        }
    }
}
