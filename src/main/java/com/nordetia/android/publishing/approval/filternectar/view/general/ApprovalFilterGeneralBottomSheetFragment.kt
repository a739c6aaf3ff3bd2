/*
 * Bottom sheet that hosts the approval filter pages, placing a digest page first and swapping
 * other pages into its container. Toolbar taps go to the shared ApprovalFilterViewModel, which
 * answers through uiEventLiveData. The sheet reacts by dismissing itself, popping its child back
 * stack, or pushing a page. Authors opens as a separate dialog on the parent fragment manager.
 * Other pages go on the child back stack, with the toolbar switched to show a back icon and the
 * page title. Observers are registered before the digest page is placed.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general

import android.os.Bundle
import android.view.View

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.extensions.addOnBackStackWithAnimations
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.publishing.approval.filternectar.view.ApprovalFilterUIEvent
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivitiesFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypesFragment
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowsFragment
import com.nordetia.android.publishing.approval.filternectar.viewmodel.ApprovalFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

import javax.inject.Inject

class ApprovalFilterGeneralBottomSheetFragment :
    InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.approval_filter_general_bottom_sheet_fragment

    private val filterViewModel by bindViewModel<ApprovalFilterViewModel>()

    @Inject
    lateinit var hostContext: MainActivity


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setupObservers()

        // view is non-null here only because setup runs from onViewCreated. Calling setup before
        // the view exists would throw.
        val filterToolbarItemView = view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
        filterToolbarItemView.startIconClickListener = View.OnClickListener {
            filterViewModel.onClickBack()
        }
        filterToolbarItemView.endIconClickListener = View.OnClickListener {
            filterViewModel.onClickConfirm()
        }
        filterToolbarItemView.isEndIconVisible = true
        filterToolbarItemView.setStartIcon(R.drawable.fa_5_mobile_24_px_back)
        // The back icon starts hidden because the digest is the root page. navigateTo shows it,
        // and NavigateBackOnce hides it again.
        filterToolbarItemView.isStartIconVisible = false

        // replace without addToBackStack makes the digest the base page. While it is showing,
        // backStackEntryCount stays zero, so a back event dismisses the whole sheet.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, ApprovalFilterDigestFragment())
            .commit()
    }

    private fun setupObservers() {
        filterViewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { uiEvent ->
                when (uiEvent) {
                    is ApprovalFilterUIEvent.DismissFilter -> dismiss()
                    is ApprovalFilterUIEvent.NavigateBackOnce -> {
                        // Only pushed pages add entries. For example, after opening Workflows the
                        // count is 1, so back pops to the digest and restores the root toolbar. At
                        // 0 the sheet closes instead.
                        if (childFragmentManager.backStackEntryCount > 0) {
                            childFragmentManager.popBackStack()
                            view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
                                isStartIconVisible = false
                                isEndIconVisible = true
                                setTitle(R.string.filters)
                            }
                        } else {
                            dismiss()
                        }
                    }
                    is ApprovalFilterUIEvent.NavigateToPage -> {
                        if (uiEvent.navItem is ApprovalFilterNavItem.Authors) {
                            // Authors is shown as its own dialog on the parent manager under a
                            // fixed tag. The tag lookup keeps a repeated event from stacking a
                            // second copy.
                            if (requireFragmentManager().findFragmentByTag("approval_filter_authors_fragment") == null) {
                                ApprovalFilterAuthorsFragment().show(requireFragmentManager(), "approval_filter_authors_fragment")
                            }
                        } else {
                            navigateTo(uiEvent.navItem)
                        }
                    }
                }
            }
        )
    }

    private fun navigateTo(navItem: ApprovalFilterNavItem) {
        // The else branch covers MessageTypes. Authors never reaches this method because the
        // observer handles it separately.
        val fragment: InjectableFragment = when (navItem) {
            is ApprovalFilterNavItem.MessageActivities -> ApprovalFilterMessageActivitiesFragment()
            is ApprovalFilterNavItem.Workflows -> ApprovalFilterWorkflowsFragment()
            else -> ApprovalFilterMessageTypesFragment()
        }
        val filterToolbarItemView = view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
        filterToolbarItemView.apply {
            isStartIconVisible = true
            isEndIconVisible = true
            setTitle(navItem.titleResId)
        }
        // addToBackStack(null) records each pushed page, which makes backStackEntryCount non-zero
        // for NavigateBackOnce.
        childFragmentManager.addOnBackStackWithAnimations({ transaction ->
            transaction.replace(R.id.container, fragment)
                .addToBackStack(null)
        }, "")
    }

    companion object {
        const val TAG = "approval_filter_general_fragment"
    }
}
