/*
 * Makes DraftFragment injectable through dagger.android. The @Binds method enters this
 * subcomponent's Factory in the class-keyed injector map under DraftFragment.class, and each
 * creation yields a @PerFragment subcomponent that injects one fragment.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.fragments.DraftFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_DraftFragmentInjector.DraftFragmentSubcomponent.class)
public abstract class MainActivityModule_DraftFragmentInjector {
    private MainActivityModule_DraftFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(DraftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DraftFragmentSubcomponent.Factory factory);

    /**
     * Lists no modules of its own, so DraftFragment draws only on bindings from the activity
     * graph.
     */
    @PerFragment
    @Subcomponent()
    public interface DraftFragmentSubcomponent
            extends AndroidInjector<DraftFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DraftFragment> {}
    }

}
