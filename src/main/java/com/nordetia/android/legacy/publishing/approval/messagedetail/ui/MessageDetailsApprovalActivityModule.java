/*
 * Asks Dagger to create a member injector for MessageDetailsApprovalFragment, with its bindings
 * scoped to one fragment through @PerFragment.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MessageDetailsApprovalActivityModule {

    @ContributesAndroidInjector
    @PerFragment
    abstract MessageDetailsApprovalFragment detailsApprovalFragmentInjector();

}
