/*
 * Shows tag search results in a list and passes search queries and checkbox toggles on to a
 * TagsViewModel. When the view is created it builds a SearchTagsAdapter with itself as the
 * TagsListActor. It then observes three view model LiveData fields for the view's lifecycle:
 * selected tags set the adapter's count of earlier selections, searched tags replace the adapter's
 * data, and a limit flag shows a snackbar.
 */
package com.nordetia.android.legacy.tagging.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.nordetia.android.R
import com.nordetia.android.databinding.SearchTagsFragmentLayoutBinding
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.TagsViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration

import javax.inject.Inject

class SearchTagFragment : InjectableFragment(), TagsListActor {

    private var _binding: SearchTagsFragmentLayoutBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView; reading
     * it outside that window throws.
     */
    private val binding get() = _binding!!
    lateinit var searchTagsAdapter: SearchTagsAdapter
    @Inject lateinit var simpleDividerItemDecoration: SimpleDividerItemDecoration

    private val tagsViewModel: TagsViewModel by bindViewModelFromParent()

    override fun getLayoutResourceId() = R.layout.search_tags_fragment_layout
    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchTagsFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held after the view is destroyed while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchTagsAdapter = SearchTagsAdapter(this)

        binding.searchTagsRecyclerView.apply {
            adapter = searchTagsAdapter
            addItemDecoration(simpleDividerItemDecoration)
        }

        // Inside this block, setData and notifyDataSetChanged resolve to the adapter.
        with(searchTagsAdapter) {
            tagsViewModel.selectedTags.observe(viewLifecycleOwner) {
                // A null list counts as zero earlier selections.
                searchTagsAdapter.alreadySelected = it?.size ?: 0
            }

            tagsViewModel.searchedTags.observe(viewLifecycleOwner) {
                // setData does not notify the RecyclerView, so a full refresh follows here; a null
                // result becomes an empty list.
                setData(it ?: listOf())
                notifyDataSetChanged()
            }

            tagsViewModel.maxLimitReached.observe(viewLifecycleOwner) {
                // Only an explicit true shows the snackbar; false and null are ignored.
                if (it == true) {
                    SproutSnackbar.showWithFallback(requireActivity(), R.string.max_limit_reached)
                }
            }
        }
    }

    fun searchTags(query: String) {
        tagsViewModel.searchTags(query)
    }

    override fun toggleSelection(tag: Tag, isSelected: Boolean) {
        tagsViewModel.selectedFromSearch(tag, isSelected)
    }
}
