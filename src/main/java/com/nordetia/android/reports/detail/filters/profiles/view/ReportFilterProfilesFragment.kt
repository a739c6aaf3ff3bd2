/*
 * Shows a bottom sheet listing profiles to filter a report by, and passes the confirmed choice
 * back to the screen behind it. A caller builds the sheet with getInstance, which stores a
 * ReportFilter.Profiles in the arguments. onViewCreated reads that filter back, then setup wires
 * the list, the confirm button, the divider rules and the click callbacks, seeds the view model
 * and starts observing. Lists of view states from the view model go to the adapter. Its events
 * either close the sheet or hand the selection to the activity-scoped ReportDetailViewModel.
 */
package com.nordetia.android.reports.detail.filters.profiles.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.reports.detail.filters.profiles.view.recyclerview.ReportFilterProfilesAdapter
import com.nordetia.android.reports.detail.filters.profiles.viewmodel.ReportFilterProfilesViewModel
import com.nordetia.android.reports.detail.filters.profiles.viewmodel.ReportFilterProfilesViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

/**
 * Key under which getInstance writes the filter and onViewCreated reads it back, so both sides
 * must use this same constant.
 */
private const val EXTRA_PROFILE_FILTER_TYPE = "extra_profile_filter_type"

class ReportFilterProfilesFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.report_filter_profiles_view

    @Inject
    lateinit var profilesAdapter: ReportFilterProfilesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Scoped to this fragment, so its state lasts only as long as the sheet, and it is built with
     * the same viewModelFactory as the parent model.
     */
    private val viewModel: ReportFilterProfilesViewModel by viewModels<ReportFilterProfilesViewModelImpl>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the hosting activity, so the selection reaches the detail screen's model, which
     * outlives this sheet.
     */
    private val parentViewModel: ReportDetailViewModel by activityViewModels<ReportDetailViewModelImpl> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Building the fragment any way other than getInstance leaves no argument under this key,
        // so it fails here rather than showing an empty list.
        val reportFilterType = arguments?.getParcelable<ReportFilter.Profiles>(EXTRA_PROFILE_FILTER_TYPE)
            ?: throw IllegalArgumentException("Bottom Sheet fragment started with no valid ReportFilter.Profiles.\nUse the getInstance() function to pass in filter correctly.")

        setup(reportFilterType)
    }

    private fun setup(filterType: ReportFilter.Profiles) {

        profilesAdapter.imageLoader = imageLoaderFactory.from(this)
        profilesAdapter.singleChoice = filterType.singleChoice

        // requireView cannot throw here because setup runs only from onViewCreated.
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recycler_view).run {
                adapter = profilesAdapter
                layoutManager = linearLayoutManager
                addItemDecoration(itemDecorator)
            }

            findViewById<FilterToolbarItemView>(R.id.filter_toolbar).endIconClickListener = View.OnClickListener {
                viewModel.onClickConfirm()
            }
        }

        // For example, with rows [SocialNetwork, Profile, Profile, Divider, SocialNetwork,
        // Profile], rows 0 and 4 count as first items, row 1 as a second item and row 2 as a last
        // item.
        itemDecorator.setFirstItem { adapterPosition ->
            val viewState = profilesAdapter.getViewState(adapterPosition)
            (adapterPosition == 0) || (viewState is ReportFilterProfileViewState.SocialNetworkViewState)
        }
        itemDecorator.setSecondItem { adapterPosition ->
            (profilesAdapter.getViewState(adapterPosition) is ReportFilterProfileViewState.ProfileViewState) && profilesAdapter.getViewState(
                adapterPosition - 1
            ) is ReportFilterProfileViewState.SocialNetworkViewState
        }
        itemDecorator.setLastItem { adapterPosition ->
            profilesAdapter.getViewState(adapterPosition + 1) is ReportFilterProfileViewState.Divider
        }

        // These callbacks are method references, so every row click and bulk-select action goes
        // straight to the view model.
        with(profilesAdapter) {
            onClick = viewModel::onClick
            onClickBulkSelect = viewModel::onBulkSelect
        }

        // This runs after the callbacks and the decorator rules are in place, and LiveData hands
        // its latest value to an observer as soon as it is added.
        viewModel.setup(selectedProfiles = filterType)

        setupObservers()
    }

    private fun setupObservers() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.profilesViewStatesLiveData.observe(viewLifecycleOwner) {
            profilesAdapter.submitList(it)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ReportFilterProfilesUIEvent.Dismiss -> dismiss()
                is ReportFilterProfilesUIEvent.SetSelectedProfiles -> parentViewModel.select(selectedProfiles = it.profiles)
            }
        })
    }

    companion object {

        const val TAG = "report_filter_profiles"

        @JvmStatic
        fun getInstance(filterType: ReportFilter.Profiles): DialogFragment {
            return ReportFilterProfilesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PROFILE_FILTER_TYPE, filterType)
                }
            }
        }
    }
}
