/*
 * Hosts the sub list filter as a bottom sheet whose content is a stack of child fragments, with
 * the digest page at the root and sort or time range pages pushed over it. The view model drives
 * navigation by emitting SubListFilterUIEvent values, and the observer turns them into a
 * dismissal, a pop or a push. Each transition sets the shared toolbar's back icon, confirm icon
 * and title to match the page shown.
 */
package com.nordetia.android.findcontent.sublist.filter.general.view

import android.os.Bundle
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.extensions.addOnBackStackWithAnimations
import com.nordetia.android.findcontent.sublist.filter.general.SubListFilterNavItem
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestFragment
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionsFragment
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeFragment
import com.nordetia.android.findcontent.sublist.filter.general.viewmodel.SubListFilterGeneralFilterViewModel
import com.nordetia.android.findcontent.sublist.filter.general.viewmodel.SubListFilterGeneralFilterViewModelImpl
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

class SubListFilterGeneralBottomSheetFragment : InjectableBottomSheetDialogFragment() {

  companion object {
    const val TAG = "find_content_sub_list_filter_general_fragment"
  }

  override val layoutResourceId = R.layout.find_content_sub_list_filter_general_bottom_sheet_fragment
  private val viewModel: SubListFilterGeneralFilterViewModel by bindViewModel<SubListFilterGeneralFilterViewModelImpl>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  private fun setup() {
    setupObservers()
    val filterToolbarView = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
    // Back and confirm taps are not handled here; they go to the view model, which answers with
    // events.
    filterToolbarView.setStartIconClickListener { viewModel.onClickBack() }
    filterToolbarView.setEndIconClickListener { viewModel.onClickConfirm() }
    filterToolbarView.setEndIconVisible(true)
    filterToolbarView.setStartIcon(R.drawable.fa_5_mobile_24_px_back)
    // The back icon stays hidden on the first page; navigateTo shows it and a pop hides it again.
    // A sub page restored after recreation keeps it.
    filterToolbarView.setStartIconVisible(childFragmentManager.backStackEntryCount > 0)
    // The digest page is the root of the child stack and is not added to the back stack, so
    // backStackEntryCount counts only the sub-pages opened from it. A page restored after
    // recreation is kept.
    if (childFragmentManager.findFragmentById(R.id.container) == null) {
      childFragmentManager.beginTransaction().replace(R.id.container, SubListFilterDigestFragment()).commit()
    }
  }

  private fun setupObservers() {
    // Observed with the view lifecycle, so the handler stops when the sheet's view is destroyed.
    viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
      when (it) {
        is SubListFilterUIEvent.DismissFilter -> {
          dismiss()
        }
        is SubListFilterUIEvent.NavigateBackOnce -> {
          // With a sub page open, back returns to the digest page and restores its toolbar; with
          // none open, back closes the sheet.
          if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            val filterToolbarView = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
            filterToolbarView.setStartIconVisible(false)
            filterToolbarView.setEndIconVisible(true)
            // The root page gets the fixed filters string, while sub pages take their title from
            // their nav item.
            filterToolbarView.setTitle(R.string.filters)
          } else {
            dismiss()
          }
        }
        is SubListFilterUIEvent.NavigateToPage -> {
          navigateTo(it.navItem)
        }
      }
    })
  }

  private fun navigateTo(navItem: SubListFilterNavItem) {
    // This when is an expression with no else branch, so it must cover every nav item case.
    val fragment: InjectableFragment = when (navItem) {
      is SubListFilterNavItem.Sort -> SubListFilterSortOptionsFragment()
      is SubListFilterNavItem.TimeRange -> SubListFilterTimeRangeFragment()
    }

    val filterToolbarView = requireView().findViewById<FilterToolbarItemView>(R.id.filter_toolbar)
    filterToolbarView.setStartIconVisible(true)
    filterToolbarView.setEndIconVisible(true)
    // The toolbar is updated before the transaction is committed.
    filterToolbarView.setTitle(navItem.getTitle(filterToolbarView.resources))

    // The page replaces whatever is in the container and goes on the back stack, which makes
    // backStackEntryCount nonzero so NavigateBackOnce pops it.
    childFragmentManager.addOnBackStackWithAnimations(addToBackStack = {
      replace(R.id.container, fragment)
          .addToBackStack(null)
    }, tag = "")
  }

}
