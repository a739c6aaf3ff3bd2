/*
 * Shows the paged articles of the sub-category passed in the launch intent, using an injected
 * articles adapter followed by a loading-footer adapter. onCreate reads the sub-category first and
 * fails fast without one. setup then logs a screen view and wires the UI before observing the view
 * model. The articles observer feeds paged lists to the adapter, while the loading-state observer
 * drives both the refresh spinner and the footer. The toolbar's up button, a filters menu item and
 * taps on the toolbar itself handle navigation, filtering and scrolling back to the top.
 */
package com.nordetia.android.legacy.findcontent.sublist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.FindContentArticlesSubListActivityBinding
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailActivity
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.findcontent.sublist.view.recyclerview.SubListArticlesAdapter
import com.nordetia.android.legacy.findcontent.sublist.view.recyclerview.SubListArticlesLoadingAdapter
import com.nordetia.android.legacy.findcontent.sublist.viewmodel.SubListViewModelImpl
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Intent extra keys written by getLaunchIntent and read back by onCreate and setup.
 */
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"
private const val EXTRA_SUB_CATEGORY = "extra_sub_category"

/**
 * Presents a list of find content articles for a single sub-category.
 * @see SubCategoryDTO
 */
@AndroidEntryPoint
class SubListArticlesActivity : Hilt_SubListArticlesActivity() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var articlesAdapter: SubListArticlesAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecoration: DividerItemDecoration

    @Inject
    lateinit var loadingAdapter: SubListArticlesLoadingAdapter

    private val viewModel: SubListViewModelImpl by viewModels()

    lateinit var binding: FindContentArticlesSubListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // Read before super.onCreate, so a missing extra throws before any view or observer is set
        // up.
        val subCategory = intent.getParcelableExtra<SubCategoryDTO>(EXTRA_SUB_CATEGORY)
            ?: throw IllegalArgumentException("Find Content - Sub List Activity: No sub-category passed in intent extra to start activity.")

        overridePendingTransition(
            R.anim.transition_enter_from_right,
            R.anim.transition_exit_to_left
        )

        super.onCreate(savedInstanceState)

        binding = FindContentArticlesSubListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup(subCategory)
    }

    override fun onDestroy() {
        // Detaches the injected decoration that setupUI added to the list.
        binding.recyclerView.removeItemDecoration(itemDecoration)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(
            R.menu.find_content_sub_list_menu,
            menu
        )

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation and the filters item are consumed here; any other item falls through to
        // the default handling.
        return when (item.itemId) {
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



    private fun setup(subCategory: SubCategoryDTO) {

        val section = intent.getStringExtra(EXTRA_KEY_ANALYTICS_SECTION)

        // When getLaunchIntent was given no analytics section the extra is null, so the event
        // falls back to "Find Content".
        emitScreenViewEvent(section ?: "Find Content")

        setupUI(subCategory)
        setupObservers(subCategory)
    }

    private fun setupUI(subCategory: SubCategoryDTO) {
        // Pull-to-refresh is disabled; the layout only serves as a spinner that setupObservers
        // turns on during the first load.
        binding.refreshLayout.isEnabled = false
        articlesAdapter.apply {

            // Image loader.
            imageLoader =
                imageLoaderFactory.from(
                    this@SubListArticlesActivity
                )

            // Opens the detail screen for the tapped article, passing only this sub-category as
            // its category list.
            onClickArticle = { article ->
                startActivity(
                    ArticleDetailActivity.getLaunchIntent(
                        origin = this@SubListArticlesActivity,
                        article = article,
                        subCategories = listOf(subCategory)
                    )
                )
            }
        }
        binding.recyclerView.apply {
            // ConcatAdapter shows the loading adapter's rows after all article rows, so the
            // progress footer sits at the end of the list.
            adapter = ConcatAdapter(
                articlesAdapter,
                loadingAdapter
            )
            addItemDecoration(itemDecoration)
        }

        setupToolbar(subCategory)
    }

    private fun setupToolbar(subCategory: SubCategoryDTO) {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            title = subCategory.displayName
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.setOnClickListener {
            scrollToTop()
        }
    }

    private fun setupObservers(subCategory: SubCategoryDTO) {
        // Each emitted paged list replaces the adapter's current list via submitList.
        viewModel.getArticlesLiveData(subCategory).observe(this) {
            articlesAdapter.submitList(it)
        }
        viewModel.loadingState.observe(this) { pagingStatus ->
            binding.refreshLayout.isRefreshing = pagingStatus == PagingStatus.LOADING_FIRST
            loadingAdapter.pagingStatus = pagingStatus
        }
    }

    private fun scrollToTop() {
        // Stopping an in-progress fling first keeps it from carrying the list away from position 0
        // right after the jump.
        binding.recyclerView.stopScroll()
        binding.recyclerView.scrollToPosition(0)
    }

    // Allows a user to set filters.
    private fun showFiltersBottomSheet() {
        val supportFragmentManager = supportFragmentManager
        val fragTag = "find_content_sub_list_filter_general_fragment"

        // Prevent showing multiple times when user taps filter button.
        if (supportFragmentManager.findFragmentByTag(fragTag) == null) {
            SubListFilterGeneralBottomSheetFragment()
                .show(supportFragmentManager, fragTag)
        }
    }

    private fun emitScreenViewEvent(section: String) {
        val event = FindContentAnalyticsEvent.ScreenView.SubList(
            section = section
        )
        analyticsProvider.log(event)
    }

    companion object {

        /**
         * JvmOverloads gives Java callers a two-argument overload; leaving out analyticsSection
         * stores a null extra, which setup replaces with the default section.
         */
        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(
            origin: Context,
            subCategory: SubCategoryDTO,
            analyticsSection: String? = null
        ): Intent {
            return Intent(origin, SubListArticlesActivity::class.java)
                .putExtra(
                    EXTRA_SUB_CATEGORY,
                    subCategory
                )
                .putExtra(
                    EXTRA_KEY_ANALYTICS_SECTION,
                    analyticsSection
                )
        }
    }
}
