/*
 * Shows the sub-categories of one category in a RecyclerView, the category name arriving through
 * the arguments set by getInstance. On view creation the recycler gets a fresh layout manager, the
 * injected adapter and decorator; adapter clicks are forwarded to the view model, and the
 * decorator's position predicates read the adapter's current rows. The view model's LiveData for
 * that name is observed with the view lifecycle, and each emitted list is submitted to the
 * adapter.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview.ListFilterSubCategoriesAdapter
import com.nordetia.android.findcontent.list.filter.general.subcategory.viewmodel.ListFilterSubCategoriesViewModel
import com.nordetia.android.findcontent.list.filter.general.subcategory.viewmodel.ListFilterSubCategoriesViewModelImpl
import com.nordetia.babylon.components.view.list.ListItemDecorator

import javax.inject.Inject
import javax.inject.Provider

private const val EXTRA_CATEGORY_NAME = "extra_category_name"

internal class ListFilterSubCategoriesFragment : InjectableFragment() {
  @Inject
  lateinit var filterAdapter: ListFilterSubCategoriesAdapter

  @Inject
  lateinit var itemDecorator: ListItemDecorator

  @Inject
  lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

  override val layoutResourceId: Int = R.layout.find_content_list_filter_sub_categories_view

  override fun getScreenTitle(): String {
    return ListFilterSubCategoriesFragment::class.java.simpleName
  }

  private val viewModel: ListFilterSubCategoriesViewModel by bindViewModel<ListFilterSubCategoriesViewModelImpl>()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  /**
   * The decorator outlives the view, so it is detached from the recycler being torn down before
   * super runs, while requireView still returns it.
   */
  override fun onDestroyView() {
    recyclerView.removeItemDecoration(itemDecorator)
    super.onDestroyView()
  }

  /**
   * Looked up on each access; requireView throws outside the window between view creation and
   * destruction.
   */
  private val recyclerView: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view)

  private fun setup() {
    recyclerView.apply {
      layoutManager = linearLayoutManagerProvider.get()
      adapter = filterAdapter
      isNestedScrollingEnabled = false
      addItemDecoration(itemDecorator)
    }

    setupAdapter()
    setupObservers()
  }

  private fun setupAdapter() {
    filterAdapter.onClickSubCategory = { category, subCategory, isChecked ->
      viewModel.onClickSubCategory(category, subCategory, isChecked)
    }

    filterAdapter.onLongClickSubCategory = { category ->
      viewModel.onLongClickSubCategory(category)
    }

    // Headers start a new group, so position 0 and every header count as first.
    itemDecorator.isFirstItem = { position ->
      position == 0 || filterAdapter.getItemData(position) is ListFilterSubCategoryUIData.HeaderData
    }
    // The sub-category directly after a header counts as second in its group.
    itemDecorator.isSecondItem = { position ->
      filterAdapter.getItemData(position) is ListFilterSubCategoryUIData.SubCategoryData
        && filterAdapter.getItemData(position - 1) is ListFilterSubCategoryUIData.HeaderData
    }
    // Only the final row counts as last; with three rows, position 2.
    itemDecorator.isLastItem = { position ->
      position == filterAdapter.itemCount - 1
    }
  }

  private fun setupObservers() {
    // A missing bundle or key both give an empty name, which is passed on unchanged.
    val categoryName = arguments?.getString(EXTRA_CATEGORY_NAME, "") ?: ""
    viewModel
      .getSubCategoriesUIDataLiveData(categoryName)
      .observe(viewLifecycleOwner, Observer { data ->
        filterAdapter.submitList(data)
      })
  }

  companion object {
    @JvmStatic
    fun getInstance(categoryName: String): Fragment = ListFilterSubCategoriesFragment().apply {
      arguments = Bundle().apply {
        putString(EXTRA_CATEGORY_NAME, categoryName)
      }
    }
  }
}
