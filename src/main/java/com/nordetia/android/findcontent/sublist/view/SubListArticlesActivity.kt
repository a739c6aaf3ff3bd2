package com.nordetia.android.findcontent.sublist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure24
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.detail.view.ArticleDetailActivity
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterGeneralBottomSheetFragment
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesAdapter
import com.nordetia.android.findcontent.sublist.view.recyclerview.SubListArticlesLoadingAdapter
import com.nordetia.android.findcontent.sublist.viewmodel.SubListViewModel
import com.nordetia.android.findcontent.sublist.viewmodel.SubListViewModelImpl
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import javax.inject.Inject
import kotlin.jvm.JvmStatic

private const val EXTRA_SUB_CATEGORY = "extra_sub_category"
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"

class SubListArticlesActivity : SproutBaseActivity() {

    // region Dependency Injection

    @Inject
    lateinit var articlesAdapter: SubListArticlesAdapter

    @Inject
    lateinit var loadingAdapter: SubListArticlesLoadingAdapter

    @Inject
    lateinit var concatAdapter: ConcatAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecoration: DividerItemDecoration

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The view model is created lazily on first getViewModel call, which happens in setupObservers
     * after injection.
     */
    private val viewModelDelegate: Lazy<SubListViewModel> = ViewModelLazy(
        SubListViewModelImpl::class,
        InjectableActivityClosure24(this),
        InjectableActivityBindViewModelClosure(this)
    )

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    // endregion

    override val screenTitle
        get() = this::class.java.simpleName

    // region App Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The sub-category is read and checked before super.onCreate, so a launch without it fails
        // fast with this message instead of building the screen; every later setup step assumes it
        // is non-null.
        val subCategory = requireNotNull(intent.getParcelableExtra<SubCategoryDTO?>(
            EXTRA_SUB_CATEGORY
        )) { "Find Content - Sub List Activity: No sub-category passed in intent extra to start activity." }

        // Called before super.onCreate so the enter/exit slide animation applies to this launch.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.find_content_articles_sub_list_activity)
        setup(subCategory)
    }

    override fun onDestroy() {
        // The decoration is injected and may outlive this RecyclerView, so it is detached here to
        // avoid adding it twice or keeping this view reachable after the Activity is gone.
        findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecoration)

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.find_content_sub_list_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow behaves like the system back button; unknown items go to the base class.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.filters -> {
                showFiltersBottomSheet()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // endregion

    // region Methods

    /**
     * Setup UI components; article RecyclerView, and App Bar.
     * @param subCategory The sub-category populating this list of articles.
     */
    private fun setup(subCategory: SubCategoryDTO) {

        // Runs first so the screen view is logged once per onCreate, including after recreation.
        setupAnalytics()

        // Swipe-to-refresh is disabled as a gesture and used here only as a spinner for the
        // initial load.
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            isEnabled = false
        }

        articlesAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@SubListArticlesActivity))
            // Passes this sub-category along as a single-item list with the tapped article.
            setOnClickArticle { article ->
                startActivity(ArticleDetailActivity.getLaunchIntent(this@SubListArticlesActivity, article, listOf(subCategory)))
            }
        }

        // The concat adapter is expected to hold the articles and loading adapters; the layout
        // manager is injected so scrollToTop can reach the same instance.
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = concatAdapter
            layoutManager = linearLayoutManager

            addItemDecoration(itemDecoration)
        }

        setupToolbar(subCategory)
        setupObservers(subCategory)
    }

    /**
     * Setup App Bar. Sets title to the name of the sub-category, and adds back button.
     * @param subCategory The sub-category populating this list of articles.
     */
    private fun setupToolbar(subCategory: SubCategoryDTO) {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.run {
            title = subCategory.displayName
            setDisplayHomeAsUpEnabled(true)
        }
        // Tapping anywhere on the toolbar scrolls the list back to the top.
        findViewById<MaterialToolbar>(R.id.toolbar).setOnClickListener {
            scrollToTop()
        }
    }

    private fun setupObservers(subCategory: SubCategoryDTO) {
        val viewModel = getViewModel()
        viewModel.getArticlesLiveData(subCategory).observe(this@SubListArticlesActivity, { list ->
            articlesAdapter.submitList(list)
        })

        // Only the first-page load drives the pull-to-refresh spinner; later page loads are shown
        // by the loading adapter at the end of the list instead.
        viewModel.loadingState.observe(this@SubListArticlesActivity, { status ->
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing =
                status == PagingStatus.LOADING_FIRST

            loadingAdapter.pagingStatus = status
        })
    }

    /**
     * Helper method to allow single-tap to scroll back up.
     */
    private fun scrollToTop() {
        // Stopping a fling first keeps the jump to position 0 from being overridden by ongoing
        // scroll momentum.
        findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
        linearLayoutManager.scrollToPosition(0)
    }

    /**
     * Show filters bottom-sheet dialog
     */
    private fun showFiltersBottomSheet() {
        // Looking up by tag first means repeated taps on the filters item never stack a second
        // bottom sheet; the same tag must be used for both lookup and show.
        supportFragmentManager.findFragmentByTag("find_content_sub_list_filter_general_fragment")
            ?: SubListFilterGeneralBottomSheetFragment().run {
                show(supportFragmentManager, "find_content_sub_list_filter_general_fragment")
            }
    }

    private fun setupAnalytics() {
        // A null or absent section, as sent by the two-argument getLaunchIntent, falls back to
        // "Find Content".
        val section = intent.getStringExtra(EXTRA_KEY_ANALYTICS_SECTION) ?: "Find Content"
        analyticsProvider.log(FindContentAnalyticsEvent.ScreenView.SubList(section))
    }

    // endregion

    private fun getViewModel(): SubListViewModel = viewModelDelegate.value

    // region Static members

    companion object {

        /**
         * Intent to launch [SubListArticlesActivity] with [subCategory] extra parcel.
         * If you'd like to get analytics of the section this screen was launched from,
         * use getLaunchIntent(Context, SubCategoryDTO, String?)
         *
         * @param origin The Activity Context launching this Activity.
         * @param subCategory The sub-category populating this list of articles.
         * @return Intent to launch this Activity.
         */
        @JvmStatic
        fun getLaunchIntent(origin: Context, subCategory: SubCategoryDTO) =
            getLaunchIntent(origin, subCategory, null)

        /**
         * Intent to launch [SubListArticlesActivity] with a [subCategory] and an [analyticsSection]
         * to know what section this screen was launched from.
         *
         * @param origin The Activity Context launching this Activity.
         * @param subCategory The sub-category populating this list of articles.
         * @param analyticsSection The section that this screen was launched from.
         * @return Intent to launch this Activity.
         */
        @JvmStatic
        fun getLaunchIntent(origin: Context, subCategory: SubCategoryDTO, analyticsSection: String?) =
            Intent(origin, SubListArticlesActivity::class.java)
                .putExtra(EXTRA_SUB_CATEGORY, subCategory)
                .putExtra(EXTRA_KEY_ANALYTICS_SECTION, analyticsSection)
    }

    // endregion
}
