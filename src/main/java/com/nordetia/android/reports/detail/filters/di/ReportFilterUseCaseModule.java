/*
 * Groups the social networks and profiles use-case modules, so a component gets both by including
 * this one; it declares no bindings of its own.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.reports.detail.filters.profiles.di.ReportFilterProfilesUseCaseModule;
import com.nordetia.android.reports.detail.filters.socialnetworks.di.ReportFilterSocialNetworksUseCaseModule;

import dagger.Module;

@Module(
    includes = {
        ReportFilterSocialNetworksUseCaseModule.class,
        ReportFilterProfilesUseCaseModule.class
    }
)
public abstract class ReportFilterUseCaseModule {

}
