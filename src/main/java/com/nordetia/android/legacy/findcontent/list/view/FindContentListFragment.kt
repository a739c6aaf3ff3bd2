/*
 * Hosts the article list in one RecyclerView and swaps it to an empty-state adapter whenever the
 * view model publishes non-null empty-state data. onCreateView inflates the binding, onViewCreated
 * runs setup, which wires the adapter callbacks before it subscribes to the view model. View-model
 * LiveData drives the adapter's sort option, paging status, sub-categories and paged list. Clicks
 * go back to the view model or open activities and bottom sheets. onDestroyView detaches the
 * shared decoration and then drops the binding.
 */
package com.nordetia.android.legacy.findcontent.list.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FindContentListFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailActivity
import com.nordetia.android.legacy.findcontent.firstuse.view.FindContentFirstUseActivity
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionsBottomSheetFragment
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.ArticlesAdapter
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.ArticlesEmptyStateAdapter
import com.nordetia.android.legacy.findcontent.list.viewmodel.ListViewModel
import com.nordetia.android.legacy.findcontent.sublist.view.SubListArticlesActivity
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FindContentListFragment : Hilt_FindContentListFragment() {
    private var _binding: FindContentListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    /**
     * This instance outlives each view, so onDestroyView removes it from the old RecyclerView
     * before setup adds it to a new one.
     */
    @Inject lateinit var itemDecoration: DividerItemDecoration
    @Inject lateinit var articlesAdapter: ArticlesAdapter
    @Inject lateinit var emptyStateAdapter: ArticlesEmptyStateAdapter

    private val viewModel: ListViewModel by viewModels<ListViewModel>()

    /**
     * Uses the runtime class's simple name, so a subclass would report its own name.
     */
    override fun getScreenTitle(): String = javaClass.simpleName

    companion object {
        const val TAG = "find_content_list_fragment"

        @JvmStatic
        @JvmOverloads
        fun getInstance(analyticsSection: String? = null): Fragment {
            return FindContentListFragment().apply {
                arguments = Bundle().apply {
                    // setup reads this key back, and a null value there becomes "Find Content".
                    putString("extra_key_analytics_section", analyticsSection)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FindContentListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // This runs before _binding is cleared, so binding is still valid here.
        binding.recyclerView.removeItemDecoration(itemDecoration)
        super.onDestroyView()
        // Dropping the binding releases the view tree, and any later binding access throws.
        _binding = null
    }

    private fun setup() {
        // For example, getInstance() with no argument stores null, so the view model is set up
        // with "Find Content".
        val analyticsSection = arguments?.getString("extra_key_analytics_section") ?: "Find Content"
        viewModel.setup(analyticsSection)

        // Pull-to-refresh is turned off, so the layout only shows a spinner through isRefreshing
        // in the loading-state observer.
        binding.refreshLayout.isEnabled = false

        // set up adapter
        articlesAdapter.apply {
            imageLoader = imageLoaderFactory.from(this@FindContentListFragment)
            // A LayoutManager can belong to only one RecyclerView, so each assignment gets a new
            // one.
            subCategoriesLayoutManager = createCategoriesLayoutManager()
            onClickSubCategory = { category ->
                startActivity(SubListArticlesActivity.getLaunchIntent(requireActivity(), category))
            }
            onClickArticle = { article -> viewModel.onClickArticle(article) }
        }

        binding.recyclerView.apply {
            adapter = articlesAdapter
            addItemDecoration(itemDecoration)
        }
        // The tag check stops a second sort sheet from opening while one is already in the
        // fragment manager.
        articlesAdapter.onClickSortOption = {
            if (requireFragmentManager().findFragmentByTag("find_content_list_filter_sort_options_fragment") == null) {
                ListFilterSortOptionsBottomSheetFragment().show(requireFragmentManager(), "find_content_list_filter_sort_options_fragment")
            }
        }

        // setup observers
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.emptyStateDataLiveData.observe(viewLifecycleOwner) { emptyStateData ->
            emptyStateAdapter.emptyStateData = emptyStateData
            // Null data switches back to the articles adapter, and non-null data shows the empty
            // state.
            val toShowEmptyStateAdapter = emptyStateData != null
            toggleRecyclerViewState(toShowEmptyStateAdapter)
        }
        viewModel.subCategoriesLiveData.observe(viewLifecycleOwner) { subCategories ->
            val subCategoryRecyclerView = binding.recyclerView.getChildAt(0) as? RecyclerView
            articlesAdapter.submitSubCategories(subCategories, subCategoryRecyclerView)
        }
        viewModel.sortOptionLiveData.observe(viewLifecycleOwner) { sortOption -> articlesAdapter.sortOption = sortOption }
        viewModel.articlesLoadingState.observe(viewLifecycleOwner) { loadingState ->
            binding.refreshLayout.isRefreshing = loadingState == PagingStatus.LOADING_FIRST
            articlesAdapter.pagingStatus = loadingState
        }
        viewModel.articlesLiveData.observe(viewLifecycleOwner) { pagedList -> articlesAdapter.submitList(pagedList) }
        // Only the general filter sheet event is handled here, and every other utility-bar event
        // is ignored.
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is UtilityBarUIEvent.FindContent.ShowGeneralFilterSheet -> {
                    if (requireFragmentManager().findFragmentByTag("find_content_list_filter_general_fragment") == null) {
                        ListFilterGeneralBottomSheetFragment().show(requireFragmentManager(), "find_content_list_filter_general_fragment")
                    }
                }

                else -> {}
            }
        })
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ListUIEvent.ScrollToTop -> {
                    binding.recyclerView.apply {
                        // Stopping any fling first keeps the list from carrying on scrolling after
                        // the jump to position 0.
                        stopScroll()
                        scrollToPosition(0)
                    }
                }
                is ListUIEvent.StartDetailView -> startActivity(ArticleDetailActivity.getLaunchIntent(requireActivity(), event.article, event.subCategories))
                is ListUIEvent.StartFirstUseFlow -> startActivity(Intent(requireActivity(), FindContentFirstUseActivity::class.java))
            }
        })
    }

    /**
     * Switches the recycler view between the empty state adapter and the articles adapter
     */
    private fun toggleRecyclerViewState(showErrorState: Boolean) {
        with(binding.recyclerView) {
            if (showErrorState) {
                // Setting the same adapter again would make the RecyclerView rebind all its views,
                // so it is only assigned on a real change.
                if (adapter != emptyStateAdapter) adapter = emptyStateAdapter
            } else {
                if (adapter != articlesAdapter) {
                    // The sub-category row is rebuilt after the swap, so it gets a layout manager
                    // that is not tied to a RecyclerView from before.
                    articlesAdapter.subCategoriesLayoutManager = createCategoriesLayoutManager()
                    adapter = articlesAdapter
                }
            }
        }
    }

    /**
     * Creates a new horizontal [LinearLayoutManager] for categories whenever it's assigned again
     * in [articlesAdapter]
     */
    private fun createCategoriesLayoutManager() = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
}

/**
 * Holds the same Bundle key that getInstance writes and setup reads as a literal.
 */
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"
