/*
 * Shows a dialog that lists profiles under social network headers for a report profile filter, and
 * passes the user's choices to ReportFilterProfilesViewModel. Callers must create it with
 * getInstance, which stores the filter in the arguments. onViewCreated reads the filter back and
 * fails at once if it is missing, then setup connects the injected adapter, item decorator and
 * toolbar to the view model and starts observing the list and the dismiss events. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.ReportFilterProfilesViewBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.reports.detail.filters.ReportDetailFilterUIEvent
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview.ReportFilterProfilesAdapter
import com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.ReportFilterProfilesViewModel
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ReportFilterProfilesFragment : Hilt_ReportFilterProfilesFragment() {

    private val viewModel: ReportFilterProfilesViewModel by viewModels()

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var profilesAdapter: ReportFilterProfilesAdapter

    private var _binding: ReportFilterProfilesViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReportFilterProfilesViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull throws IllegalArgumentException with this message when the arguments or
        // the parcelable are absent, and otherwise passes the filter to setup.
        requireNotNull(arguments?.getParcelable<ReportFilter.Profiles>(EXTRA_FILTER_PROFILE_TYPE)) {
            "Bottom Sheet fragment started with no valid ReportFilter.Profiles.\n" +
                "Use the getInstance() function to pass in filter correctly."
        }.also(::setup)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        _binding = null
    }

    private fun setup(filterType: ReportFilter.Profiles) {
        profilesAdapter.imageLoader = imageLoaderFactory.from(this)
        // The adapter uses the filter's singleChoice flag to decide how it handles selection.
        profilesAdapter.isSingleChoice = filterType.singleChoice
        with(binding.recyclerView) {
            adapter = profilesAdapter
            addItemDecoration(itemDecorator)
        }
        binding.filterToolbar.setEndIconClickListener { viewModel.onClickConfirm() }
        // Position 0 and every social network header start a group. For rows [header, profile,
        // profile, divider], first is 0, second is 1 because a profile follows a header, and last
        // is 2 because a Divider comes next.
        itemDecorator.isFirstItem = {
            it == 0 ||
                profilesAdapter.getViewState(it) is ReportFilterProfileViewState.SocialNetworkViewState
        }
        itemDecorator.isSecondItem = {
            profilesAdapter.getViewState(it) is ReportFilterProfileViewState.ProfileViewState &&
                profilesAdapter.getViewState(it - 1) is ReportFilterProfileViewState.SocialNetworkViewState
        }
        itemDecorator.isLastItem = {
            profilesAdapter.getViewState(it + 1) is ReportFilterProfileViewState.Divider
        }
        // Method references send row clicks and bulk-select clicks straight to the view model.
        profilesAdapter.onClick = viewModel::onClick
        profilesAdapter.onClickBulkSelect = viewModel::onBulkSelect
        viewModel.setup(filterType)
        setupObservers()
    }

    private fun setupObservers() {
        with(viewModel) {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed, and each new list replaces the adapter's contents.
            profilesViewStatesLiveData.observe(viewLifecycleOwner) { profilesAdapter.submitList(it) }
            uiEventLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is ReportDetailFilterUIEvent.Dismiss -> dismiss()
                    }
                }
            )
        }
    }

    companion object {
        const val TAG = "report_filter_profiles"

        private const val EXTRA_FILTER_PROFILE_TYPE = "extra_profile_filter_type"

        @JvmStatic
        fun getInstance(filterType: ReportFilter.Profiles): DialogFragment =
            ReportFilterProfilesFragment().apply {
                // The filter travels as a Parcelable in the arguments bundle, so it is still there
                // when the fragment is recreated.
                arguments =
                    Bundle().apply {
                        putParcelable(
                            EXTRA_FILTER_PROFILE_TYPE,
                            filterType
                        )
                    }
            }
    }
}

/**
 * Holds the same key string as the companion's EXTRA_FILTER_PROFILE_TYPE.
 */
private const val EXTRA_PROFILE_FILTER_TYPE = "extra_profile_filter_type"
