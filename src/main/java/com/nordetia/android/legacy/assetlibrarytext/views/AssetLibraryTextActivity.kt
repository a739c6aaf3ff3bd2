/*
 * A screen that shows a paged list of text assets from AssetLibraryTextViewModel and lets the user
 * filter it by tags or keyword, then returns the tapped item's text to the caller. onCreate wires
 * the views, and itemsLiveData then drives the adapter: each successful emission appends rows and
 * updates the loading footer, tags-count row and empty state. A tag selection or a text change
 * clears the adapter and asks the view model to fetch again. The adapter's threshold callback
 * pulls the next page only while the search box is empty, and a tap sets an OK result and
 * finishes.
 */
package com.nordetia.android.legacy.assetlibrarytext.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.ActivityAssetLibraryTextBinding
import com.nordetia.android.legacy.api.constants.TextAssetContext
import com.nordetia.android.legacy.assetlibrarytext.AssetLibraryTextAdapter
import com.nordetia.android.legacy.assetlibrarytext.AssetLibraryTextViewModel
import com.nordetia.android.legacy.assetlibrarytext.analytics.AssetLibraryTextEvent
import com.nordetia.android.legacy.assetlibrarytext.model.AssetLibraryText
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AssetLibraryTextActivity : Hilt_AssetLibraryTextActivity() {
    /**
     * Hilt injects this during super.onCreate, so it is ready before the OpenedEvent is sent at
     * the end of onCreate.
     */
    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    val viewModel: AssetLibraryTextViewModel by viewModels()

    /**
     * One adapter serves the whole activity; results are appended to it, so it must be cleared
     * before a new query or old rows stay.
     */
    private var assetLibraryTextAdapter: AssetLibraryTextAdapter = AssetLibraryTextAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every configure method reads binding, so this assignment must come first; reading the
        // lateinit field earlier would throw.
        binding = ActivityAssetLibraryTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar_asset_library_text))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.assetLibaryTextRecyclerView.adapter = assetLibraryTextAdapter
        binding.assetLibaryTextRecyclerView.addItemDecoration(
                SimpleDividerItemDecoration(
                        resources
                )
        )
        // configureViewModel has to run before the OpenedEvent below, because it copies the
        // intent's context into the view model that the event reads.
        configureViewModel()
        configureTagFilterButton()
        configureKeywordSearchEditText()
        configureThresholdListener()
        configureSavedReplySelectionListener()

        sendAnalytics(AssetLibraryTextEvent.OpenedEvent(viewModel.textAssetContext))
    }

    private fun configureTagFilterButton() {
        viewModel.tagFiltersLiveData.observe(this) { tagFilters ->
            tagFilters?.let {
                // The button shows as selected only while at least one tag filter is active, so an
                // empty list deselects it.
                binding.savedRepliesActivityHeader.tagButton.isSelected = !it.isEmpty()
                if (it.isNotEmpty()) {
                    // This event is logged on every non-empty emission, not only when the user
                    // changes tags.
                    sendAnalytics(AssetLibraryTextEvent.FilteredByTagsEvent(viewModel.textAssetContext))
                }
            }
        }
        binding.savedRepliesActivityHeader.tagButton.setOnClickListener {
            // The listener is registered again on each click, and the fragment manager keeps only
            // the latest one for this key. A missing "selectedIds" array becomes an empty list,
            // which removes every tag filter. The current search text is passed along so the
            // keyword survives.
            supportFragmentManager.setFragmentResultListener("selectTags", this) { key, bundle ->
                val result = bundle.getIntArray("selectedIds")?.toList() ?: listOf()
                // Remove existing assets from adapter
                assetLibraryTextAdapter.clear()
                viewModel.updateFilterByTagIds(
                    result,
                    binding.savedRepliesActivityHeader.searchAssetLibraryTextEditText.text.toString()
                )
            }
            // The currently applied tags are preselected in the sheet; when there are none, it
            // opens with nothing selected.
            val tagIds = viewModel.tagFiltersLiveData.value?.map { it.id }?.toSet() ?: setOf()
            TaggingBottomSheetDialogFragment.showFragment(
                supportFragmentManager,
                selectedTagIds = tagIds,
                option = TaggingOption.Apply
            )
        }
    }

    private fun configureViewModel() {
        (intent?.extras?.getSerializable("Text Asset Context") as? TextAssetContext)?.let {
            viewModel.textAssetContext = it
        }
        viewModel.itemsLiveData.observe(this) { response ->
            response?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        assetLibraryTextAdapter.removeLoadingItem()
                        val replies: List<AssetLibraryText> = it.data ?: listOf()
                        assetLibraryTextAdapter.addData(replies.toMutableList())
                        // Add the tags count item while tag filters are active, otherwise
                        // remove it if it happens to have been added initially.
                        if (viewModel.tagFiltersLiveData.value.isNullOrEmpty()) {
                            assetLibraryTextAdapter.removeTagsCountItem()
                        } else {
                            assetLibraryTextAdapter.addTagsCountItem(viewModel.tagFiltersLiveData.value?.size ?: 0)
                        }
                        if (viewModel.shouldAddLoadingItem) assetLibraryTextAdapter.addLoadingItem()
                        // Visibility follows only this emission's list, not everything the adapter
                        // already holds.
                        binding.assetLibraryTextEmptyState.visibility =
                                if (replies.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                    Status.ERROR -> {
                        assetLibraryTextAdapter.removeLoadingItem()
                        // On error the rows already shown stay in place and only the footer goes.
                        Timber.e("getItemsLiveData() failed")
                    }
                    Status.LOADING -> {
                        binding.assetLibraryTextEmptyState.visibility = View.GONE
                    }
                }
            }
        }
        // The first fetch starts after the observer is attached, so its result reaches the
        // adapter.
        viewModel.fetchSavedReplies()
    }

    private fun configureKeywordSearchEditText() {
        binding.savedRepliesActivityHeader.searchAssetLibraryTextEditText.addTextChangedListener(object :
                TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit cancels in-flight requests and empties the list first, so results for
                // earlier text cannot be appended after the new query.
                viewModel.cancelRequests()
                assetLibraryTextAdapter.clear()
                val text = editable?.toString() ?: ""
                viewModel.handleUserInput(text)
                sendAnalytics(AssetLibraryTextEvent.SearchedByEvent(viewModel.textAssetContext))
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun configureThresholdListener() {
        assetLibraryTextAdapter.thresholdListener =
                object : AssetLibraryTextAdapter.SavedRepliesAdapterContract {
                    // A null Editable counts as not empty, so no page is fetched; while any search
                    // text is present, reaching the threshold does nothing.
                    override fun onThresholdReached() {
                        // Only need to fetch a next page of results if user isn't actively searching
                        if ((binding.savedRepliesActivityHeader.searchAssetLibraryTextEditText.text?.isEmpty()
                                        ?: false)
                        ) viewModel.fetchNextPage()
                    }
                }
    }

    private fun configureSavedReplySelectionListener() {
        assetLibraryTextAdapter.clickListener =
                object : AssetLibraryTextAdapter.OnItemClickListener {
                    override fun onItemClick(assetLibraryText: AssetLibraryText) =
                            sendBackSavedReply(assetLibraryText.text)
                }
    }

    /**
     * The caller reads the chosen text from the "Selected Reply" extra; the analytics event is
     * sent before finish().
     */
    private fun sendBackSavedReply(savedReply: String) {
        sendAnalytics(AssetLibraryTextEvent.ReplyInsertedEvent(viewModel.textAssetContext))
        val result = Intent()
        result.putExtra("Selected Reply", savedReply)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like back, and super's return value is still passed on.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sendAnalytics(event: AssetLibraryTextEvent) = analyticsProvider.log(event)

    /**
     * Assigned at the start of onCreate and read by every configure method.
     */
    lateinit var binding: ActivityAssetLibraryTextBinding
}
