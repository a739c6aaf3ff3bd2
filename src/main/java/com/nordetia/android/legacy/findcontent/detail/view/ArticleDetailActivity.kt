/*
 * Shows one article full-screen: the page loads in a WebView under a toolbar, with a metadata view
 * for share counts and a call-to-action. Callers build the launch intent with getLaunchIntent,
 * which packs the article and its subcategories into one parcelable extra and can add an analytics
 * section name. onCreate unpacks that extra and then runs setup, which logs a screen view, hands
 * the data to the view model, wires the views and observers, and loads the article URL last. Menu
 * taps and CTA taps go to the view model, and the view model's LiveData drives what is shown.
 * One-shot UI events from the view model open the report sheet or the share chooser.
 */
package com.nordetia.android.legacy.findcontent.detail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.appbar.MaterialToolbar
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.findcontent.analytics.FindContentAnalyticsEvent
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.detail.report.view.ReportArticleBottomSheetFragment
import com.nordetia.android.legacy.findcontent.detail.viewmodel.ArticleDetailViewModel
import com.nordetia.android.legacy.findcontent.detail.viewmodel.ArticleDetailViewModelImpl
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Intent extra keys are private to this file, so only getLaunchIntent writes them and only
 * onCreate and setup read them.
 */
private const val EXTRA_DATA = "extra_data"
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"

@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity() {

    /**
     * As a lateinit property, it throws if read before injection; it is first read in
     * emitScreenViewEvent, which runs after super.onCreate.
     */
    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    /**
     * Uses the runtime class, so a subclass would report its own simple name rather than
     * "ArticleDetailActivity".
     */
    fun getScreenTitle(): String {
        return this::class.java.simpleName
    }

    /**
     * The instance is created lazily on first access and scoped to this activity, so it outlives
     * configuration changes; the rest of the code sees only the interface type.
     */
    private val viewModel: ArticleDetailViewModel by viewModels<ArticleDetailViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that a launch without the extra fails at once with an
        // exception instead of showing an empty screen.
        val data = intent.getParcelableExtra<ArticleDetailExtraData>(EXTRA_DATA)
            ?: throw IllegalArgumentException("Find Content - Article Detail Activity: No article extra data passed in as an intent extra to start activity.")

        // Runs before super.onCreate so the slide-in animation applies to this activity's
        // entrance.
        overridePendingTransition(
            R.anim.transition_enter_from_right,
            R.anim.transition_exit_to_left
        )
        super.onCreate(savedInstanceState)
        // Must come before setup, because every setup helper looks up views by id in this layout.
        setContentView(R.layout.find_content_article_detail_activity)

        setup(data.article, data.subCategories)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.find_content_article_detail_menu, menu)
        // The observer is registered each time the menu is created, and the send item's visibility
        // then follows the LiveData; the menu is nullable, hence the safe calls.
        viewModel.showSendToBambuAction.observe(this@ArticleDetailActivity, { isVisible ->
            menu?.findItem(R.id.send_to_bambu)?.isVisible = isVisible
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.send_to_bambu -> {
                // The callback result carries a string resource id, which is resolved and shown in
                // a snackbar.
                viewModel.sendToBambu { result ->
                    SproutSnackbar.showWithFallback(this, getString(result.messageResId))
                }
                true
            }
            R.id.report_content -> {
                viewModel.onClickReportContent()
                true
            }
            R.id.share -> {
                viewModel.onClickShare()
                true
            }
            android.R.id.home -> {
                // The Up arrow behaves like Back, closing this screen.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setup(article: ArticleDTO, subCategories: List<SubCategoryDTO>) {
        // When no section was passed, including getLaunchIntent's null default, tracking falls
        // back to "Find Content".
        val trackingSection = intent.getStringExtra(EXTRA_KEY_ANALYTICS_SECTION) ?: "Find Content"
        emitScreenViewEvent(trackingSection)
        viewModel.setup(article, subCategories, trackingSection)

        setupToolbar(article)
        setupWebView()
        setupMetaDataView()
        setupObservers()

        // Loaded last so the custom WebViewClient is already installed before the first page can
        // trigger navigation.
        findViewById<WebView>(R.id.web_view).loadUrl(article.url)
    }

    private fun setupWebView() {
        val webView = findViewById<WebView>(R.id.web_view)
        // Loading the requested URL into the same view and returning true keeps every link tap
        // inside this WebView. A null request still returns true, so nothing is loaded.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.apply {
                    view?.loadUrl(url.toString())
                }
                return true
            }
        }
    }

    private fun setupToolbar(article: ArticleDTO) {
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = article.sourceName
            setDisplayHomeAsUpEnabled(true)
        }
        // Tapping the toolbar scrolls the article back to the top.
        findViewById<MaterialToolbar>(R.id.toolbar).setOnClickListener {
            findViewById<WebView>(R.id.web_view).scrollTo(0, 0)
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Null counts are skipped, so the view keeps whatever count it last showed.
            facebookShareCount.observe(
                this@ArticleDetailActivity,
                Observer {
                    if (it != null) findViewById<ArticleMetaDataView>(R.id.article_meta_data_view)
                        .setFacebookShareCount(
                            it
                        )
                }
            )
            pinterestShareCount.observe(
                this@ArticleDetailActivity,
                Observer {
                    if (it != null) findViewById<ArticleMetaDataView>(R.id.article_meta_data_view)
                        .setPinterestShareCount(
                            it
                        )
                }
            )
            twitterShareCount.observe(
                this@ArticleDetailActivity,
                Observer {
                    if (it != null) findViewById<ArticleMetaDataView>(R.id.article_meta_data_view)
                        .setTwitterShareCount(
                            it
                        )
                }
            )

            // Unlike the share counts, this value is passed straight through without a null check.
            showSendToComposeCTA.observe(
                this@ArticleDetailActivity,
                Observer {
                    findViewById<ArticleMetaDataView>(R.id.article_meta_data_view).setCTAVisibility(
                        it
                    )
                }
            )

            // Each event variant maps to one UI action. The share title arrives as a string
            // resource id and is resolved here.
            uiEventLiveData.observe(this@ArticleDetailActivity, EventObserver { event ->
                when (event) {
                    is ArticleDetailUIEvent.ShowReportBottomSheet -> showReportBottomSheet(
                        event.article,
                        event.subCategories
                    )
                    is ArticleDetailUIEvent.OpenShareSheet -> openShareSheet(
                        event.articleUrl,
                        event.contentType,
                        getString(event.shareSheetTitle)
                    )
                }
            })
        }
    }

    private fun setupMetaDataView() {
        // The view model is told first; then ComposeActivity is started with a plain intent that
        // carries no extras.
        findViewById<ArticleMetaDataView>(R.id.article_meta_data_view).setOnClickCTAListener {
            viewModel.setDataForCompose()
            val intent = Intent(this, ComposeActivity::class.java)
            startActivity(intent)
        }
    }

    private fun showReportBottomSheet(article: ArticleDTO, subCategories: List<SubCategoryDTO>) {
        val tagFragment = "find_content_article_detail_report_fragment"
        // The tag lookup prevents a second sheet from stacking on repeated taps, or on top of one
        // the fragment manager restored after recreation.
        if (supportFragmentManager.findFragmentByTag(tagFragment) == null) {
            val reportFragment =
                ReportArticleBottomSheetFragment.getInstance(article, subCategories)
            reportFragment.show(supportFragmentManager, tagFragment)
        }
    }

    /**
     * The text and the MIME type may be null. The chooser is always shown with the given title.
     */
    private fun openShareSheet(text: String?, contentType: String?, shareSheetTitle: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(contentType)
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, shareSheetTitle))
    }

    private fun emitScreenViewEvent(section: String) {
        val event = FindContentAnalyticsEvent.ScreenView.Detail(section)
        analyticsProvider.log(event)
    }

    companion object {
        @JvmStatic
        fun getLaunchIntent(
            origin: Context,
            article: ArticleDTO,
            subCategories: List<SubCategoryDTO>,
            analyticsSection: String? = null
        ): Intent {
            // A null analyticsSection is still written; setup then reads null and uses its
            // default.
            return Intent(origin, ArticleDetailActivity::class.java)
                .putExtra(EXTRA_DATA, ArticleDetailExtraData(article, subCategories))
                .putExtra(EXTRA_KEY_ANALYTICS_SECTION, analyticsSection)
        }
    }
}
