/*
 * Wires member injection for MessageDetailsApprovalFragment. The nested subcomponent's factory is
 * bound into Dagger's class-keyed injector map. Injecting a fragment of that class looks up this
 * factory, creates a subcomponent for that instance and injects its fields.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageDetailsApprovalActivityModule_DetailsApprovalFragmentInjector.MessageDetailsApprovalFragmentSubcomponent.class)
public abstract class MessageDetailsApprovalActivityModule_DetailsApprovalFragmentInjector {
    /**
     * The constructor is private because the class only carries abstract binding declarations and
     * is never instantiated.
     */
    private MessageDetailsApprovalActivityModule_DetailsApprovalFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(MessageDetailsApprovalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailsApprovalFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface MessageDetailsApprovalFragmentSubcomponent extends AndroidInjector<MessageDetailsApprovalFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageDetailsApprovalFragment> {}
    }
}
