/*
 * Shows the asset types that can be filtered on as a list, and passes taps on them to a view model
 * shared with the parent fragment. The RecyclerView gets the injected adapter and decorator once
 * the view exists. Each list the view model publishes is handed to the adapter. The view binding
 * is only valid between onCreateView and onDestroyView, where the list is detached again.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.AssetFilterTypesFragmentBinding
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview.AssetsFilterTypesAdapter
import com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel.AssetFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetFilterTypesFragment : Hilt_AssetFilterTypesFragment() {
    @Inject
    lateinit var typesAdapter: AssetsFilterTypesAdapter
    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    /**
     * Scoped to the parent fragment, so this screen reads and updates the same filter state as the
     * parent and any sibling screens.
     */
    private val viewModel : AssetFilterViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var _binding: AssetFilterTypesFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AssetFilterTypesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The injected adapter and decorator outlive the view, so they are detached here to
        // release the old RecyclerView before its binding is dropped.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setup() = with(binding) {
        recyclerView.apply {
            adapter = typesAdapter
            addItemDecoration(itemDecorator)
        }
        typesAdapter.apply {
            onClickType = { type -> viewModel.onClickAssetType(type) }
            // The long-click callback ignores which type was pressed.
            onLongClickType = { viewModel.onLongClickAssetType() }
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so a recreated view does not leave earlier observers feeding
        // the adapter.
        viewModel.assetTypesDataLiveData.observe(viewLifecycleOwner){
            typesAdapter.submitList(it)
        }
    }

}
