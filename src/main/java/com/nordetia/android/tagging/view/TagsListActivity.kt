/*
 * Shows a list of tags the user can select or deselect, with live search, and hands the result
 * back to the caller on exit. getLauncherIntent packs the starting selection in a nested Bundle
 * plus an optional message id, which initializeTags reads back in onCreate. onCreate also connects
 * the TagsViewModel's selected and unselected LiveData to the injected adapter, then asks the view
 * model to load tags. Typing a query adds a SearchTagFragment and hides the list. Back with a
 * fragment stacked merges the search picks into the selection; back with an empty stack sets
 * RESULT_OK with selected and deselected tags.
 */
package com.nordetia.android.tagging.view

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.TagsViewModel
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.SimpleDividerItemDecoration
import javax.inject.Inject

class TagsListActivity : SproutBaseActivity(), TagsListActor {

    companion object {
        const val MAX_SELECTABLE_TAGS = 20
        const val EXTRA_SELECTED_TAGS_LIST = "extra_selected_tags_list"
        const val EXTRA_UNSELECTED_TAGS_LIST = "extra_unselected_tags_list"
        const val EXTRA_MESSAGE_ID = "extra_message_id"
        const val EXTRA_BULK_MODE = "extra_bulk_mode"
        const val REQUEST_CODE_UPDATE_TAGS = 2002

        /**
         * The list goes into an inner Bundle stored under the same key as the outer extra, so
         * initializeTags has to unwrap that Bundle before reading the list.
         */
        fun getLauncherIntent(context: Context, selectedTags: List<Tag>, guid: String): Intent {
            val intent = Intent(context, TagsListActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_ID, guid)
            val bundle = Bundle().apply {
                putSerializable(EXTRA_SELECTED_TAGS_LIST, ArrayList(selectedTags))
            }
            intent.putExtra(EXTRA_SELECTED_TAGS_LIST, bundle)
            return intent
        }

        /**
         * An empty guid means no message, which makes onCreate turn off the tag limit on both the
         * view model and the adapter.
         */
        fun getLauncherIntent(context: Context, selectedTags: List<Tag>): Intent {
            return getLauncherIntent(context, selectedTags, "")
        }
    }

    /**
     * Empty means no message id was given; onCreate sets hasTagLimit from whether this is
     * non-empty.
     */
    private var messageGuid = ""
    private var isBulkMode = false
    private var searchTagFragment: SearchTagFragment? = null
    private val tagsViewModel by bindViewModel<TagsViewModel>()

    override fun getScreenTitle() = javaClass.simpleName

    /**
     * Tags selected at launch; when this is empty and the repository is in use, the view model
     * loads its own original selection instead.
     */
    private var originallySelected: List<Tag> = emptyList()

    @Inject
    lateinit var tagsListAdapter: TagsListAdapter

    @Inject
    lateinit var simpleDividerItemDecoration: SimpleDividerItemDecoration

    @Inject
    lateinit var searchManager: SearchManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tags_list_activity)
        val toolbar: Toolbar = findViewById(R.id.toolbar_tags_list)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)

        // Without a calling activity waiting for a result, tags come from the repository
        tagsViewModel.useRepository = (callingActivity == null)

        val intent = intent
        initializeTags(intent)

        tagsViewModel.hasTagLimit = messageGuid.isNotEmpty()
        tagsListAdapter.hasTagLimit = messageGuid.isNotEmpty()
        // Permission only counts when a tag limit applies: with no message id, hasTagLimit is
        // false, so hasPermission is true even if canTagInbox is false.
        val hasPermission = tagsViewModel.globalData.permissionHelper.permissions.canTagInbox() || !tagsViewModel.hasTagLimit
        tagsListAdapter.hasTaggingPermissions(hasPermission)
        val view = findViewById<RecyclerView>(R.id.tags_recycler_view)
        view.adapter = tagsListAdapter
        view.addItemDecoration(simpleDividerItemDecoration)

        // The boolean tells the adapter which section to replace, true for selected and false for
        // unselected; a full refresh then redraws both.
        tagsViewModel.selectedTags.observe(this, Observer {
            tagsListAdapter.apply {
                setData(true, it ?: emptyList())
                notifyDataSetChanged()
            }
        })
        tagsViewModel.unselectedTags.observe(this, Observer {
            tagsListAdapter.apply {
                setData(false, it ?: emptyList())
                notifyDataSetChanged()
            }
        })
        tagsViewModel.maxLimitReached.observe(this, Observer {
            // A null value counts as false, and users without permission get no snackbar.
            if (it == true && hasPermission) {
                SproutSnackbar.showWithFallback(this, R.string.max_limit_reached)
            }
        })
        // A selection passed at launch wins over the repository lookup, and either one is set
        // before getTags is called.
        if (originallySelected.isNotEmpty()) {
            tagsViewModel.originallySelected = originallySelected
        } else if (tagsViewModel.useRepository) {
            tagsViewModel.setupOriginallySelectedFromRepository()
        }

        tagsViewModel.getTags()
    }

    /**
     * Each missing extra falls back to an empty value, so a bare intent gives no selection, an
     * empty message id and bulk mode off.
     */
    private fun initializeTags(intent: Intent) {
        val tagsBundle =
                if (intent.hasExtra(EXTRA_SELECTED_TAGS_LIST))
                    intent.getBundleExtra(EXTRA_SELECTED_TAGS_LIST)
                else
                    Bundle()
        originallySelected = if (tagsBundle.containsKey(EXTRA_SELECTED_TAGS_LIST))
            // The cast is unchecked and relies on getLauncherIntent having stored an ArrayList of
            // Tag.
            tagsBundle.get(EXTRA_SELECTED_TAGS_LIST) as List<Tag>
        else
            emptyList()
        messageGuid = if (intent.hasExtra(EXTRA_MESSAGE_ID))
            intent.getStringExtra(EXTRA_MESSAGE_ID)
        else
            ""
        isBulkMode =
                if (intent.hasExtra(EXTRA_BULK_MODE))
                    intent.getBooleanExtra(EXTRA_BULK_MODE, false)
                else false
    }

    /**
     * isSelected is the tag's current state, so the call flips it: a selected tag is unselected
     * and the reverse.
     */
    override fun toggleSelection(tag: Tag, isSelected: Boolean) {
        tagsViewModel.apply {
            if (isSelected) {
                unselectTag(tag)
            } else {
                selectTag(tag)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Without inbox tagging permission no search item is inflated, but returning true still
        // lets the menu be shown.
        if (!tagsViewModel.globalData.permissionHelper.permissions.canTagInbox()) {
            return true
        }
        menuInflater.inflate(R.menu.search_tags, menu)
        val searchView =
            menu.findItem(R.id.search_tags_view).actionView as SearchView
        searchView.apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            isIconifiedByDefault = false
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling; the search
                // itself runs on each text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    searchTags(newText)
                    return true
                }

            })
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Does nothing if the search item was not inflated, which happens when permission is
        // missing.
        menu?.findItem(R.id.search_tags_view)?.apply { isVisible = true }
        return true
    }

    /**
     * With an empty back stack, a new SearchTagFragment is added and the list is hidden, but the
     * query from that first call is not passed to it. Later calls send the query to the fragment
     * already shown.
     */
    fun searchTags(query: String) {
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount == 0) {
            searchTagFragment = SearchTagFragment()
            addFragmentTransactionWithAnimations(
                { add(R.id.search_tags_fragment_container, searchTagFragment!!) },
                searchTagFragment.toString()
            )
            val view = findViewById<RecyclerView>(R.id.tags_recycler_view)
            view.visibility = View.INVISIBLE
        } else {
            searchTagFragment?.searchTags(query)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onDestroy() {
        // Subscriptions held by the base activity are released before the base teardown runs.
        disposableManager.disposeAndDiscard()
        super.onDestroy()
    }

    /**
     * A stacked search fragment is closed first, and its picks are merged into the selection. Only
     * back with an empty stack returns the result and finishes.
     */
    override fun onBackPressed() {
        val fragmentOnStackCount = supportFragmentManager.backStackEntryCount
        if (fragmentOnStackCount >= 1) {
            supportFragmentManager.popBackStack()
            tagsViewModel.selectTags(tagsViewModel.selectedFromSearch.toList())
            val view = findViewById<RecyclerView>(R.id.tags_recycler_view)
            view.visibility = View.VISIBLE
        } else {
            val intent = Intent()
            val bundle = Bundle().apply {
                // The returned selection is read from the adapter's selectedTags, while the
                // deselected list comes from the view model.
                putSerializable(EXTRA_SELECTED_TAGS_LIST, ArrayList(tagsListAdapter.selectedTags))
            }
            val unselectedTagsBundle = Bundle().apply {
                putSerializable(
                    EXTRA_UNSELECTED_TAGS_LIST,
                    ArrayList(tagsViewModel.unselectedFromOriginallySelected)
                )
            }
            if (isBulkMode) {
                intent.putExtra(EXTRA_BULK_MODE, true)
            }
            // The message id is always returned, possibly empty, while the bulk flag is added only
            // when it was set at launch.
            intent.putExtra(EXTRA_MESSAGE_ID, messageGuid)
                .putExtra(EXTRA_SELECTED_TAGS_LIST, bundle)
                .putExtra(EXTRA_UNSELECTED_TAGS_LIST, unselectedTagsBundle)
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }
    }
}
