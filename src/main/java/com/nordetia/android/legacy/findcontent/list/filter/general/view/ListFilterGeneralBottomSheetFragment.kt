/*
 * Hosts the general list filter in a bottom sheet whose child container starts on the digest page
 * and swaps to a time range or subcategory page. The filter view model drives navigation: its UI
 * events dismiss the sheet, push a page, or go back one page. Toolbar back and confirm taps go to
 * that view model. Toolbar icons and the title are set by hand to match the current page. The
 * child back stack decides whether back pops a page or closes the sheet.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FindContentListFilterGeneralBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import com.nordetia.android.legacy.findcontent.list.filter.general.ListFilterNavItem
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoriesFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel.ListFilterGeneralFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListFilterGeneralBottomSheetFragment : Hilt_ListFilterGeneralBottomSheetFragment() {

    companion object {
        const val TAG = "find_content_list_filter_general_fragment"
    }

    private var _binding: FindContentListFilterGeneralBottomSheetFragmentBinding? = null
    private val filterViewModel: ListFilterGeneralFilterViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; a read outside that window throws because
     * of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FindContentListFilterGeneralBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped along with the
        // view.
        _binding = null
    }

    private fun setup() {
        setupObservers()
        setupFilterToolbar()
    }

    private fun setupObservers() {
        // The observer is tied to viewLifecycleOwner, so events stop arriving once the view and
        // its binding are gone.
        filterViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ListFilterUIEvent.DismissFilter -> dismiss()
                is ListFilterUIEvent.NavigateToPage -> navigateTo(event.navItem)
                is ListFilterUIEvent.NavigateBackOnce -> onBackOnce()
            }
        })
    }

    private fun setupFilterToolbar() {
        with(binding.filterToolbar) {
            // Neither tap acts here: both go to the view model, and any navigation comes back as a
            // UI event.
            setStartIconClickListener { filterViewModel.onClickBack() }
            setEndIconClickListener { filterViewModel.onClickConfirm() }
            setEndIconVisible(true)
            setStartIcon(R.drawable.ic_arrow_left)
            // The back arrow shows only while a restored child page sits on the back stack.
            setStartIconVisible(childFragmentManager.backStackEntryCount > 0)
        }
        // Uses replace without the back stack so the root page never counts toward
        // backStackEntryCount; a page restored after recreation is kept.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, ListFilterDigestFragment())
                .commit()
        }
    }

    private fun onBackOnce() {
        // On a child page, back pops it. With no entries (the root digest page), back closes the
        // sheet.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            binding.filterToolbar.apply {
                // The toolbar goes back to the root state whatever count remains after the pop.
                setStartIconVisible(false)
                setEndIconVisible(true)
                setTitle(R.string.filters)
            }
        } else dismiss()
    }

    private fun navigateTo(navItem: ListFilterNavItem) {
        // The match covers both nav item kinds, and a subcategory page gets the category's name.
        val nextDestination = when (navItem) {
            is ListFilterNavItem.TimeRange -> ListFilterTimeRangeFragment()
            is ListFilterNavItem.Category -> ListFilterSubCategoriesFragment.getInstance(navItem.category.name)
        }
        binding.filterToolbar.apply {
            // The next page goes on the back stack, so back now pops it and a back arrow is shown.
            setStartIconVisible(true)
            setEndIconVisible(true)
            setTitle(navItem.getTitle(resources))
        }
        // addToBackStack(null) adds one unnamed entry per navigation, and each one costs one
        // onBackOnce pop.
        childFragmentManager.addOnBackStackWithAnimations(
            func = { replace(R.id.container, nextDestination).addToBackStack(null) },
            tag = ""
        )
    }
}
