/*
 * Shows the digest filter list in a RecyclerView. The view is inflated into a binding, then setup
 * wires the adapter's click callbacks to a view model scoped to the parent fragment, gives the
 * item decorator index predicates that read the adapter's current items, and feeds each list the
 * view model emits into the adapter. The binding exists only between onCreateView and
 * onDestroyView, and the decorator is detached before the binding is cleared.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FindContentListFilterDigestFragmentBinding
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview.ListFilterDigestAdapter
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel.ListFilterDigestViewModel
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel.ListFilterDigestViewModelImpl
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ListFilterDigestFragment : Hilt_ListFilterDigestFragment() {

    companion object {
        const val TAG = "find_content_list_filter_digest_fragment"
    }

    private var _binding: FindContentListFilterDigestFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; setup and onDestroyView only read
     * it inside that window.
     */
    private val binding get() = _binding!!
    // Shared with the parent fragment so the filter screens use one view model
    private val viewModel: ListFilterDigestViewModel by viewModels<ListFilterDigestViewModelImpl>({ requireParentFragment() })

    @Inject lateinit var digestAdapter: ListFilterDigestAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FindContentListFilterDigestFragmentBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            // The injected decorator is a field that outlives this view, so it is detached from
            // the old RecyclerView before the binding is dropped.
            recyclerView.removeItemDecoration(itemDecorator)

            _binding = null
        }
    }

    // region General Set Up
    private fun setup() {
        with(binding) {
            setupAdapter()

            recyclerView.apply {
                adapter = digestAdapter
                addItemDecoration(itemDecorator)
            }

            setupObservers()
        }
    }

    private fun setupAdapter() {
        digestAdapter.onClickTimeRange = viewModel::onClickTimeRange
        digestAdapter.onClickCategory = viewModel::onClickCategory

        // Each predicate reads the adapter's current items, so results follow the last submitted
        // list; index 0 always starts a group, and so does a Header at any index.
        itemDecorator.isFirstItem = { index ->
            val item = digestAdapter.getItemData(index)
            index == 0 || item is ListFilterDigestUIData.Header
        }

        // A Category counts as second only when the item just before it is a Divider, e.g. a
        // Divider at 3 and a Category at 4 mark index 4.
        itemDecorator.isSecondItem = { index ->
            val item = digestAdapter.getItemData(index)
            item is ListFilterDigestUIData.Category &&
                    digestAdapter.getItemData(index - 1) is ListFilterDigestUIData.Divider
        }

        // An item is last when the next item is a Divider, so the item just before each Divider
        // closes its group.
        itemDecorator.isLastItem = { index ->
            digestAdapter.getItemData(index + 1) is ListFilterDigestUIData.Divider
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Observing with viewLifecycleOwner ties updates to this view, so a recreated view
            // registers a fresh observer instead of keeping the old one.
            uiDataLiveData.observe(viewLifecycleOwner, Observer { data ->
                digestAdapter.submitList(data)
            })
        }
    }
    // endregion General Set Up

}
