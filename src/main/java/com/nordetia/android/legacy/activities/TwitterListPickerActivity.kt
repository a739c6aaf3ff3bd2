/*
 * Shows the Twitter lists owned by each Twitter network of the current group, under a title built
 * from the username extra. Startup reads saved state or the launch extras, then observes global
 * data. With no cached rows, it sends one multiget that fetches each network's lists and
 * memberships through TwitterListsMultigetHandler, which shares twitterListsMap and
 * listMemberships with this activity. buildDisplayItems turns those two maps into header and list
 * rows. displayItems is saved to the bundle, so a recreated activity builds its adapter without a
 * new request.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.nordetia.android.R
import com.nordetia.android.databinding.TwitterListBinding
import com.nordetia.android.legacy.adapters.TwitterListAdapter
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.MultigetCommand
import com.nordetia.android.legacy.api.commands.TwitterNetworkListsCommand
import com.nordetia.android.legacy.api.handlers.TwitterListDisplayItem
import com.nordetia.android.legacy.api.handlers.TwitterListsMultigetHandler
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.models.TwitterNetworkLists
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class TwitterListPickerActivity : Hilt_TwitterListPickerActivity(), AdapterView.OnItemClickListener {
    // region fields
    private lateinit var binding: TwitterListBinding

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository
    /**
     * Rows for the adapter: either type 1 headers and type 2 list rows from buildDisplayItems, or
     * the list restored from a bundle. When it is non-empty, the global data observer skips the
     * network request.
     */
    private var displayItems: MutableList<TwitterListDisplayItem> = mutableListOf()
    /**
     * Own lists per network, handed to the multiget handler and read by buildDisplayItems. It is a
     * HashMap, so the order of networks in the rows is not fixed.
     */
    private val twitterListsMap: MutableMap<Network, TwitterNetworkLists> = HashMap()
    /**
     * Values are list ids, compared case-insensitively against each list's id in
     * buildDisplayItems.
     */
    private val listMemberships: MutableMap<String, List<String>> = HashMap()
    private var username: String? = null
    private var twitterId: String? = null
    /**
     * Its url, prefixed with a slash, is the endpoint of each per-network memberships
     * ActionCommand.
     */
    private var membershipsAction: Action? = null
    /**
     * Refreshed on every global data emission and read by buildDisplayItems to enable or disable
     * list rows.
     */
    private var currentPermissions: PermissionsResult? = null
    private var currentGroup: Group? = null
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TwitterListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
        }

        // Saved state takes precedence over the launch extras, so a restored displayItems list
        // avoids fetching again.
        if (savedInstanceState != null) {
            loadDataFromBundle(savedInstanceState)
        } else {
            loadDataFromBundle(intent.extras)
        }
    }

    private fun loadDataFromBundle(bundle: Bundle?) {
        // With no bundle, onBaseDataLoaded is never reached, so no title, click listener or data
        // observer is set up.
        if (bundle == null) return

        username = bundle.getString(INTENT_EXTRA_TWITTER_LIST_USERNAME)
        twitterId = bundle.getString(INTENT_EXTRA_TWITTER_ID)
        membershipsAction = bundle.getParcelable(INTENT_EXTRA_MEMBERSHIPS_ACTION)
        val restoredItems = bundle.getSerializable(INTENT_EXTRA_DISPLAY_ITEMS)
        if (restoredItems != null) {
            // Expects the list written by onSaveInstanceState under this key.
            @Suppress("UNCHECKED_CAST")
            displayItems = restoredItems as MutableList<TwitterListDisplayItem>
        }

        // Runs only after the fields are set, because the title and the request read username,
        // twitterId and membershipsAction.
        onBaseDataLoaded()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        // The toolbar up arrow just closes the picker.
        if (itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(INTENT_EXTRA_TWITTER_LIST_USERNAME, username)
        outState.putSerializable(INTENT_EXTRA_TWITTER_ID, twitterId)
        outState.putParcelable(INTENT_EXTRA_MEMBERSHIPS_ACTION, membershipsAction)
        // The cast holds for the ArrayList from mutableListOf and the one built by
        // buildDisplayItems.
        outState.putSerializable(INTENT_EXTRA_DISPLAY_ITEMS, displayItems as Serializable?)
    }

    private fun onBaseDataLoaded() {
        val ab = getSupportActionBar()
        ab?.title = getString(R.string.add_username_to_lists, username)
        binding.twitterListView.onItemClickListener = this
        // Runs on every emission, so a later change of group or token sends the request again
        // while displayItems is still empty.
        globalDataRepository.getGlobalDataLiveData().observe(this) { globalData ->
            val accessToken = globalData.accessToken
            currentGroup = globalData.currentGroup
            currentPermissions = globalData.permissionHelper.permissions
            if (displayItems.isEmpty()) {
                val handler = TwitterListsMultigetHandler(
                    applicationContext,
                    authRepository,
                    accessToken,
                    twitterListsMap,
                    listMemberships,
                    binding.twitterListView,
                    twitterId,
                    this
                )
                // Two commands per network, lists first and then memberships, so network n fills
                // slots 2n and 2n+1.
                val commands: MutableList<Any?> = ArrayList()
                for (nw in globalData.currentGroup.twitterNetworks) {
                    val listsCommand = TwitterNetworkListsCommand(this, authRepository)
                    listsCommand.setAccessToken(accessToken)
                    listsCommand.setTwitterNetwork(nw)
                    commands.add(listsCommand)
                    val cmd = ActionCommand(this, null)
                    cmd.setUrl("/" + membershipsAction?.url)
                    cmd.setAccessToken(accessToken)
                    cmd.setCustomRequestParam("own_lists", "1")
                    cmd.addActionVariable("network_id", nw.id.toString())
                    cmd.setReturnType(ArrayList::class.java)
                    commands.add(cmd)
                }

                // Only the first 15 commands are sent in the multiget request
                val requestCommands = if (commands.size > 15) commands.subList(0, 15) else commands
                val multiget = MultigetCommand(this, handler, authRepository, requestCommands)
                multiget.setAccessToken(accessToken)
                multiget.request(0)
            } else {
                // Restored rows are shown at once, using the current token and twitterId, with no
                // network call.
                val adapter =
                    TwitterListAdapter(
                        displayItems,
                        this,
                        authRepository,
                        imageLoaderFactory.from(this),
                        accessToken,
                        twitterId
                    )
                binding.twitterListView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
        // Hidden right after the observer is registered, before any data arrives.
        binding.emptyTwitterList.setVisibility(View.GONE)
    }

    /**
     * Rebuilds displayItems from scratch out of the two shared maps and returns that same list. A
     * network whose own lists are null or empty gets no rows: null gives -1 and empty gives 0, and
     * both fail the > 0 test.
     */
    fun buildDisplayItems(): List<TwitterListDisplayItem> {
        displayItems = ArrayList()
        for (nw in twitterListsMap.keys) {
            val lists = twitterListsMap[nw]
            val listNumAccount = lists?.own?.size ?: -1
            if (listNumAccount > 0) {
                // Header row for the network account
                val item = TwitterListDisplayItem()
                // Type 1 marks a header and type 2 a list row. Headers are disabled so they cannot
                // be selected.
                item.type = 1
                item.name = nw.screenname
                item.network = nw
                item.isEnabled = false
                item.imageUrl = nw.img
                displayItems.add(item)

                val accountLists =
                    if (twitterListsMap[nw]!!.own != null) twitterListsMap[nw]!!.own else ArrayList()
                for (l in accountLists) {
                    // Row for a single list owned by the account
                    val innerItem = TwitterListDisplayItem()
                    innerItem.type = 2
                    innerItem.network = nw
                    innerItem.name = l.name
                    innerItem.list = l
                    // Until permissions arrive from global data, every list row is disabled.
                    innerItem.isEnabled =
                        if (currentPermissions != null) currentPermissions!!.subsetEnabledForNwId(
                            currentGroup,
                            nw.id,
                            PermSet.CAN_REPLY_OR_PUBLISH
                        ) else false
                    // Every key's ids are searched, not only the row's own network's. A match
                    // under any key checks the row, and "ABC" matches "abc".
                    for (user in listMemberships.keys) {
                        val memberships = if (listMemberships[user] != null) listMemberships[user] else ArrayList()
                        for (id in memberships!!) {
                            if (l.id.equals(id, ignoreCase = true)) {
                                innerItem.checked = true
                                break
                            }
                        }
                    }
                    displayItems.add(innerItem)
                }
            }
        }
        return displayItems
    }

    /**
     * Assumes the list view's adapter is a TwitterListAdapter; the row position is passed to it
     * unchanged.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        val adapter = binding.twitterListView.adapter as TwitterListAdapter
        adapter.itemClick(position)
    }

    /**
     * Keys shared by the launch intent and the saved-state bundle, so loadDataFromBundle reads
     * both the same way.
     */
    companion object {
        const val INTENT_EXTRA_TWITTER_LIST_USERNAME: String = "twitter_list_username"
        const val INTENT_EXTRA_TWITTER_ID: String = "twitter_list_twitter_id"
        const val INTENT_EXTRA_MEMBERSHIPS_ACTION: String = "twitter_list_user_memberships"
        const val INTENT_EXTRA_DISPLAY_ITEMS: String = "twitter_lists_display_items"
    }
}
