/*
 * Adds six filter view-model implementations to a map of view models, each keyed by its own
 * implementation class through the view-model key annotation. Because the key is the
 * implementation class, a lookup has to use that class rather than any interface it implements.
 * Each binding hands over the implementation instance itself. Each implementation must therefore
 * be injectable, as the content-types one is through its constructor and factory. Two entries with
 * the same key would fail the build.
 */
package com.nordetia.android.reports.detail.filters.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.reports.detail.filters.contenttypes.viewmodel.ReportFilterContentTypesViewModelImpl;
import com.nordetia.android.reports.detail.filters.messagetypes.viewmodel.ReportFilterMessageTypesViewModelImpl;
import com.nordetia.android.reports.detail.filters.posttypes.viewmodel.ReportFilterPostTypesViewModelImpl;
import com.nordetia.android.reports.detail.filters.profiles.viewmodel.ReportFilterProfilesViewModelImpl;
import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.ReportFilterSocialNetworksViewModelImpl;
import com.nordetia.android.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModelImpl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ReportFilterViewModelModule {

    /**
     * The method name reads networks, but the key and the bound type are the social networks
     * implementation; only the key and type affect the map.
     */
    @Binds @IntoMap @ViewModelKey(ReportFilterSocialNetworksViewModelImpl.class)
    abstract ViewModel reportFilterNetworksVieWModel(ReportFilterSocialNetworksViewModelImpl reportFilterNetworksViewModelImpl);

    @Binds @IntoMap @ViewModelKey(ReportFilterPostTypesViewModelImpl.class)
    abstract ViewModel reportFilterPostTypesVieWModel(ReportFilterPostTypesViewModelImpl reportFilterPostTypesViewModel);

    @Binds @IntoMap @ViewModelKey(ReportFilterMessageTypesViewModelImpl.class)
    abstract ViewModel reportFilterMessageTypesVieWModel(ReportFilterMessageTypesViewModelImpl reportFilterMessageTypesViewModel);

    @Binds @IntoMap @ViewModelKey(ReportFilterProfilesViewModelImpl.class)
    abstract ViewModel reportFilterProfilesVieWModel(ReportFilterProfilesViewModelImpl reportFilterProfilesViewModelImpl);

    @Binds @IntoMap @ViewModelKey(ReportFilterTeamMembersViewModelImpl.class)
    abstract ViewModel reportFilterTeamMembersViewModel(ReportFilterTeamMembersViewModelImpl reportFilterTeamMembersViewModel);

    /**
     * The content-types view model comes from its constructor-injected factory, which needs a
     * coroutine dispatchers binding to be available in the installing component.
     */
    @Binds @IntoMap @ViewModelKey(ReportFilterContentTypesViewModelImpl.class)
    abstract ViewModel reportFilterContentTypesViewModel(ReportFilterContentTypesViewModelImpl reportFilterContentTypesViewModel);

}
