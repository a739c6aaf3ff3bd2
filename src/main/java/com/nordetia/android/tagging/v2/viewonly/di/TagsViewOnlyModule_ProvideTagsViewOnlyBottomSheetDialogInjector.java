/*
 * Registers a subcomponent factory for TagsViewOnlyBottomSheetFragment in a class-keyed map, so a
 * dispatching Android injector can find the fragment by its class and inject it. The module
 * annotation attaches the nested subcomponent, and the binding puts that subcomponent's factory
 * into the map. Each injection creates a new subcomponent, and the PerFragment scope lives only as
 * long as that subcomponent.
 */
package com.nordetia.android.tagging.v2.viewonly.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Java-based Dagger module that connects a {@link TagsViewOnlyBottomSheetFragment} with a generated Dagger
 * injector through its own subcomponent.
 */
@Module(subcomponents = TagsViewOnlyModule_ProvideTagsViewOnlyBottomSheetDialogInjector.TagsViewOnlyBottomSheetFragmentSubcomponent.class)
public abstract class TagsViewOnlyModule_ProvideTagsViewOnlyBottomSheetDialogInjector {

    /**
     * The private constructor means the module is never instantiated; only its abstract binding
     * and nested types are used.
     */
    private TagsViewOnlyModule_ProvideTagsViewOnlyBottomSheetDialogInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TagsViewOnlyBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagsViewOnlyBottomSheetFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface TagsViewOnlyBottomSheetFragmentSubcomponent extends AndroidInjector<TagsViewOnlyBottomSheetFragment> {

        /**
         * Takes the fragment instance and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TagsViewOnlyBottomSheetFragment> {
        }
    }

}
