/*
 * Shows the subcategories of one category, whose name arrives in the fragment arguments, as a list
 * backed by an injected adapter and item decorator. The view model is scoped to the parent
 * fragment, so its state is shared with the parent rather than owned by this fragment. After the
 * view exists, setup attaches the adapter and decorator, forwards item clicks to the view model,
 * and observes a LiveData whose lists are submitted to the adapter.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FindContentListFilterSubCategoriesViewBinding
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.recyclerview.ListFilterSubCategoriesAdapter
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel.ListFilterSubCategoriesViewModel
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel.ListFilterSubCategoriesViewModelImpl
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListFilterSubCategoriesFragment : Hilt_ListFilterSubCategoriesFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FindContentListFilterSubCategoriesViewBinding? = null
    private val binding: FindContentListFilterSubCategoriesViewBinding get() = _binding!!

    @Inject lateinit var filterAdapter: ListFilterSubCategoriesAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    /**
     * requireParentFragment throws if this fragment is not nested inside another fragment, so it
     * must be added as a child fragment.
     */
    private val viewModel: ListFilterSubCategoriesViewModel by viewModels<ListFilterSubCategoriesViewModelImpl>(
        ownerProducer = { requireParentFragment() }
    )

    override fun getScreenTitle(): String {
        // The title is the runtime class's simple name.
        return this::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentListFilterSubCategoriesViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // The decorator is removed while the binding still exists, because _binding is cleared
        // below and the getter would then throw.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()

        _binding = null
    }

    private fun setup() {
        binding.recyclerView.adapter = filterAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.addItemDecoration(itemDecorator)

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        filterAdapter.onClickSubCategory = viewModel::onClickSubCategory
        filterAdapter.onLongClickSubCategory = viewModel::onLongClickSubCategory

        // Worked example for a list [Header, Sub, Sub]: position 0 counts as first, position 1 is
        // second because it is a subcategory right after a header, and position 2 is last.
        itemDecorator.isFirstItem = { position ->
            val itemData = filterAdapter.getItemData(position)
            position == 0 || itemData is ListFilterSubCategoryUIData.HeaderData
        }
        itemDecorator.isSecondItem = { position ->
            filterAdapter.getItemData(position) is ListFilterSubCategoryUIData.SubCategoryData &&
                    filterAdapter.getItemData(position - 1) is ListFilterSubCategoryUIData.HeaderData
        }
        itemDecorator.isLastItem = { position ->
            position == filterAdapter.itemCount - 1
        }
    }

    private fun setupObservers() {
        // A missing bundle or a missing key both fall back to an empty category name.
        val categoryName = arguments?.getString(EXTRA_CATEGORY_NAME, "") ?: ""
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // adapter is not fed after the binding is cleared.
        viewModel.getSubCategoriesUIDataLiveData(categoryName).observe(viewLifecycleOwner) {
            filterAdapter.submitList(it)
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_NAME = "extra_category_name"

        @JvmStatic
        fun getInstance(categoryName: String): Fragment {
            val listFilterCategoriesFragment = ListFilterSubCategoriesFragment()

            val bundle = Bundle()
            // Stored under the same key that setupObservers reads back.
            bundle.putString(EXTRA_CATEGORY_NAME, categoryName)
            listFilterCategoriesFragment.arguments = bundle

            return listFilterCategoriesFragment
        }
    }
}
