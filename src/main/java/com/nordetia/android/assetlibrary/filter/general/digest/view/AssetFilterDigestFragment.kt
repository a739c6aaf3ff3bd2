/*
 * Shows the asset filter's digest, a list of section rows, inside a parent filter fragment. The
 * view model is the parent's, so this list and the parent share one filter state. Setup attaches
 * layout manager, adapter and decoration to the RecyclerView, routes section clicks to the view
 * model, and then observes the digest list, submitting each update to the adapter. onDestroyView
 * undoes that wiring.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview.AssetsFilterDigestAdapter
import com.nordetia.android.assetlibrary.filter.general.digest.viewmodel.AssetFilterDigestViewModel
import com.nordetia.android.assetlibrary.filter.general.viewmodel.AssetsFilterViewModelImpl
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import kotlinx.android.synthetic.main.asset_filter_digest_fragment.*
import javax.inject.Inject
import javax.inject.Provider

class AssetFilterDigestFragment : InjectableFragment() {

    @Inject
    lateinit var linearLayoutManagerProvider: Provider<LinearLayoutManager>

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var digestAdapter: AssetsFilterDigestAdapter

    override val layoutResourceId: Int = R.layout.asset_filter_digest_fragment

    override val screenTitle: String
        get() = javaClass.simpleName

    /**
     * Read through value in getViewModel; the instance comes from the parent fragment, so both
     * screens act on the same view model.
     */
    private val viewModelDelegate =
        bindViewModelFromParentFragment<AssetsFilterViewModelImpl>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // The injected adapter and decorator are detached so they do not keep holding the
        // destroyed RecyclerView.
        recycler_view.removeItemDecoration(itemDecorator)
        recycler_view.adapter = null
        super.onDestroyView()
    }

    private fun setup() = recycler_view.run {
        layoutManager = linearLayoutManagerProvider.get()
        adapter = digestAdapter
        addItemDecoration(itemDecorator)

        // Bound function references, so each section click calls the view model captured here.
        with(getViewModel()) {
            digestAdapter.setOnClickAuthors(::onClickSectionAuthors)
            digestAdapter.setOnClickTags(::onClickSectionTags)
            digestAdapter.setOnClickTypes(::onClickSectionTypes)

            setupObservers()
        }
    }

    private fun setupObservers() {
        // Tied to viewLifecycleOwner so the observer stops at onDestroyView, matching the adapter
        // teardown there.
        getViewModel().digestDataLiveData.observe(viewLifecycleOwner, Observer { digestData ->
            digestAdapter.submitList(digestData)
        })
    }

    private fun getViewModel(): AssetFilterDigestViewModel = viewModelDelegate.value
}
