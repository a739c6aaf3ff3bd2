/*
 * Shows a paged list of articles in a RecyclerView and swaps to an empty-state adapter whenever
 * the view model reports empty-state data. Clicks become new activities or bottom sheets. Once the
 * view exists, setup reads the analytics-section argument, wires the adapter callbacks and
 * attaches the injected layout manager, decoration and adapter. It then subscribes to the view
 * model's LiveData streams, tied to the view lifecycle. The injected view helpers are detached
 * again in onDestroyView, so the same instances can be attached to a recreated view.
 */
package com.nordetia.android.findcontent.list.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.detail.view.ArticleDetailActivity
import com.nordetia.android.findcontent.firstuse.view.FindContentFirstUseActivity
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterGeneralBottomSheetFragment
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionsBottomSheetFragment
import com.nordetia.android.findcontent.list.view.recyclerview.ArticlesAdapter
import com.nordetia.android.findcontent.list.view.recyclerview.ArticlesEmptyStateAdapter
import com.nordetia.android.findcontent.list.viewmodel.ListViewModel
import com.nordetia.android.findcontent.list.viewmodel.ListViewModelImpl
import com.nordetia.android.findcontent.sublist.view.SubListArticlesActivity
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import javax.inject.Inject

/**
 * Key that getInstance writes the analytics section under and setup reads back from the arguments.
 */
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"

/**
 * This [Fragment] is used to display the list of [ArticleDTO].
 *
 * @see ListViewModel
 * @see ArticlesAdapter
 * @see ArticlesEmptyStateAdapter
 */
class FindContentListFragment : InjectableFragment() {

    /* Dependencies */

    private val viewModel: ListViewModel by bindViewModel<ListViewModelImpl>()

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * One layout manager is reused across view recreations and is also read by the observers to
     * reach the first child and to scroll to the top. A LayoutManager can be attached to only one
     * RecyclerView at a time, which is why onDestroyView clears it.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecoration: DividerItemDecoration

    @Inject
    lateinit var articlesAdapter: ArticlesAdapter

    @Inject
    lateinit var emptyStateAdapter: ArticlesEmptyStateAdapter

    /* Fragment Lifecycle Functions */

    override val layoutResourceId = R.layout.find_content_list_fragment

    /**
     * Resolves to the runtime class's simple name, for example "FindContentListFragment".
     */
    override val screenTitle: String
        get() = javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onDestroyView() {
        // The injected decoration and layout manager outlive this view, so they are detached here;
        // requireView() is still valid only before super.onDestroyView() runs.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            removeItemDecoration(itemDecoration)
            layoutManager = null
        }

        super.onDestroyView()
    }

    private fun setup() {
        // Falls back to "Find Content" when there are no arguments or the stored value is null.
        // getInstance() called with no argument stores null.
        viewModel.setup(arguments?.getString(EXTRA_KEY_ANALYTICS_SECTION) ?: "Find Content")

        // The swipe gesture is turned off, so the layout only shows its spinner when
        // articlesLoadingState drives it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = false

        articlesAdapter.setImageLoader(imageLoaderFactory.from(this))
        // Builds a new horizontal layout manager for the sub-category row on each call.
        // toggleRecyclerViewState does the same when it switches back to the articles adapter.
        articlesAdapter.setSubCategoriesLayoutManager(createCategoriesLayoutManager())
        articlesAdapter.setOnClickSubCategory { subCategory ->
            startActivity(
                SubListArticlesActivity.getLaunchIntent(
                    context = activityContext,
                    subCategory = subCategory
                )
            )
        }
        // Article clicks go through the view model, which replies with a StartDetailView event.
        // Sub-category clicks, by contrast, launch their activity directly.
        articlesAdapter.setOnClickArticle { article -> viewModel.onClickArticle(article) }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = articlesAdapter
            addItemDecoration(itemDecoration)
        }

        articlesAdapter.setOnClickSortOption {
            // The tag lookup stops repeated taps from stacking a second sort sheet while one is
            // already showing.
            if (requireFragmentManager().findFragmentByTag("find_content_list_filter_sort_options_fragment") == null) {
                ListFilterSortOptionsBottomSheetFragment().show(
                    requireFragmentManager(),
                    "find_content_list_filter_sort_options_fragment"
                )
            }
        }

        // Observers are registered last, so their first emissions find the callbacks and the
        // RecyclerView already wired.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.emptyStateDataLiveData.observe(viewLifecycleOwner) { emptyStateData ->
            emptyStateAdapter.setEmptyStateData(emptyStateData)
            // Non-null data selects the empty-state adapter, and null switches back to the
            // articles adapter.
            toggleRecyclerViewState(emptyStateData != null)
        }
        // The safe cast passes null when there are no children or when the first attached child is
        // not a RecyclerView.
        viewModel.subCategoriesLiveData.observe(viewLifecycleOwner) { subCategories ->
            articlesAdapter.submitSubCategories(
                list = subCategories,
                linearLayoutManager.getChildAt(0) as? RecyclerView
            )
        }
        viewModel.sortOptionLiveData.observe(viewLifecycleOwner) { sortOption ->
            articlesAdapter.setSortOption(sortOption)
        }
        viewModel.articlesLoadingState.observe(viewLifecycleOwner) { pagingStatus ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
                // The spinner shows only for LOADING_FIRST. Every other status is forwarded to the
                // adapter alone.
                isRefreshing = pagingStatus == PagingStatus.LOADING_FIRST
            }
            articlesAdapter.setPagingStatus(pagingStatus)
        }
        viewModel.articlesLiveData.observe(viewLifecycleOwner) { list ->
            articlesAdapter.submitList(list)
        }
        // Events come wrapped for EventObserver, and only ShowGeneralFilterSheet is acted on; any
        // other event type is ignored. The tag check below prevents a duplicate sheet.
        viewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                if (event is UtilityBarUIEvent.FindContent.ShowGeneralFilterSheet) {
                    if (requireFragmentManager().findFragmentByTag("find_content_list_filter_general_fragment") == null) {
                        ListFilterGeneralBottomSheetFragment().show(
                            requireFragmentManager(),
                            "find_content_list_filter_general_fragment"
                        )
                    }
                }
            }
        )
        viewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ListUIEvent.ScrollToTop -> {
                        // Stopping the scroll first keeps an ongoing fling from carrying the list
                        // away from position 0 after the jump.
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
                        linearLayoutManager.scrollToPosition(0)
                    }
                    is ListUIEvent.StartDetailView -> {
                        startActivity(
                            ArticleDetailActivity.getLaunchIntent(
                                context = activityContext,
                                article = event.article,
                                subCategories = event.subCategories
                            )
                        )
                    }
                    is ListUIEvent.StartFirstUseFlow -> {
                        startActivity(Intent(activityContext, FindContentFirstUseActivity::class.java))
                    }
                }
            }
        )
    }

    /**
     * The reference checks mean repeated emissions of the same state leave the current adapter in
     * place instead of reassigning it. Reassigning makes the RecyclerView rebind all of its views.
     */
    private fun toggleRecyclerViewState(showErrorState: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            if (showErrorState && adapter != emptyStateAdapter) {
                adapter = emptyStateAdapter
            } else if (!showErrorState && adapter != articlesAdapter) {
                // Mirrors setup: each time the articles adapter is reattached, the sub-category
                // row gets a fresh horizontal layout manager.
                articlesAdapter.setSubCategoriesLayoutManager(createCategoriesLayoutManager())
                adapter = articlesAdapter
            }
        }
    }

    private fun createCategoriesLayoutManager() = LinearLayoutManager(
        activityContext,
        LinearLayoutManager.HORIZONTAL,
        false
    )

    companion object {

        // Tag intended for callers that add this fragment to a fragment manager.
        const val TAG = "find_content_list_fragment"

        @JvmStatic
        @JvmOverloads
        fun getInstance(analyticsSection: String? = null): Fragment = FindContentListFragment().apply {
            // A Bundle is always attached, even when the section is null, so setup takes the "Find
            // Content" fallback in that case.
            arguments = Bundle().apply {
                putString(EXTRA_KEY_ANALYTICS_SECTION, analyticsSection)
            }
        }
    }
}
