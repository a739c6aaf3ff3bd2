/*
 * Shows asset types in a RecyclerView with an injected adapter and item decorator, and routes list
 * interaction to the filter view model owned by the parent fragment. On view creation, setup
 * attaches the list, forwards the adapter's click and long-click callbacks to that view model,
 * then observes its type list and submits each emission to the adapter. onDestroyView detaches the
 * decorator and adapter before super, so the fragment-held adapter and decorator drop their link
 * to the discarded RecyclerView.
 */
package com.nordetia.android.assetlibrary.filter.general.types.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview.AssetsFilterTypesAdapter
import com.nordetia.android.assetlibrary.filter.general.types.viewmodel.AssetFilterTypesViewModel
import com.nordetia.android.assetlibrary.filter.general.viewmodel.AssetsFilterViewModelImpl
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject
import javax.inject.Provider

class AssetFilterTypesFragment : InjectableFragment() {

    override val layoutResourceId = R.layout.asset_filter_types_fragment

    /**
     * Always the runtime class's simple name, here AssetFilterTypesFragment.
     */
    override fun getScreenTitle(): String = this.javaClass.simpleName

    // Shares the filter view model owned by the parent fragment
    private val viewModel: AssetFilterTypesViewModel by bindViewModelFromParentFragment<AssetsFilterViewModelImpl>()

    @Inject
    lateinit var typesAdapter: AssetsFilterTypesAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // The view still exists because super.onDestroyView runs afterwards; view!! throws if it
        // is already null.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            removeItemDecoration(itemDecorator)
            adapter = null
        }

        super.onDestroyView()
    }

    private fun setup() {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A LayoutManager can be attached to only one RecyclerView at a time, so each setup
            // takes one from the provider.
            layoutManager = linearLayoutManagerProvider.get()
            adapter = typesAdapter
            addItemDecoration(itemDecorator)
        }

        typesAdapter.setOnClickType(viewModel::onClickAssetType)
        typesAdapter.setOnLongClickType(viewModel::onLongClickAssetType)

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner, updates stop once the view is destroyed and resume with the
        // next view.
        viewModel.assetTypesDataLiveData.observe(viewLifecycleOwner) {
            typesAdapter.submitList(it)
        }
    }
}
