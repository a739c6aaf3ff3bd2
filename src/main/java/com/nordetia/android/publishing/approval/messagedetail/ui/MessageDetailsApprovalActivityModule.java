/*
 * Declares the dependency graph for the message approval details activity: each of the two
 * fragments it hosts gets its own injector, and the activity instance is exposed wherever an
 * Activity is requested.
 */
package com.nordetia.android.publishing.approval.messagedetail.ui;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragment;
import com.nordetia.android.publishing.messagedetails.activitylayer.ui.MessageEventFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Pulls in the shared activity bindings, so the fragment subcomponents declared below can also use
 * them.
 */
@Module(includes = InjectableActivityModule.class)
public abstract class MessageDetailsApprovalActivityModule {
    @ContributesAndroidInjector // generates a fragment subcomponent and its AndroidInjector.Factory
    @PerFragment
    abstract MessageDetailsApprovalFragment detailsApprovalFragmentInjector();

    @ContributesAndroidInjector(modules = {MessageEventFragmentModule.class}) // injects the message event fragment shown in this activity
    @PerFragment
    abstract MessageEventFragment eventFragmentInjector();

    /**
     * The activity scope means every request for Activity within one activity component resolves
     * to that same instance.
     */
    @PerActivity
    @Binds
    abstract Activity activity(MessageDetailsApprovalActivity activity); // gives access to activity context
}
