/*
 * Declares injectors for six report filter fragments, each marked per-fragment scoped. Dagger's
 * Android extension turns each abstract method into a companion module that holds a subcomponent
 * and a map entry keyed by the fragment class. The included module's bindings sit in the component
 * that installs this module, where each fragment subcomponent can see them. A companion module's
 * name is built from this module's name and the method name. Renaming a method therefore renames
 * its companion module.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypesFragment;
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesFragment;
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypesFragment;
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfilesFragment;
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworksFragment;
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {InjectableSupportFragmentModule.class})
public abstract class ReportFilterFragmentModule {

    // The scope annotation is carried onto the subcomponent, so a per-fragment-scoped binding
    // gives one object per injected fragment instance.
    @PerFragment
    @ContributesAndroidInjector()
    abstract ReportFilterMessageTypesFragment provideReportFilterMessageTypesFragmentInjector();

    // The method name says networks, but the fragment type is the social networks one; the
    // companion module takes the method's name.
    @PerFragment
    @ContributesAndroidInjector()
    abstract ReportFilterSocialNetworksFragment provideReportFilterNetworksFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReportFilterPostTypesFragment provideReportFilterPostTypesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReportFilterTeamMembersFragment provideReportFilterTeamMembersFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReportFilterContentTypesFragment provideReportFilterContentTypesFragmentInjector();

    // The method name says network profiles, but the fragment type is the profiles one, and the
    // companion module follows the method name.
    @PerFragment
    @ContributesAndroidInjector
    abstract ReportFilterProfilesFragment provideReportFilterNetworkProfilesFragmentInjector();

}
