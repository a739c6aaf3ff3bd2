/*
 * Shows the filter pages in a bottom sheet, with the digest page first and time-range or
 * sub-category pages pushed onto a child back stack in the container. Toolbar back and confirm
 * taps go to the shared filter view model. The view model replies with ListFilterUIEvent values,
 * which this fragment observes to push a page, pop one, or dismiss the sheet. The toolbar's back
 * icon, end icon and title are set by hand at each of these steps.
 */
package com.nordetia.android.findcontent.list.filter.general.view

import android.os.Bundle
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.extensions.addOnBackStackWithAnimations
import com.nordetia.android.findcontent.list.filter.general.ListFilterNavItem
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestFragment
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoriesFragment
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeFragment
import com.nordetia.android.findcontent.list.filter.general.viewmodel.ListFilterGeneralFilterViewModel
import com.nordetia.android.findcontent.list.filter.general.viewmodel.ListFilterGeneralFilterViewModelImpl
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import javax.inject.Inject

/**
 * Main frame for the filter pages
 */
class ListFilterGeneralBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "find_content_list_filter_general_fragment"
    }

    @Inject
    lateinit var hostContext: MainActivity

    private val layoutResourceId = R.layout.find_content_list_filter_general_bottom_sheet_fragment

    private val filterViewModel: ListFilterGeneralFilterViewModel by bindViewModel<ListFilterGeneralFilterViewModelImpl>()

    override fun getLayoutResourceId() = layoutResourceId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        setupObservers()
        val view = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
        view.setStartIconClickListener {
            filterViewModel.onClickBack()
        }
        view.setEndIconClickListener {
            filterViewModel.onClickConfirm()
        }
        view.setEndIconVisible(true)
        view.setStartIcon(R.drawable.fa_5_mobile_24_px_back)
        // The back icon is shown only when a child page is on the back stack. For example, after
        // recreation on the time-range page the count is 1, so the icon stays visible.
        view.setStartIconVisible(childFragmentManager.backStackEntryCount > 0)
        // The digest page is added only when the container is empty. After recreation the child
        // fragment manager restores the page that was showing, and replacing it here would throw
        // that page away.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.container, ListFilterDigestFragment()).commit()
        }
    }

    private fun setupObservers() {
        // The observer is tied to viewLifecycleOwner, so it stops when the sheet's view is
        // destroyed.
        filterViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver<ListFilterUIEvent> {

            when (it) {
                is ListFilterUIEvent.NavigateBackOnce -> {

                    // With pages on the stack, back pops one and resets the toolbar to the root
                    // filters state. For example, a stack count of 1 on the time-range page
                    // returns to the digest page, titled "filters". With an empty stack, back
                    // closes the sheet.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        val view = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
                        view.setStartIconVisible(false)
                        view.setEndIconVisible(true)
                        view.setTitle(R.string.filters)
                    } else {
                        dismiss()
                    }
                }
                is ListFilterUIEvent.DismissFilter -> dismiss()
                is ListFilterUIEvent.NavigateToPage -> {
                    navigateTo(it.navItem)
                }
            }
        })
    }

    private fun navigateTo(navItem: ListFilterNavItem) {
        // This when is used as an expression, so it must cover every ListFilterNavItem type. A new
        // nav item type needs its own page branch here.
        val fragment = when (navItem) {
            is ListFilterNavItem.TimeRange -> ListFilterTimeRangeFragment()
            is ListFilterNavItem.Category -> ListFilterSubCategoriesFragment.getInstance(navItem.category.name)
        }
        val view = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
        view.setStartIconVisible(true)
        view.setEndIconVisible(true)
        // The title comes from the nav item so that it matches the page being opened.
        view.setTitle(navItem.getTitle(view.resources))

        // Each opened page is added to the back stack, and these entries are what NavigateBackOnce
        // pops and what backStackEntryCount counts.
        childFragmentManager.addOnBackStackWithAnimations({
            replace(R.id.container, fragment).addToBackStack(null)
            }, "")
    }
}
