/*
 * Registers an injector for ApprovalMessageListFragment with dagger.android. The @Binds method
 * puts the subcomponent's factory into the class-keyed map of AndroidInjector.Factory under
 * ApprovalMessageListFragment.class. Looking up that key and calling create builds a @PerFragment
 * subcomponent from ApprovalMessageListFragmentModule, and its inject call fills the fragment's
 * @Inject members.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.messagelist.ui.ApprovalMessageListFragment;
import com.nordetia.android.publishing.approval.messagelist.ui.ApprovalMessageListFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ApprovalFragmentInjector.ApprovalMessageListFragmentSubcomponent.class)
public abstract class MainActivityModule_ApprovalFragmentInjector {
    /**
     * The class is read only as a module definition, so construction is blocked.
     */
    private MainActivityModule_ApprovalFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ApprovalMessageListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ApprovalMessageListFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent(modules = ApprovalMessageListFragmentModule.class)
    public interface ApprovalMessageListFragmentSubcomponent
            extends AndroidInjector<ApprovalMessageListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApprovalMessageListFragment> {}
    }

}
