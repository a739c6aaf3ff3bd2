/*
 * Shows the inbox filter's sort options as a list, using a view model shared with the parent
 * fragment. When the view is created, the injected adapter and decorator are attached, taps on an
 * option pass its sort order to the view model, and each list the view model emits is submitted to
 * the adapter.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.InboxFilterSortByViewBinding
import com.nordetia.android.legacy.inbox.filter.view.sort.recyclerview.InboxFilterSortByAdapter
import com.nordetia.android.legacy.inbox.filter.viewmodel.InboxFilterViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InboxFilterSortByFragment: Hilt_InboxFilterSortByFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * hold a destroyed view.
     */
    private var _binding: InboxFilterSortByViewBinding? = null

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var sortByAdapter: InboxFilterSortByAdapter

    // Shared with the parent fragment so the sort selection reaches the whole filter screen
    private val viewModel: InboxFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun getScreenTitle(): String = javaClass.simpleName

    private val binding: InboxFilterSortByViewBinding
        get() {
            // Throws if read while _binding is null, outside the view lifecycle.
            return _binding!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InboxFilterSortByViewBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The decorator is injected and outlives the view, so it is detached before the
        // RecyclerView is torn down.
        binding.sortByRecyclerView.removeItemDecoration(itemDecorator)
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        binding.sortByRecyclerView.apply {
            adapter = sortByAdapter
            addItemDecoration(itemDecorator)
        }
        sortByAdapter.onClickSortBy = { sortOrder -> viewModel.onClickSortBy(sortOrder) }
        setupObservers()
    }

    private fun setupObservers() {
        // Using viewLifecycleOwner stops updates once the view is destroyed and avoids stacking
        // observers when the view is recreated.
        viewModel.sortByUILiveData.observe(viewLifecycleOwner) { uiList ->
            sortByAdapter.submitList(uiList)
        }
    }
}
