/*
 * Shows a bottom sheet listing social networks for a report filter, where the user picks one and
 * confirms. The filter arrives as a parcelable argument written by getInstance and read back in
 * onViewCreated. Item clicks and the toolbar's end icon go to this sheet's own view model. Its
 * list state feeds the adapter, and its events either pass the chosen network to the activity-wide
 * report detail view model or close the sheet.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view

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
import com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview.ReportFilterSocialNetworksAdapter
import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.ReportFilterSocialNetworksViewModel
import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.ReportFilterSocialNetworksViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModel
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Bundle key that getInstance writes the filter under and onViewCreated reads it back from.
 */
private const val EXTRA_SOCIAL_NETWORKS_FILTER_TYPE = "extra_social_networks_filter_type"

class ReportFilterSocialNetworksFragment : InjectableBottomSheetDialogFragment() {
    
    companion object {
        const val TAG = "report_filter_social_networks"
        
        /**
         * Exposes getInstance as a static method to Java callers.
         */
        @JvmStatic
        fun getInstance(
            filterType: ReportFilter.SocialNetworks
        ): DialogFragment {
            // Building the sheet this way is how the filter argument gets attached; a sheet
            // created without it throws in onViewCreated.
            return ReportFilterSocialNetworksFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_SOCIAL_NETWORKS_FILTER_TYPE, filterType)
                }
            }
        }
        
    }
    
    /**
     * The injected fields are lateinit, so injection must finish before setup runs or accessing
     * them throws.
     */
    @Inject lateinit var itemDecorator: ListMenuItemDecorator
    
    @Inject lateinit var socialNetworksAdapter: ReportFilterSocialNetworksAdapter
    
    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    
    override val layoutResourceId: Int
        get() = R.layout.report_filter_social_networks_view
    
    /**
     * Scoped to this fragment, so its state goes away with the sheet; built by the inherited
     * viewModelFactory.
     */
    private val viewModel: ReportFilterSocialNetworksViewModel by viewModels<ReportFilterSocialNetworksViewModelImpl> { viewModelFactory }
    
    /**
     * Scoped to the hosting activity, so it is the same instance the report detail screen uses,
     * and it receives the selection.
     */
    private val parentViewModel: ReportDetailViewModel by activityViewModels<ReportDetailViewModelImpl> { viewModelFactory }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Missing arguments or a missing key both give null here, which throws before any view is
        // wired.
        val filterType = arguments?.getParcelable<ReportFilter.SocialNetworks>(EXTRA_SOCIAL_NETWORKS_FILTER_TYPE)
                ?: throw IllegalArgumentException(
                    """Bottom Sheet fragment started with no valid ReportFilter.Profiles.
                    |Use the getInstance() function to pass in filter correctly.
                """.trimMargin()
                )
        
        setup(filterType)
    }
    
    private fun setup(filterType: ReportFilter.SocialNetworks) {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = socialNetworksAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
        }
        // Confirming only notifies the view model; any closing happens later through a Dismiss
        // event.
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
                .setEndIconClickListener {
                    viewModel.onClickConfirm()
                }
        // Bound method reference, so each item click goes straight to the view model's onClick.
        socialNetworksAdapter.onClick = viewModel::onClick
        // LiveData hands its current value to a new observer, so state set here still reaches the
        // adapter once setupObservers runs.
        viewModel.setup(filterType)
        setupObservers()
    }
    
    private fun setupObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the sheet's view is destroyed.
        viewModel.socialNetworksViewStatesLiveData.observe(viewLifecycleOwner) {
            socialNetworksAdapter.submitList(it)
        }
        // Selecting and dismissing are separate events, so a selection alone does not close the
        // sheet.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ReportFilterSocialNetworksUIEvent.SetSelectedSocialNetwork ->
                    parentViewModel.select(it.socialNetwork)
                
                is ReportFilterSocialNetworksUIEvent.Dismiss ->
                    dismiss()
            }
        })
    }
    
}
