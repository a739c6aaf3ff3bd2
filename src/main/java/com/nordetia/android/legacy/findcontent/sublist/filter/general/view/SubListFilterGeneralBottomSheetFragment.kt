/*
 * Hosts the general filter bottom sheet, a toolbar above a child container that starts on the
 * digest page and can push the sort or time range page. Toolbar taps go to
 * SubListFilterGeneralFilterViewModel. Its UI events come back through one observer that dismisses
 * the sheet, pops a page or pushes one. The back icon, end icon and title of the toolbar are set
 * by hand at each step to match the child back stack.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.nordetia.android.R
import com.nordetia.android.databinding.FindContentSubListFilterGeneralBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import com.nordetia.android.legacy.findcontent.sublist.filter.general.SubListFilterNavItem
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionsFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeFragment
import com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel.SubListFilterGeneralFilterViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubListFilterGeneralBottomSheetFragment : Hilt_SubListFilterGeneralBottomSheetFragment() {

  companion object {
    const val TAG = "find_content_sub_list_filter_general_fragment"
  }

  private var _binding: FindContentSubListFilterGeneralBottomSheetFragmentBinding? = null
  /**
   * This is valid only between onCreateView and onDestroyView; reading it outside that window
   * throws.
   */
  private val binding get() = _binding!!
  /**
   * The view model is scoped to this fragment, so it lives as long as the sheet does.
   */
  private val viewModel: SubListFilterGeneralFilterViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FindContentSubListFilterGeneralBottomSheetFragmentBinding.inflate(
        inflater, container, false)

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

    // The root page shows no back icon; navigateTo turns it on and NavigateBackOnce turns it off
    // again. A sub page restored after recreation keeps it.
    binding.filterToolbar.apply {
      setStartIconClickListener { viewModel.onClickBack() }
      setEndIconClickListener { viewModel.onClickConfirm() }
      setEndIconVisible(true)
      setStartIcon(R.drawable.ic_arrow_left)
      setStartIconVisible(childFragmentManager.backStackEntryCount > 0)
    }

    // Uses replace without the back stack so the digest page is the base; backing out from it
    // dismisses the sheet. A page restored after recreation is kept.
    if (childFragmentManager.findFragmentById(R.id.container) == null) {
      childFragmentManager.beginTransaction()
          .replace(R.id.container, SubListFilterDigestFragment())
          .commit()
    }
  }

  private fun setupObservers() {
    // The observer is tied to the view lifecycle, so events stop arriving once the binding is
    // cleared in onDestroyView.
    viewModel.uiEventLiveData.observe(
        viewLifecycleOwner,
        EventObserver {
          when (it) {
            is SubListFilterUIEvent.DismissFilter -> {
              dismiss()
            }

            is SubListFilterUIEvent.NavigateBackOnce -> {
              // A non-empty child back stack means a pushed sort or time range page is showing.
              // Popping it goes back toward the digest page, and the toolbar is reset to the root
              // title with no back icon.
              if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()

                binding.filterToolbar.apply {
                  setStartIconVisible(false)
                  setEndIconVisible(true)
                  setTitle(R.string.filters)
                }
              } else {
                // On the base digest page there is nothing to pop, so stepping back closes the
                // whole sheet.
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
    val fragment =
        when (navItem) {
          is SubListFilterNavItem.Sort -> SubListFilterSortOptionsFragment()
          is SubListFilterNavItem.TimeRange -> SubListFilterTimeRangeFragment()
        }

    // The toolbar shows the back icon and the page title before the transaction runs.
    binding.filterToolbar.apply {
      setStartIconVisible(true)
      setEndIconVisible(true)
      setTitle(navItem.getTitle(resources))
    }
    // The transaction replaces the container and adds one back stack entry, which NavigateBackOnce
    // later pops.
    childFragmentManager.addOnBackStackWithAnimations(
      {
        replace(
            R.id.container,
            fragment
          )
          .addToBackStack(null)
      },
      ""
    )
  }
}
