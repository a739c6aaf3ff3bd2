/*
 * Shows the first-use category list: once the view exists, it attaches the injected adapter,
 * layout manager and decorator to the recycler view, sends row clicks to the shared view model,
 * and submits each emitted row list to the adapter.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesAdapter
import com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesItemDecorator
import com.nordetia.android.findcontent.firstuse.selectcategories.viewmodel.SelectCategoriesViewModel
import com.nordetia.android.findcontent.firstuse.viewmodel.FirstUseViewModelImpl
import javax.inject.Inject

class SelectCategoriesFragment : InjectableFragment() {

    @field:[Inject]
    lateinit var selectCategoriesAdapter: SelectCategoriesAdapter

    @field:[Inject]
    lateinit var linearLayoutManager: LinearLayoutManager

    @field:[Inject]
    lateinit var itemDecorator: SelectCategoriesItemDecorator

    override val layoutResourceId: Int = R.layout.find_content_first_use_select_categories_fragment

    override fun getScreenTitle(): String = javaClass.simpleName

    /**
     * Lazily resolves the parent's FirstUseViewModelImpl, so this fragment shares its state;
     * viewModel below reads it through the SelectCategoriesViewModel type.
     */
    private val viewModelLazy = bindViewModelFromParent<FirstUseViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while view is still set, undoing setup's
        // addItemDecoration on the injected decorator, which outlives this view.
        view!!.findViewById<RecyclerView>(R.id.recycler_view)
            .removeItemDecoration(itemDecorator)
        super.onDestroyView()
    }

    private fun setup() {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = selectCategoriesAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            // Tells the recycler view that adapter updates never change its own size, so it can
            // skip a full relayout per submitted list.
            setHasFixedSize(true)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        selectCategoriesAdapter.setOnClickCategory(viewModel::onClickCategory)
    }

    private fun setupObservers() {
        val observerActions: Observer<List<SelectCategoriesUIData>> = Observer {
            selectCategoriesAdapter.submitList(it)
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and a recreated
        // view registers a fresh one instead of stacking them.
        viewModel.selectCategoriesUIDataLiveData.observe(viewLifecycleOwner, observerActions)
    }

    private val viewModel: SelectCategoriesViewModel
        get() = viewModelLazy.value

    override fun useButterKnife(): Boolean = false
}
