/*
 * Shows a user's profile header above four switchable feeds (tweets, history, followers,
 * following) that share one RecyclerView, plus a menu of profile actions. Input comes from saved
 * state, intent extras or URI query parameters, and the view model's LiveData then drives the
 * flow. Global data sets token and group on the fetch commands and requests the user. The user
 * result fills the header, starts the history fetch and hands one bundle to every manager. The
 * history result marks data as loaded, picks the opening tab and rebuilds the menu, while spinner,
 * refresh and scroll events go to the current manager.
 */
package com.nordetia.android.legacy.profile.twitter.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.ProfileMainBinding
import com.nordetia.android.legacy.activities.TwitterListPickerActivity
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.EnhancedTaskNoContent
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.profile.twitter.viewmodel.TwitterProfileDetailViewModelImpl
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.uihelper.AbstractMessageManager
import com.nordetia.android.legacy.uihelper.ProfileFollowerManager
import com.nordetia.android.legacy.uihelper.ProfileHistoryManager
import com.nordetia.android.legacy.uihelper.ProfileMessageManager
import com.nordetia.android.legacy.util.NetworkSelectAlertDialog
import com.nordetia.android.legacy.util.SproutBaseApiHandler
import com.nordetia.android.legacy.util.ThumbnailZoomUtil
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import com.nordetia.android.legacy.views.TwitterProfileView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Spinner positions and mManagers indices for the four feeds. onCreate lists the spinner titles
 * and adds the managers in this same order, so all three must change together.
 */
const val INDEX_TWEETS: Int = 0
const val INDEX_HISTORY: Int = 1
const val INDEX_FOLLOWERS: Int = 2
const val INDEX_FOLLOWING: Int = 3

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), AppBarLayout.OnOffsetChangedListener,
    RefreshStatusCallback {

    companion object {
        /**
         * These keys name the intent extras, the saved-state entries and the entries of the bundle
         * passed to the managers alike.
         */
        const val INTENT_EXTRA_PROFILE = "intent_extra_profile"
        const val INTENT_EXTRA_GROUPID = "intent_extra_group_id"
        const val INTENT_EXTRA_NETWORK_ID = "intent_extra_network_id"
        const val INTENT_EXTRA_USERNAME = "intent_extra_username"
        /**
         * onActivityResult treats results under this code as task updates for the shown user.
         */
        const val REQUEST_CODE_UPDATE_TASK = 1

        /**
         * Builds the launch intent from an inbox message. The network id is added only when it is
         * nonzero and isBizMention is false. Without it populateFromBundle never calls
         * viewModel.initialize; for example, a networkId of 0 leaves the extra out.
         */
        fun getLauncherIntent(context: Context, message: InboxMessage, group: Group) =
                Intent(context, ProfileActivity::class.java).apply {
                    // The cast needs messageUser to be Parcelable at runtime, or it throws
                    // ClassCastException.
                    putExtra(INTENT_EXTRA_PROFILE, message.messageUser as Parcelable)
                    putExtra(INTENT_EXTRA_USERNAME, message.messageUser.screenname)
                    putExtra(INTENT_EXTRA_GROUPID, group.id)
                    if (message.networkId != 0 && message.isBizMention.not()) {
                        putExtra(INTENT_EXTRA_NETWORK_ID, message.networkId)
                    }
                }
    }

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var publishingManager: PublishingManager

    /**
     * Assigned first thing in onCreate, and every view access goes through it.
     */
    lateinit var binding: ProfileMainBinding

    /**
     * currentGroup is assigned when global data arrives, and user when the user LiveData emits.
     * Reading either one before then throws UninitializedPropertyAccessException.
     */
    lateinit var currentGroup: Group
    lateinit var user: User

    /**
     * Stays null unless a bundle carries the group id. It is written to saved state and to the
     * managers' bundle only when set.
     */
    private var groupId: Int? = null
    /**
     * Indexed by the INDEX_ constants. The history observer casts index 1 to
     * ProfileHistoryManager.
     */
    private var mManagers: MutableList<AbstractMessageManager> = mutableListOf()
    private var mAppBarLayout: AppBarLayout? = null
    private var mTwitterProfile: TwitterProfileView? = null
    private var authorizedUser: AuthorizedUser? = null
    private var twitterUserName: String? = null
    /**
     * 0 by default, and -1 when a URI launch has no twitternetworkid parameter. The network
     * LiveData later replaces it. Only values above 0 are saved or passed to managers.
     */
    private var networkId = 0
    private var dialog: AlertDialog? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * False until the first history result. Until then setCurrentManager ignores every call and
     * onPrepareOptionsMenu hides the menu.
     */
    private var mDataLoaded = false
    private var currentPermissions: PermissionsResult? = null
    /**
     * The manager whose adapter is attached to the RecyclerView. Refresh and scroll events go only
     * to it and are dropped while it is null.
     */
    private var mCurrentManager: AbstractMessageManager? = null

    private val viewModel: TwitterProfileDetailViewModelImpl by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ProfileMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // LiveData delivers to an observer only once the activity is started. These callbacks
        // therefore run after onCreate has built mManagers and found mTwitterProfile, both of
        // which they use.
        setupObservers()

        // Saved state takes priority over intent extras, so after recreation the original launch
        // extras are not read again.
        savedInstanceState?.let { populateFromBundle(savedInstanceState) } ?: populateFromBundle(intent.extras)

        // When neither bundle supplied a username, the username and network id come from the URI
        // query instead. A missing URI or parameter gives null and -1. No fetch is made here; the
        // username is sent once global data arrives and calls callUserDetailCommand.
        if (twitterUserName == null) {
            twitterUserName = intent.data?.getQueryParameter("username")
            networkId = intent.data?.getQueryParameter("twitternetworkid")?.toInt() ?: -1
        }

        binding.toolbar.setBackgroundResource(R.drawable.toolbar_gradient)
        setSupportActionBar(binding.toolbar)
        // build message managers
        val managers = mutableListOf<AbstractMessageManager>()

        // setup toolbar dropdown spinner
        val items = arrayOf(getString(R.string.tweets), getString(R.string.history), getString(R.string.followers), getString(R.string.following))
        // Titles follow the INDEX_ order, so a spinner position equals a manager index.
        val adapter = ArrayAdapter(this, R.layout.spinner_item, items)
        binding.spinnerToolbar.adapter = adapter

        // On touch-down the dropdown switches to the dark item layout before it opens. Returning
        // false lets the spinner still handle the touch, and the selection listener restores the
        // light layout.
        binding.spinnerToolbar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                adapter.setDropDownViewResource(R.layout.spinner_item_dark)
            }
            false
        }

        // setup toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.spinnerToolbar.onItemSelectedListener = ProfileActivityOnCreateClosure2(adapter, this)

        val imageLoader = imageLoaderFactory.from(this)

        // All four managers draw into the same RecyclerView but keep their own adapters, and
        // setCurrentManager swaps which adapter is attached. The two follower managers differ only
        // in the path segment they get.
        val message = ProfileMessageManager(this, authRepository, imageLoader, binding.feedRecyclerView, this)
        val history = ProfileHistoryManager(this, authRepository, imageLoader, binding.feedRecyclerView, this)
        val followers =
            ProfileFollowerManager(this, authRepository, imageLoader, binding.feedRecyclerView, this, "/followers/")
        val following =
            ProfileFollowerManager(this, authRepository, imageLoader, binding.feedRecyclerView, this, "/friends/")

        // Explicit indices keep this list in INDEX_ order: 0 tweets, 1 history, 2 followers, 3
        // following.
        managers.add(0, message)
        managers.add(1, history)
        managers.add(2, followers)
        managers.add(3, following)

        mManagers = managers
        initRecyclerView()

        // Starts disabled; onOffsetChanged turns it on only while the app bar is fully expanded.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.setOnRefreshListener {
            mCurrentManager?.onRefresh()
        }
        binding.feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll step is forwarded to the current manager alone, so hidden feeds see
                // no scroll events.
                mCurrentManager?.processScroll()
            }
        })

        // The image loader is handed to the profile view here, before any user data reaches
        // updateTwitterProfileUi.
        mAppBarLayout = findViewById(R.id.app_bar) as AppBarLayout
        mTwitterProfile = findViewById(R.id.twitter_profile) as TwitterProfileView
        mTwitterProfile?.setImageLoader(imageLoader)
    }

    /**
     * Managers call this through RefreshStatusCallback to show or hide the refresh indicator.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onPause. Offset changes therefore toggle
        // pull-to-refresh only while the activity is in the foreground, and the listener is never
        // registered twice.
        mAppBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        mAppBarLayout?.removeOnOffsetChangedListener(this)
    }

    /**
     * Ignores codes above the last manager index and every call made before the first history
     * result. Otherwise it syncs the spinner label, attaches that manager's adapter and calls
     * makeVisible. For example, a spinner selection at startup is dropped, and the history
     * observer later picks 1 or 0.
     */
    fun setCurrentManager(managerCode: Int) {
        if (!(managerCode > mManagers.size - 1) && mDataLoaded) {
            binding.spinnerToolbar.setSelection(managerCode)

            mCurrentManager = mManagers.get(managerCode)
            binding.feedRecyclerView.adapter = mCurrentManager?.messageListAdapter
            mCurrentManager?.makeVisible()
        }
    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = binding.feedRecyclerView
        // Tells RecyclerView that adapter content changes do not change its own size.
        recyclerView.setHasFixedSize(true)
        val divider: ItemDecoration = SimpleDividerItemDecoration(recyclerView.resources)
        recyclerView.addItemDecoration(divider)
    }

    /**
     * Pull-to-refresh is enabled only at offset 0. Any collapse, such as an offset of -40,
     * disables it, so a drag while the header is partly collapsed does not start a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.swipeRefresh.isEnabled = appBarIsFullyExpanded(verticalOffset)
    }

    private fun appBarIsFullyExpanded(offset: Int): Boolean {
        return offset == 0
    }

    /**
     * Builds one bundle with the saved-state keys plus the authorized user and current group, and
     * gives that same bundle to every manager. User and username are added only when set, and the
     * network id only when above 0. currentGroup must already be assigned, or this throws.
     */
    private fun passBaseDataToManagers() {
        val bundle = Bundle().apply {
            if (::user.isInitialized) putParcelable(INTENT_EXTRA_PROFILE, user)
            twitterUserName?.let { putSerializable(INTENT_EXTRA_USERNAME, it) }
            if (networkId > 0) putInt(INTENT_EXTRA_NETWORK_ID, networkId)
            groupId?.let { putSerializable(INTENT_EXTRA_GROUPID, it) }
            putSerializable("authorized_user", authorizedUser)
            putSerializable("current_group", currentGroup)
        }
        mManagers.forEach {
            it.onDataLoaded(bundle)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        generateActivityBundle(outState)
    }

    /**
     * Writes only values that are set: the user when initialized, username and group id when
     * non-null, and network id when above 0. On restore, populateFromBundle reads the group id,
     * network id and username, and the username triggers a fresh user fetch.
     */
    private fun generateActivityBundle(outState: Bundle?) {
        if (outState != null) {
            if (::user.isInitialized) outState.putParcelable(INTENT_EXTRA_PROFILE, user)
            twitterUserName?.let { outState.putSerializable(INTENT_EXTRA_USERNAME, twitterUserName) }
            if (networkId > 0) {
                outState.putInt(INTENT_EXTRA_NETWORK_ID, networkId)
            }

            groupId?.let { outState.putSerializable(INTENT_EXTRA_GROUPID, groupId) }
        }
    }

    /**
     * A null bundle changes nothing. A network id entry initializes the view model with that id. A
     * username entry stores it and fetches the user at once, possibly before global data has set
     * token and group on the detail command. When global data arrives, it calls
     * callUserDetailCommand again with them set.
     */
    private fun populateFromBundle(extras: Bundle?) {
        extras?.let {
            if (extras.containsKey(INTENT_EXTRA_GROUPID)) {
                groupId = extras.getInt(INTENT_EXTRA_GROUPID)
            }

            if (extras.containsKey(INTENT_EXTRA_NETWORK_ID)) {
                viewModel.initialize(extras.getInt(INTENT_EXTRA_NETWORK_ID, -1))
            }

            if (extras.containsKey(INTENT_EXTRA_USERNAME)) {
                twitterUserName = extras.getString(INTENT_EXTRA_USERNAME)
                callUserDetailCommand()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Actions run only when super does not consume the item. A consumed item falls through to
        // return true.
        if (!super.onOptionsItemSelected(item)) return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_follow -> {
                // Only the current group's networks that allow this action are offered. The
                // opposite action is passed so that a success can move the network id over to it.
                val networks: List<Network> = currentGroup.getFilteredNetworks(user.actions.follow.networks)
                promptNetworkDialog(user.actions.follow, networks, getString(R.string.follow), user.actions.unfollow)
                true
            }
            R.id.menu_unfollow -> {
                val networks: List<Network> = currentGroup.getFilteredNetworks(user.actions.unfollow.networks)
                promptNetworkDialog(user.actions.unfollow, networks, getString(R.string.unfollow), user.actions.follow)
                true
            }
            R.id.menu_direct_message -> {
                // Builds a direct-message reply event and then opens ComposeActivity. Its networks
                // are the group's networks that allow DMs, and its action URL is empty when there
                // is no dm action.
                val action = user.actions?.dm
                val reply = object : UIEvent.Reply(publishingManager) {
                    override fun getAvailableNetworks(): List<Network> = currentGroup.getFilteredNetworks(action?.networks)
                    override fun getType(): ComposeType = ComposeType.DIRECT_MESSAGE
                    override fun getComposeAction(): PublishingAction {
                        return PublishingAction(action?.url ?: "", ActionType.UPDATE, null)
                    }
                    override fun getUser(): User = this@ProfileActivity.user
                }

                // The dispatch runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    publishingManager.getEventDispatcher().dispatchUIEvent(reply.build())
                }

                startActivity(
                    Intent(
                        applicationContext,
                        ComposeActivity::class.java
                    )
                )
                true
            }
            R.id.menu_report_spam -> {
                // Report spam reads network_ids rather than networks and has no opposite action,
                // so a success only removes the network from it.
                val networks: List<Network> = currentGroup.getFilteredNetworks(user.actions.report_spam.network_ids)
                promptNetworkDialog(user.actions.report_spam, networks, getString(R.string.report_spam), null)
                true
            }
            R.id.menu_add_to_list -> {
                val intent = Intent(applicationContext, TwitterListPickerActivity::class.java).apply {
                    putExtra("twitter_list_username", user.screenname)
                    putExtra("twitter_list_twitter_id", user.id)
                    putExtra(
                        "twitter_list_user_memberships",
                        user.actions.user_list_memberships as Parcelable
                    )
                }
                startActivity(intent)
                super.onOptionsItemSelected(item)
            }
            R.id.menu_reply -> {
                // The reply goes through the view model with the current group before
                // ComposeActivity opens.
                viewModel.reply(user = user, group = currentGroup)
                startActivity(Intent(this, ComposeActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Shows a network picker. The confirm button sends the action for the checked network and
     * shows a progress dialog, which ProfileActionHandler dismisses on success or failure. The
     * network id goes both into the network_id request variable and to the handler, which updates
     * the action lists.
     */
    private fun promptNetworkDialog(action: Action, networks: List<Network>, string: String, oppositeAction: Action?) {
        val networkSelectDialog = NetworkSelectAlertDialog(this, networks, string)
        val builder = networkSelectDialog.generateBuilder()

        builder.setPositiveButton(string) { selectionDialog: DialogInterface, _ ->
            val network = networks[(selectionDialog as AlertDialog).listView.checkedItemPosition]
            val twitterActionCommand = ActionCommand(
                this@ProfileActivity,
                ProfileActionHandler(this@ProfileActivity, authRepository, action, network.id, oppositeAction),
                authRepository
            ).apply {
                setAccessToken(authorizedUser?.token)
                setUrl(action.url)
                addActionVariable("network_id", network.id.toString())
                request(1)
            }
            progressDialog = ProgressDialog.show(
                this@ProfileActivity,
                string,
                getString(R.string.sending_ellipses),
                true
            )
        }
        dialog = builder.create()?.also {
            it.show()
        }
    }

    /**
     * A RESULT_OK result under REQUEST_CODE_UPDATE_TASK replaces user.task only when it carries
     * the task parcelable. Other request codes go to super, and other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_UPDATE_TASK) {
            if (resultCode == Activity.RESULT_OK) {
                data?.extras?.getParcelable<EnhancedTaskNoContent>(
                    "intent_extra_enhanced_task_no_detail"
                )?.let { enhancedTaskNoContent -> user.task = enhancedTaskNoContent }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Tapping the profile image hides the app bar and zooms the image into the content view's
     * bounds; the exit callback shows the app bar again. This runs on each user result and
     * replaces the earlier click listener.
     */
    private fun setClickListenerForProfileImage() {
        val expandedImageView: ImageView = findViewById(R.id.expanded_image)
        val animator: Animator = ObjectAnimator()
        val profileImageView = mTwitterProfile?.profileImageView

        //Hook up clicks on the thumbnail views.
        if (profileImageView != null) {
            mTwitterProfile?.profileImageView?.setOnClickListener {
                mAppBarLayout?.visibility = View.GONE
                expandedImageView.visibility = View.VISIBLE
                val finalBounds = findViewById<View>(android.R.id.content)
                // Restore the appBarLayout visibility once the zoom has exited
                val mOnZoomExitedCallback = ThumbnailZoomUtil.ZoomExitedCallback { mAppBarLayout?.visibility = View.VISIBLE }
                ThumbnailZoomUtil.isolateImageFromThumb(
                    profileImageView, expandedImageView,
                    finalBounds,
                    profileImageView.drawable, animator,
                    false, null,
                    null,
                    1, mOnZoomExitedCallback
                )
            }
        }
    }

    /**
     * The history command gets this user's id before the history fetch starts, so history is
     * requested for the shown user. The header, managers and image click are then set from the
     * same user.
     */
    private fun propagateUserData(twitterUser: User) {
        user = twitterUser
        twitterUserName = twitterUser.screenname

        viewModel.getHistoryCommand().setTwitterProfileId(user.id)
        callMessageHistoryCommand()

        mTwitterProfile?.updateTwitterProfileUi(user)
        passBaseDataToManagers()
        setClickListenerForProfileImage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Returning false before the first history result keeps the menu from showing. The history
        // observer calls supportInvalidateOptionsMenu so that this runs again once data is loaded.
        if (!mDataLoaded) return false
        val direct_message = menu.findItem(R.id.menu_direct_message)
        val follow = menu.findItem(R.id.menu_follow)
        val unfollow = menu.findItem(R.id.menu_unfollow)
        val report_spam = menu.findItem(R.id.menu_report_spam)
        if (user.actions == null) {
            direct_message.isVisible = false
            follow.isVisible = false
            unfollow.isVisible = false
            report_spam.isVisible = false
        } else {
            // Each action shows only when it exists and lists at least one network. For example,
            // follow networks [3, 5] show Follow, while an empty list hides it.
            direct_message.isVisible = user.actions.dm != null && user.actions.dm.networks.size > 0
            follow.isVisible = user.actions.follow != null && user.actions.follow.networks.size > 0
            unfollow.isVisible = user.actions.unfollow != null && user.actions.unfollow.networks.size > 0
            report_spam.isVisible = user.actions.report_spam != null && user.actions.report_spam.network_ids.size > 0
        }

        // hide reply and publishing options when the network lacks reply/publish permission
        if (currentPermissions != null && !currentPermissions!!.subsetEnabledForNwId(
                currentGroup,
                networkId,
                PermSet.CAN_REPLY_OR_PUBLISH
            )
        ) {
            menu.findItem(R.id.menu_reply)?.isVisible = false
            menu.findItem(R.id.menu_follow)?.isVisible = false
            menu.findItem(R.id.menu_like)?.isVisible = false
        }
        return true
    }

    /**
     * Result handler for follow, unfollow and spam commands. On success it moves the network id
     * out of the action's lists and into the opposite action's. For example, following on network
     * 7 turns follow.networks [7, 9] into [9] and adds 7 to unfollow.networks, which changes the
     * menu the next time it is prepared.
     */
    class ProfileActionHandler(private val activity: ProfileActivity,
                               authRepository: AuthRepository?,
                               private val action: Action,
                               private val networkId: Int,
                               private val oppositeAction: Action?
    )
        : SproutBaseApiHandler(activity, authRepository) {

        override fun onSuccess(resultObject: Any) {
            activity.progressDialog?.dismiss()
            if (action.network_ids != null) {
                // Boxing with Integer.valueOf makes remove match by value rather than by position.
                action.network_ids.remove(Integer.valueOf(networkId))
            }
            if (action.networks != null) {
                action.networks.remove(Integer.valueOf(networkId))
            }
            if (oppositeAction != null) {
                if (oppositeAction.network_ids != null) {
                    oppositeAction.network_ids.add(Integer.valueOf(networkId))
                }
                if (oppositeAction.networks != null) {
                    oppositeAction.networks.add(Integer.valueOf(networkId))
                }
            }
        }

        override fun onFailure(resultObject: Any) {
            // Base failure handling runs first, then the progress dialog closes.
            super.onFailure(resultObject)
            activity.progressDialog?.dismiss()
        }
    }

    /**
     * Token and group go on the detail command before the user is fetched. The history command is
     * configured here too but is fetched only in propagateUserData, once the user's id is known.
     */
    private fun setupGlobalDataCommandValues() {
        viewModel.getDetailCommand().setAccessToken(authorizedUser?.token)
        viewModel.getDetailCommand().setGroupId(currentGroup.id)
        callUserDetailCommand()

        viewModel.getHistoryCommand().setAccessToken(authorizedUser?.token)
        viewModel.getHistoryCommand().setGroupId(currentGroup.id)
    }

    private fun callUserDetailCommand() {
        // twitterUserName is still null here when no source provided one.
        viewModel.getDetailCommand().setUserName(twitterUserName)
        viewModel.fetchUserFromAPI()
    }

    private fun callMessageHistoryCommand() {
        viewModel.fetchHistoryFromAPI()
    }

    private fun setupObservers() {
        // Every global data emission reconfigures the commands and refetches the user.
        viewModel.getGlobalDataLiveData().observe(this) { globalData ->
            authorizedUser = globalData.user
            currentGroup = globalData.currentGroup
            currentPermissions = globalData.permissionHelper.permissions

            setupGlobalDataCommandValues()
        }

        // Replaces any network id taken from a bundle or URI.
        viewModel.getTwitterNetworkLiveData().observe(this) { networkDTO ->
            networkId = networkDTO.id
        }

        // Fills the history feed, marks data as loaded, and opens history when it has actions or
        // messages, otherwise tweets. For example, null actions and no messages select 0. The menu
        // is then rebuilt.
        viewModel.getHistoryLiveData().observe(this) { userHistoryResults ->
            (mManagers[1] as ProfileHistoryManager).populateFeed(userHistoryResults)
                .apply {
                    mDataLoaded = true
                    if (userHistoryResults.actions != null || userHistoryResults.messages.isNotEmpty()) setCurrentManager(1) else setCurrentManager(0)
                    supportInvalidateOptionsMenu()
                }
        }

        // Each user result reruns propagateUserData in full.
        viewModel.getUserLiveData().observe(this) { propagateUserData(it) }
    }

}
