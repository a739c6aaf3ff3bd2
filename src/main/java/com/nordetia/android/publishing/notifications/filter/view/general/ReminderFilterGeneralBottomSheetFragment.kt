/*
 * Hosts the reminder filter as a bottom sheet whose toolbar back and confirm icons forward clicks
 * to ReminderFilterViewModel. The view model's UI events then drive navigation. On view creation
 * the digest screen fills the child container. Going back pops the child back stack, or dismisses
 * the sheet when that stack is empty. Requests for authors open a separate sheet through the outer
 * fragment manager.
 */
package com.nordetia.android.publishing.notifications.filter.view.general

import android.os.Bundle
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.publishing.notifications.filter.view.ReminderFilterUIEvent
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsFragment
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestFragment
import com.nordetia.android.publishing.notifications.filter.viewmodel.ReminderFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import javax.inject.Inject

class ReminderFilterGeneralBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "reminder_filter_general_fragment"
    }

    @Inject
    lateinit var hostContext: MainActivity

    override val layoutResourceId = R.layout.reminder_filter_general_bottom_sheet_fragment

    private val filterViewModel by bindViewModel<ReminderFilterViewModel>()

    /**
     * Setup waits until here because it needs the created view and viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setupObservers()
        // view!! holds because setup runs only from onViewCreated, and the view model decides
        // which event each click produces.
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setStartIconClickListener {
            filterViewModel.onClickBack()
        }
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconClickListener {
            filterViewModel.onClickConfirm()
        }
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconVisible(true)
        // Added without addToBackStack, so the digest screen is the root that backStackEntryCount
        // never counts.
        childFragmentManager.beginTransaction().replace(io.intercom.android.R.id.container, ReminderFilterDigestFragment())
            .commit()
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        filterViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ReminderFilterUIEvent.DismissFilter -> dismiss()
                is ReminderFilterUIEvent.NavigateBackOnce -> {
                    // One pushed child gives a count of 1, so it is popped and the toolbar reset,
                    // while a count of 0 closes the whole sheet.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        // Back on the root filter screen: restore its toolbar state
                        with(view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar)) {
                            setStartIconVisible(false)
                            setEndIconVisible(true)
                            setTitle(R.string.filters)
                        }
                    } else {
                        dismiss()
                    }
                }
                is ReminderFilterUIEvent.NavigateToAuthors -> {
                    // The tag check stops a repeated event from stacking a second authors sheet.
                    if (requireFragmentManager().findFragmentByTag("reminder_filter_authors_fragment") == null) {
                        ReminderFilterAuthorsFragment().show(requireFragmentManager(), "reminder_filter_authors_fragment")
                    }
                }
            }
        })
    }
}
