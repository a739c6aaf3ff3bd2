/*
 * Shows the inbox filter as a bottom sheet whose child container switches between filter
 * sub-screens, driven by InboxFilterViewModel. Toolbar back and confirm clicks go to the view
 * model. The view model answers through two LiveData streams: one-shot UI events (dismiss, step
 * back, error dialogs, date picker) and the selected nav item, which decides the child fragment.
 * The digest screen is the root, and other screens are pushed onto the child back stack. Tags is
 * the exception: it is opened with show() on the injected fragManager instead of in the container.
 */
package com.nordetia.android.inbox.filter.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.time.DatePickerFactory
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.common.views.DialogFactory
import com.nordetia.android.extensions.addOnBackStackWithAnimations
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestFragment
import com.nordetia.android.inbox.filter.view.inboxview.InboxViewFilterFragment
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksFragment
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByFragment
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsFragment
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeFragment
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterNavItem
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent.DismissFilter
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent.DisplayInactiveProfileErrorDialog
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent.DisplayInstagramHashtagErrorDialog
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent.DisplayInstagramPersonalProfileErrorDialog
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent.NavigateBackOnce
import com.nordetia.android.inbox.filter.view.uievent.InboxFilterUIEvent.ShowDateRangePicker
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.util.ProfilePersonalInstagramDialog
import com.nordetia.android.util.ProfileSupportDialog
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import javax.inject.Inject
import kotlinx.android.synthetic.main.filter_bottom_sheet_fragment.view.filter_toolbar
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class InboxFilterBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId: Int = R.layout.filter_bottom_sheet_fragment

    @Inject
    lateinit var datePickerFactory: DatePickerFactory

    @Inject
    lateinit var dialogFactory: DialogFactory

    /**
     * Activity whose views host the error dialogs, and whose supportFragmentManager holds the date
     * picker, so the picker is not nested inside this sheet.
     */
    @Inject
    lateinit var hostContext: MainActivity

    /**
     * Separate from childFragmentManager. Only the tags screen is shown through it, and it is also
     * used to look up that screen by tag.
     */
    @Inject
    lateinit var fragManager: FragmentManager

    private val filterViewModel: InboxFilterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the view exists; every later view!! access depends on onViewCreated
        // having run.
        setup()
    }

    private fun setup() {
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // registered again on each onViewCreated.
        setupObservers()
        view!!.filter_toolbar.setStartIconClickListener { filterViewModel.onClickBack() }
        view!!.filter_toolbar.setEndIconVisible(true)
        view!!.filter_toolbar.setEndIconClickListener { filterViewModel.onClickConfirm() }

        // After recreation the child manager restores the digest fragment on its own, and this
        // check stops it from being replaced. It is committed without addToBackStack, so it is the
        // root that back never pops.
        if (childFragmentManager.findFragmentByTag("inbox_filter_digest_fragment") == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, InboxFilterDigestFragment(), "inbox_filter_digest_fragment")
                .commit()
        }
    }

    private fun setupObservers() {
        filterViewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { uiEvent ->
                when (uiEvent) {
                    is DismissFilter -> dismiss()
                    is NavigateBackOnce -> {
                        // A count above zero means a pushed sub-screen is on top. Popping one
                        // entry goes up a level, and the toolbar is reset to the root title with
                        // no back icon. For example, Digest then SortBy gives one entry; the first
                        // back pops it to zero, and the next back dismisses the sheet.
                        if (childFragmentManager.backStackEntryCount > 0) {
                            childFragmentManager.popBackStack()
                            view!!.filter_toolbar.setTitle(R.string.filters)
                            view!!.filter_toolbar.setStartIconVisible(false)
                        } else {
                            dismiss()
                        }
                    }

                    is DisplayInactiveProfileErrorDialog -> {
                        ProfileSupportDialog.showDialog(uiEvent.networkName, hostContext)
                    }
                    is DisplayInstagramPersonalProfileErrorDialog -> {
                        ProfilePersonalInstagramDialog.showDialog(hostContext)
                    }
                    is DisplayInstagramHashtagErrorDialog -> {
                        dialogFactory.showInstagramHashtagKeywordDialog()
                    }
                    is ShowDateRangePicker -> {
                        val manager: FragmentManager = hostContext.supportFragmentManager
                        // Selectable dates: everything when "all time" is on, otherwise the last 90 days
                        val enabledRange = if (uiEvent.isAllTimeOn) {
                            DateRange(
                                TimeRangeFilter.AllTime().dateRange.lowerBound,
                                DateTime.now(DateTimeZone.UTC).millis
                            )
                        } else {
                            DateRange(
                                DateTime.now(DateTimeZone.UTC).minusDays(90).millis,
                                DateTime.now(DateTimeZone.UTC).millis
                            )
                        }
                        // If the event fires again while a picker is open, no second picker is
                        // stacked. The callback sends the chosen range back to the view model.
                        if (manager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                            datePickerFactory.getEngagementDatePicker(
                                uiEvent.currentRange,
                                enabledRange
                            ) { newRange ->
                                filterViewModel.setCustomDateRange(newRange)
                            }.show(manager, TAG_DATE_PICKER)
                        }
                    }
                }
            }

        )

        filterViewModel.selectedNavItemLiveData.observe(
            viewLifecycleOwner,
            Observer { selectedNavItem ->
                if (selectedNavItem is InboxFilterNavItem.Tags) {
                    // Same duplicate guard: a repeated Tags selection does not open a second tags
                    // dialog.
                    if (fragManager.findFragmentByTag("inbox_tags_filter_fragment") == null) {
                        InboxFilterTagsFragment()
                            .show(
                                fragManager,
                                "inbox_tags_filter_fragment"
                            )
                    }
                } else {
                    // Digest, and any item not listed here, falls through to the digest fragment.
                    val fragment: InjectableFragment =
                        if (selectedNavItem is InboxFilterNavItem.InboxViews) {
                            InboxViewFilterFragment()
                        } else if (selectedNavItem is InboxFilterNavItem.SortBy) {
                            InboxFilterSortByFragment()
                        } else if (selectedNavItem is InboxFilterNavItem.TimeRange) {
                            InboxFilterTimeRangeFragment()
                        } else if (selectedNavItem is InboxFilterNavItem.Networks) {
                            InboxFilterNetworksFragment()
                        } else if (selectedNavItem is InboxFilterNavItem.MessageTypes) {
                            InboxFilterMessageTypesFragment()
                        } else if (selectedNavItem is InboxFilterNavItem.Keywords) {
                            InboxFilterKeywordsFragment()
                        } else {
                            InboxFilterDigestFragment()
                        }

                    // Every screen except digest gets the back icon, which sends the start-icon
                    // click to onClickBack.
                    if (selectedNavItem !is InboxFilterNavItem.Digest) {
                        view!!.filter_toolbar.setStartIcon(R.drawable.fa_5_mobile_24_px_back)
                    } else {
                        view!!.filter_toolbar.setStartIconVisible(false)
                    }

                    view!!.filter_toolbar.setTitle(selectedNavItem.titleResId)
                    // Each non-tags selection pushes one unnamed back-stack entry, including
                    // re-selecting digest. NavigateBackOnce then pops these entries one at a time.
                    childFragmentManager.addOnBackStackWithAnimations({
                        replace(R.id.container, fragment)
                            .addToBackStack(null)
                    }, "")
                }
            }
        )
    }

    companion object {
        const val TAG = "inbox_filter_fragment"
    }
}

/**
 * A single tag is used for both the lookup and show(), so the duplicate check matches the picker
 * that was shown.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"
