/*
 * Declares that each of seven approval filter fragments gets its own dagger.android injector
 * subcomponent. Each abstract method names one fragment type through its return type, and the
 * method itself is never called. The matching ApprovalFilterModule_Provide...Injector module holds
 * that fragment's subcomponent and the map entry that lets it be injected. Including this module
 * in a component is what makes those seven fragments injectable.
 */
package com.nordetia.android.publishing.approval.filternectar.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.ApprovalFilterGeneralBottomSheetFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivitiesFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypesFragment;
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowsFragment;
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and without method bodies, so Dagger only reads the declarations.
 */
@dagger.Module
public abstract class ApprovalFilterModule {

    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterGeneralBottomSheetFragment provideApprovalFilterGeneralBottomSheetFragmentInjector();

    /**
     * The return type, not the method name, picks the fragment this injector serves.
     */
    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterStatusFragment provideApprovalFilterStatusFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterWorkflowsFragment provideApprovalFilterWorkflowsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterMessageTypesFragment provideApprovalFilterMessageTypesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterDigestFragment provideApprovalFilterDigestFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterAuthorsFragment provideApprovalFilterAuthorsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector()
    abstract ApprovalFilterMessageActivitiesFragment provideApprovalFilterMessageActivitiesFragmentInjector();

}
