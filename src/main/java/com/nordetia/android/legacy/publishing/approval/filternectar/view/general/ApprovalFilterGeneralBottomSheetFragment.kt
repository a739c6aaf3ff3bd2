/*
 * Hosts the approval filter as a bottom sheet whose inner container swaps between a digest page
 * and detail pages, driven by events from ApprovalFilterViewModel. Toolbar taps go to the view
 * model, which answers through uiEventLiveData. The observer then opens the authors picker as a
 * separate dialog, pushes a page onto the child back stack, pops it, or dismisses the sheet. The
 * toolbar's back icon and title are kept in step with whether a detail page is showing. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.databinding.ApprovalFilterGeneralBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import com.nordetia.android.legacy.publishing.approval.filternectar.view.ApprovalFilterUIEvent
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivitiesFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypesFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowsFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovalFilterGeneralBottomSheetFragment : Hilt_ApprovalFilterGeneralBottomSheetFragment() {

    /**
     * Scoped to this sheet fragment by viewModels().
     */
    private val filterViewModel: ApprovalFilterViewModel by viewModels()
    private var _binding: ApprovalFilterGeneralBottomSheetFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime; setup and the observer only run while the view
     * exists, since the observer is bound to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ApprovalFilterGeneralBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        setupObservers()
        with(binding.filterToolbar) {
            setStartIconClickListener { filterViewModel.onClickBack() }
            setEndIconClickListener { filterViewModel.onClickConfirm() }
            setEndIconVisible(true)
            setStartIcon(R.drawable.ic_arrow_left)
            // The back icon stays hidden on the digest page; navigateTo shows it and
            // NavigateBackOnce hides it again.
            setStartIconVisible(false)
        }
        // Placed without addToBackStack, so the digest is the root page and backStackEntryCount is
        // zero while it shows.
        childFragmentManager.beginTransaction().replace(R.id.container, ApprovalFilterDigestFragment()).commit()
    }

    private fun setupObservers() {
        filterViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when(event) {
                is ApprovalFilterUIEvent.NavigateToPage -> {
                    when(event.navItem){
                        is ApprovalFilterNavItem.Authors -> {
                            // If this isn't added already via a user tapping on Authors second time
                            if (requireFragmentManager().findFragmentByTag("approval_filter_authors_fragment") == null) {
                                // Authors opens as its own dialog on the parent fragment manager
                                // rather than in the child container, so it adds no entry to this
                                // sheet's back stack and leaves the toolbar unchanged.
                                val authorFilterFragment = ApprovalFilterAuthorsFragment()
                                authorFilterFragment.show(requireFragmentManager(), "approval_filter_authors_fragment")
                            }
                        }
                        else -> navigateTo(event.navItem)
                    }
                }
                is ApprovalFilterUIEvent.NavigateBackOnce -> {
                    // With a detail page on the back stack, pop back to the digest and restore its
                    // toolbar; on the digest itself, back closes the whole sheet.
                    if(childFragmentManager.backStackEntryCount > 0){
                        childFragmentManager.popBackStack()
                        with(binding.filterToolbar){
                            setStartIconVisible(false)
                            setEndIconVisible(true)
                            setTitle(R.string.filters)
                        }
                    } else {
                        dismiss()
                    }
                }
                is ApprovalFilterUIEvent.DismissFilter -> dismiss()
            }
        })
    }

    private fun navigateTo(navItem: ApprovalFilterNavItem){
        val fragmentToShow = when (navItem) {
            is ApprovalFilterNavItem.MessageActivities -> ApprovalFilterMessageActivitiesFragment()
            is ApprovalFilterNavItem.Workflows -> ApprovalFilterWorkflowsFragment()
            else -> { ApprovalFilterMessageTypesFragment() }
        }
        with(binding.filterToolbar){
            setStartIconVisible(true)
            setEndIconVisible(true)
            setTitle(navItem.titleResId)
        }
        // Adding to the back stack lets NavigateBackOnce pop back to the digest page instead of
        // dismissing the sheet.
        childFragmentManager.addOnBackStackWithAnimations(
            { replace(R.id.container, fragmentToShow).addToBackStack(null) },
            ""
        )
    }

    companion object {
        /**
         * Tag for this sheet, distinct from the tag used to look up the authors dialog.
         */
        const val TAG = "approval_filter_general_fragment"
    }
}
