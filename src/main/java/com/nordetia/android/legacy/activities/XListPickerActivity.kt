/*
 * Shows the lists owned by each network in the current group as a checkable list, with a network
 * header row above each network's lists, for adding the named user to those lists. onCreate reads
 * the username, id, memberships action and any cached display items from saved state or intent
 * extras, then onBaseDataLoaded observes global data. With no cached items, it sends one multiget
 * holding a lists command and a memberships command per network, passing xListsMap and
 * listMemberships to XListsMultigetHandler. buildDisplayItems later flattens those two maps into
 * rows, and taps on rows go to XListAdapter.itemClick.
 */
package com.nordetia.android.legacy.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.nordetia.android.R
import com.nordetia.android.databinding.XListBinding
import com.nordetia.android.legacy.adapters.XListAdapter
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.MultigetCommand
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.api.commands.XNetworkListsCommand
import com.nordetia.android.legacy.api.handlers.XListDisplayItem
import com.nordetia.android.legacy.api.handlers.XListsMultigetHandler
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
class XListPickerActivity : Hilt_XListPickerActivity(), AdapterView.OnItemClickListener {

    /**
     * Each key serves both the launching intent extras and the saved instance state, so the two
     * can be read by the same loader.
     */
    companion object {
        const val INTENT_EXTRA_X_ID = "x_list_x_id"
        const val INTENT_EXTRA_DISPLAY_ITEMS = "x_lists_display_items"
        const val INTENT_EXTRA_X_LIST_USERNAME = "x_list_username"
        const val INTENT_EXTRA_MEMBERSHIPS_ACTION = "x_list_user_memberships"
    }

    private lateinit var binding: XListBinding

    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var globalDataRepository: GlobalDataRepository
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory

    private var xId: String? = null
    private var username: String? = null
    private var membershipsAction: Action? = null

    /**
     * Emptiness marks that nothing has been built yet: onBaseDataLoaded fetches when this is empty
     * and reuses it otherwise, and it is saved across recreation.
     */
    private var displayItems: ArrayList<XListDisplayItem> = arrayListOf()
    /**
     * Keyed by network, and read by buildDisplayItems for each network's own lists; the same map
     * instance is handed to the multiget handler.
     */
    private val xListsMap = HashMap<Network, TwitterNetworkLists?>()
    /**
     * buildDisplayItems scans every value here regardless of its key, so a list id found under any
     * key marks the row as checked.
     */
    private val listMemberships = HashMap<String, List<String>?>()

    private var currentGroup: Group? = null
    private var currentPermissions: PermissionsResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        // Saved state takes priority over the intent, so display items built before recreation are
        // reused instead of being fetched again.
        if (savedInstanceState != null) loadDataFromBundle(savedInstanceState) else loadDataFromBundle(intent.extras)
    }

    private fun loadDataFromBundle(bundle: Bundle?) {
        // A null bundle leaves every field unset and skips onBaseDataLoaded entirely.
        bundle?.let {
            username = it.getString(INTENT_EXTRA_X_LIST_USERNAME)
            xId = it.getString(INTENT_EXTRA_X_ID)
            membershipsAction = it.getParcelable(INTENT_EXTRA_MEMBERSHIPS_ACTION)
            // If the extra is absent, the current (empty) list is kept, which later triggers a
            // fresh fetch.
            displayItems = it.getSerializable(INTENT_EXTRA_DISPLAY_ITEMS) as ArrayList<XListDisplayItem>? ?: displayItems
            onBaseDataLoaded()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Writes the same four keys that loadDataFromBundle reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(INTENT_EXTRA_X_LIST_USERNAME, username)
        outState.putSerializable(INTENT_EXTRA_X_ID, xId)
        outState.putParcelable(INTENT_EXTRA_MEMBERSHIPS_ACTION, membershipsAction)
        outState.putSerializable(INTENT_EXTRA_DISPLAY_ITEMS, displayItems)
    }

    private fun onBaseDataLoaded() {
        supportActionBar?.title = getString(R.string.add_username_to_lists, username)
        binding.xListView.onItemClickListener = this

        // Runs on every emission of global data; each emission while displayItems is still empty
        // builds and sends another multiget.
        globalDataRepository.globalDataLiveData.observe(this) {
            val accessToken = it.accessToken
            currentGroup = it.currentGroup
            currentPermissions = it.permissionHelper.permissions
            if (displayItems.isEmpty()) {
                val handler = XListsMultigetHandler(applicationContext, authRepository, accessToken, xListsMap, listMemberships, binding.xListView, xId, this)
                val commands = mutableListOf<SproutApiCommand<*>>()
                // Adds two commands per network, in order: the network's lists, then the
                // memberships for that network id.
                for (network in it.currentGroup.xNetworks) {
                    val xListsCommand = XNetworkListsCommand(this, authRepository)
                    xListsCommand.setAccessToken(accessToken)
                    xListsCommand.xNetwork = network
                    commands.add(xListsCommand)

                    val membershipsCommand = ActionCommand<ArrayList<*>>(this, null)
                    membershipsCommand.url = "/" + membershipsAction?.url
                    membershipsCommand.setAccessToken(accessToken)
                    membershipsCommand.setCustomRequestParam("own_lists", "1")
                    membershipsCommand.addActionVariable("network_id", network.id.toString())
                    membershipsCommand.setReturnType(ArrayList::class.java)
                    commands.add(membershipsCommand)
                }
                // Keeps at most 15 commands. For example, 9 networks give 18 commands, and only
                // the first 15 are sent, so the 8th network gets only its lists command and the
                // 9th gets none.
                val limitedCommands = if (commands.size > 15) commands.subList(0, 15) else commands
                val multiget = MultigetCommand(this, handler, authRepository, limitedCommands)
                multiget.setAccessToken(accessToken)
                multiget.request(0)
            } else {
                // The adapter is created only in this branch, from the restored items.
                val adapter = XListAdapter(displayItems, this, authRepository, imageLoaderFactory.from(this), accessToken, xId)
                binding.xListView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }

        // Runs once, right after the observer is registered, not when data arrives.
        binding.emptyXList.visibility = View.GONE
    }

    /**
     * Rebuilds the rows from scratch. A network whose own lists are null or empty is skipped,
     * because the -1 fallback fails the > 0 test. Each remaining network adds one disabled type 1
     * header row followed by one type 2 row per list.
     */
    fun buildDisplayItems(): MutableList<XListDisplayItem> {
        displayItems = arrayListOf()
        for (network in xListsMap.keys) {
            if ((xListsMap[network]?.own?.size ?: -1) > 0) {
                // add network as item
                val networkItem = XListDisplayItem()
                networkItem.type = 1
                networkItem.name = network.screenname
                networkItem.network = network
                networkItem.isEnabled = false
                networkItem.imageUrl = network.img
                displayItems.add(networkItem)
                // add all lists as item
                val lists = xListsMap[network]?.own ?: listOf()
                for (list in lists) {
                    val item = XListDisplayItem()
                    item.type = 2
                    item.network = network
                    item.name = list.name
                    item.list = list
                    // A row is enabled only when the current permissions allow reply-or-publish
                    // for this network in the current group; if permissions are missing, the row
                    // is disabled.
                    item.isEnabled = currentPermissions?.subsetEnabledForNwId(currentGroup, network.id, PermSet.CAN_REPLY_OR_PUBLISH) ?: false
                    for (nwId in listMemberships.keys) {
                        val memberships = listMemberships[nwId] ?: listOf()
                        for (membership in memberships) {
                            // The id match ignores case, and the break leaves only the innermost
                            // loop, so the remaining keys are still scanned.
                            if (list.id.equals(membership, ignoreCase = true)) {
                                item.checked = true
                                break
                            }
                        }
                    }
                    displayItems.add(item)
                }
            }
        }
        return displayItems
    }

    /**
     * Passes the tapped position to the adapter, which is expected to be an XListAdapter here.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        (binding.xListView.adapter as XListAdapter).itemClick(position)
    }

}
