/*
 * Shows a summary list of the authors, tags and types filter sections in a RecyclerView, using the
 * filter view model it shares with its parent fragment. onCreateView inflates the binding.
 * onViewCreated attaches the injected adapter and decorator, sends the adapter's section clicks to
 * view model calls, and observes the digest list, which goes to the adapter through submitList.
 * onDestroyView detaches both and clears the binding, so binding may only be read between those
 * two callbacks.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.AssetFilterDigestFragmentBinding
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview.AssetsFilterDigestAdapter
import com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel.AssetFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AssetFilterDigestFragment : Hilt_AssetFilterDigestFragment() {

    private var _binding: AssetFilterDigestFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding: AssetFilterDigestFragmentBinding
        get() = _binding!!

    // Shared with the parent fragment so both work on the same filter state
    private val viewModel: AssetFilterViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var digestAdapter: AssetsFilterDigestAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AssetFilterDigestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The adapter and decorator are fields that outlive the view, so they are detached from
        // the RecyclerView before the binding is dropped.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.recyclerView.apply {
            adapter = digestAdapter
            addItemDecoration(itemDecorator)
        }

        digestAdapter.apply {
            onClickAuthors = { viewModel.onClickSectionAuthors() }
            onClickTags = { viewModel.onClickSectionTags() }
            onClickTypes = { viewModel.onClickSectionTypes() }
        }

        setupObservers()
    }

    private fun setupObservers() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // on the next view.
        viewModel.digestDataLiveData.observe(viewLifecycleOwner) { data ->
            digestAdapter.submitList(data)
        }
    }

}
