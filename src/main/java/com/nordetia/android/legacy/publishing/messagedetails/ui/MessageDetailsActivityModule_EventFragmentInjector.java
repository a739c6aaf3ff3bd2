/*
 * Enables dagger.android injection for MessageEventFragment, which comes from the activitylayer.ui
 * package rather than this one. The module declares a subcomponent for the fragment and enters its
 * factory in the class-keyed injector map, so the fragment's injection request resolves to it.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui.MessageEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the MessageEventFragment.
 */
@dagger.Module(subcomponents = MessageDetailsActivityModule_EventFragmentInjector.MessageEventFragmentSubcomponent.class)
public abstract class MessageDetailsActivityModule_EventFragmentInjector {
    private MessageDetailsActivityModule_EventFragmentInjector() {
    }

    /**
     * If the same class key is bound twice in one component, Dagger rejects it as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageEventFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final MessageEventFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface MessageEventFragmentSubcomponent extends AndroidInjector<MessageEventFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageEventFragment> {
        }
    }
}
