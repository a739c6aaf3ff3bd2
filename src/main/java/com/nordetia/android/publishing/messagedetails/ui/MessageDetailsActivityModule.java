/*
 * Dagger module for the message details screen: it exposes the activity as a plain Activity,
 * builds the view pager adapter from whatever FragmentManager the graph supplies, and declares
 * injectors for the two fragments shown there, each with its own fragment-scoped module.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragment;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragmentModule;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module(includes=InjectableActivityModule.class)
public abstract class MessageDetailsActivityModule {

    /**
     * Binding the concrete activity to Activity lets fragment-level providers, such as the
     * external app launcher factory in this package, ask for a plain Activity.
     */
    @Binds @PerActivity
    abstract Activity activity(MessageDetailsActivity activity);

    /**
     * Scoped to the activity, so consumers within one activity share one adapter instead of each
     * injection building a new one.
     */
    @PerActivity @Provides
    static MessageDetailsViewPagerAdapter provideMessageDetailsViewPagerAdapter(FragmentManager fragmentManager) {
        return new MessageDetailsViewPagerAdapter(fragmentManager);
    }

    /**
     * Each contributed injector becomes a fragment-scoped subcomponent whose bindings come from
     * the listed module; see the two injector modules below.
     */
    @PerFragment @ContributesAndroidInjector(modules = MessageEventFragmentModule.class)
    abstract MessageEventFragment eventFragmentInjector();

    @PerFragment @ContributesAndroidInjector(modules = MessageDetailsFragmentModule.class)
    abstract MessageDetailsFragment messageDetailsFragmentInjector();

}
