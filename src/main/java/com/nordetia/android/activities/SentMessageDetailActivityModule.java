/*
 * Dagger module for the sent-message detail screen that adds a fragment-scoped injector for
 * MessageDetailFragment and binds this activity as the per-activity Activity.
 */
package com.nordetia.android.activities;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.fragments.MessageDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = InjectableActivityModule.class)
public abstract class SentMessageDetailActivityModule {

    @ContributesAndroidInjector
    @PerFragment
    abstract MessageDetailFragment MessageDetailFragmentInjector();

    /**
     * Any per-activity dependency asking for a plain Activity receives this
     * SentMessageDetailActivity.
     */
    @PerActivity
    @Binds
    abstract Activity activity(SentMessageDetailActivity inboxActivity);
}
