/*
 * Lets the user pick tags, showing selected and unselected tags in one list and handing the
 * outcome back to the caller on back press. Selection state lives in TagsViewModel. Its
 * selectedTags and unselectedTags LiveData feed the adapter, and the adapter's taps return through
 * toggleSelection to change that state. Typing in the toolbar search opens a SearchTagFragment
 * over the list, and backing out of it applies the tags picked during search. A second back builds
 * a result Intent with the selected tags and the view model's unselectedFromOriginallySelected
 * list.
 */
package com.nordetia.android.legacy.tagging.view

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.databinding.TagsListActivityBinding
import com.nordetia.android.legacy.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.TagsViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TagsListActivity : Hilt_TagsListActivity(),
        TagsListActor,
        HasAndroidInjector{

    companion object {
        const val MAX_SELECTABLE_TAGS = 20
        const val EXTRA_MESSAGE_ID = "extra_message_id"
        const val EXTRA_BULK_MODE = "extra_bulk_mode"
        const val REQUEST_CODE_UPDATE_TAGS = 2002
        /**
         * Used both as the intent extra key and as the key inside the nested bundle stored under
         * it.
         */
        const val EXTRA_SELECTED_TAGS_LIST = "extra_selected_tags_list"
        const val EXTRA_UNSELECTED_TAGS_LIST = "extra_unselected_tags_list"

        @JvmOverloads
        fun getLauncherIntent(context: Context, selectedTags: List<Tag>, guid: String = ""): Intent {
            // The tags are wrapped in a Bundle stored under EXTRA_SELECTED_TAGS_LIST, and again
            // under the same key inside it; initializeTags reads both levels. The default empty
            // guid turns off the tag limit in onCreate.
            return Intent(context, TagsListActivity::class.java).putExtra(EXTRA_MESSAGE_ID, guid)
                    .putExtra(EXTRA_SELECTED_TAGS_LIST,
                            bundleOf(
                                    Pair(EXTRA_SELECTED_TAGS_LIST, ArrayList(selectedTags))
                            ))
        }
    }
    private val tagsViewModel: TagsViewModel by viewModels()

    @Inject
    lateinit var searchManager: SearchManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var simpleDividerItemDecoration: SimpleDividerItemDecoration
    @Inject
    lateinit var disposableManager: SproutDisposableManager
    lateinit var binding: TagsListActivityBinding

    private var originallySelected = emptyList<Tag>()
    /**
     * Empty when no message id was passed; whether it is empty decides if the tag limit applies.
     */
    private var messageGuid: String = ""
    /**
     * Created when a search first opens and reused for later queries while it stays on the back
     * stack.
     */
    private var searchTagFragment: SearchTagFragment? = null
    lateinit var tagsListAdapter: TagsListAdapter
    private var isBulkMode = false

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TagsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tagsListAdapter = TagsListAdapter(this)
        setSupportActionBar(binding.toolbarTags.toolbarTagsList)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        // callingActivity is non-null only when the activity was started for a result, so the view
        // model uses the repository only when no caller awaits one.
        val shouldUseRepository = callingActivity == null
        tagsViewModel.useRepository = shouldUseRepository

        initializeTags(intent)
        tagsViewModel.hasTagLimit = messageGuid.isNotEmpty()
        tagsListAdapter.hasTagLimit = messageGuid.isNotEmpty()
        val permissions = tagsViewModel.globalData.permissionHelper.permissions
        // Without a tag limit, tagging is allowed whatever the inbox permission; with one,
        // canTagInbox decides. Example: guid "abc" with canTagInbox false gives false.
        val hasTagPermissions = permissions.canTagInbox() || !tagsViewModel.hasTagLimit
        tagsListAdapter.hasTaggingPermissions(hasTagPermissions)

        binding.tagsRecyclerView.apply {
            adapter = tagsListAdapter
            addItemDecoration(simpleDividerItemDecoration)
        }
        // Both observers feed the same adapter, one with the selected flag true and one with
        // false, and each change redraws the whole list.
        tagsViewModel.selectedTags.observe(this, Observer {
            tagsListAdapter.setData(true, it ?: emptyList())
            tagsListAdapter.notifyDataSetChanged()
        })
        tagsViewModel.unselectedTags.observe(this, Observer {
            tagsListAdapter.setData(false, it ?: emptyList())
            tagsListAdapter.notifyDataSetChanged()
        })
        tagsViewModel.maxLimitReached.observe(this, Observer {
            // The limit snackbar shows only to users allowed to tag.
            if (it == true && hasTagPermissions) {
                SproutSnackbar.showWithFallback(this, R.string.max_limit_reached)
            }
        })
        // Tags from the intent take precedence; the repository is used only when none were passed
        // and no caller awaits a result. Either setup runs before getTags.
        if (originallySelected.isNotEmpty()){
            tagsViewModel.setOriginallySelected(originallySelected)
        } else if (tagsViewModel.useRepository){
            tagsViewModel.setupOriginallySelectedFromRepository()
        }
        tagsViewModel.getTags()
    }

    /**
     * A missing bundle, a missing key or a value that isn't a List all give an empty list; a
     * missing message id gives an empty string.
     */
    private fun initializeTags(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        originallySelected = (intent.getBundleExtra(EXTRA_SELECTED_TAGS_LIST) ?: Bundle.EMPTY)
                .get(EXTRA_SELECTED_TAGS_LIST) as? List<Tag> ?: emptyList()
        messageGuid = intent.getStringExtra(EXTRA_MESSAGE_ID).orEmpty()
        isBulkMode = intent.getBooleanExtra(EXTRA_BULK_MODE, false)
    }

    /**
     * isSelected is the tag's current state, so the call flips it.
     */
    override fun toggleSelection(tag: Tag, isSelected: Boolean) {
        if (isSelected) {
            tagsViewModel.unselectTag(tag)
        } else {
            tagsViewModel.selectTag(tag)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val hasPermissions = tagsViewModel.globalData.permissionHelper.permissions.canTagInbox()

        // Without inbox tagging permission no menu is inflated, so no search is offered.
        if (!hasPermissions) return true

        menuInflater.inflate(R.menu.search_tags, menu)

        val searchView = menu.findItem(R.id.search_tags_view).actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Every text change goes through searchTags; submit returns false so SearchView's
            // default handling applies.
            override fun onQueryTextChange(newText: String): Boolean {
                searchTags(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.search_tags_view)?.isVisible = true
        return true
    }

    fun searchTags(query: String) {
        // An empty back stack is taken to mean no search fragment is showing. The first call only
        // adds the fragment and hides the list; later calls pass the query to that fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            searchTagFragment = SearchTagFragment()
            addFragmentTransactionWithAnimations({ add(R.id.search_tags_fragment_container, searchTagFragment!!) }, searchTagFragment.toString())
            // INVISIBLE rather than GONE keeps the list's layout space while the fragment covers
            // it.
            binding.tagsRecyclerView.visibility = View.INVISIBLE
        } else {
            searchTagFragment?.searchTags(query)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                // up button in action bar clicked; handle as back
                onBackPressed()
                handled = true
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onDestroy() {
        // Subscriptions are released before the activity is torn down.
        disposableManager.disposeAndDiscard()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // While search is open, back closes it, adds the tags picked in search to the selection
        // and shows the list again, without finishing.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
            tagsViewModel.selectTags(tagsViewModel.selectedFromSearch.toList())
            binding.tagsRecyclerView.visibility = View.VISIBLE
        } else {
            val intent = Intent()
            // Selected tags come from the adapter and removed ones from the view model. Each is
            // wrapped in a bundle under its own key, matching the nesting of the launch intent.
            val selectedTags = bundleOf(EXTRA_SELECTED_TAGS_LIST to ArrayList(tagsListAdapter.selectedTags))
            val unselectedTags = bundleOf(EXTRA_UNSELECTED_TAGS_LIST to ArrayList(tagsViewModel.unselectedFromOriginallySelected))
            // The bulk flag is echoed only when it was set on launch.
            if (isBulkMode) intent.putExtra(EXTRA_BULK_MODE, true)
            intent.putExtra(EXTRA_MESSAGE_ID, messageGuid)
                    .putExtra(EXTRA_SELECTED_TAGS_LIST, selectedTags)
                    .putExtra(EXTRA_UNSELECTED_TAGS_LIST, unselectedTags)
            // The result must be set before super.onBackPressed finishes the activity.
            setResult(RESULT_OK, intent)
            super.onBackPressed()
        }
    }
}
