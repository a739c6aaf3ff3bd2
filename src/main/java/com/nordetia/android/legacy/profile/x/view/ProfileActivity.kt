/*
 * Shows a social profile with a spinner that switches between four feeds: posts, history,
 * followers and following. All four feeds share one RecyclerView, and a menu offers actions on the
 * profile user. Global data from XProfileDetailViewModelImpl configures the detail and history
 * commands and starts the user fetch. The fetched user is handed to every manager and starts the
 * history fetch, whose result sets mDataLoaded and picks the first feed shown. Menu actions either
 * dispatch a publishing event and open the compose screen, or ask for a network and send an
 * ActionCommand whose ProfileActionHandler updates that action and its opposite.
 */
package com.nordetia.android.legacy.profile.x.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.ProfileMainBinding
import com.nordetia.android.legacy.activities.XListPickerActivity
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.interfaces.RefreshStatusCallback
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.EnhancedTaskNoContent
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.profile.x.viewmodel.XProfileDetailViewModelImpl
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
import com.nordetia.android.legacy.views.XProfileView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * These are the positions of the spinner entries and of the managers added to mManagers in
 * onCreate. setCurrentManager uses one index for both, so the two orders must stay the same.
 */
internal const val INDEX_POSTS = 0
internal const val INDEX_HISTORY = 1
internal const val INDEX_FOLLOWERS = 2
internal const val INDEX_FOLLOWING = 3

/**
 * The app bar offset listener gates pull-to-refresh, and the activity is passed into each
 * manager's constructor; setRefreshing lets holders of it as a RefreshStatusCallback drive the
 * swipe spinner.
 */
@AndroidEntryPoint class ProfileActivity : Hilt_ProfileActivity(),
    AppBarLayout.OnOffsetChangedListener, RefreshStatusCallback {

    companion object {
        const val INTENT_EXTRA_PROFILE = "intent_extra_profile"
        const val INTENT_EXTRA_USERNAME = "intent_extra_username"
        const val INTENT_EXTRA_NETWORK_ID = "intent_extra_network_id"
        const val INTENT_EXTRA_GROUPID = "intent_extra_group_id"
        const val REQUEST_CODE_UPDATE_TASK = 1
        /**
         * The message's user goes in both as a parcel and by screen name, along with the group id.
         * The network id is added only when it is non-zero and the message is not a business
         * mention; without it, populateFromBundle starts no network lookup.
         */
        fun getLauncherIntent(
            context: Context,
            message: InboxMessage,
            group: Group
        ): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(INTENT_EXTRA_PROFILE, message.messageUser as Parcelable)
            intent.putExtra(INTENT_EXTRA_USERNAME, message.messageUser.screenname)
            intent.putExtra(INTENT_EXTRA_GROUPID, group.id)
            if (message.networkId != 0 && !message.isBizMention) {
                intent.putExtra(INTENT_EXTRA_NETWORK_ID, message.networkId)
            }
            return intent
        }
    }

    private var mXProfile: XProfileView? = null
    private var xUserName: String? = null
    /**
     * Stays 0 unless a deep link sets it (a missing parameter gives -1) or xNetworkLiveData emits;
     * only positive values are saved or passed to managers.
     */
    private var networkId = 0
    private var groupId: Int? = null
    /**
     * Assigned only in propagateUserData; the menu handlers and passBaseDataToManagers read it, so
     * they need a completed user fetch first.
     */
    lateinit var user: User

    lateinit var binding: ProfileMainBinding
    /**
     * Indexed by the INDEX_ constants; all four managers render into feedRecyclerView, and only
     * mCurrentManager's adapter is attached at a time.
     */
    private var mManagers: MutableList<AbstractMessageManager> = ArrayList()
    private var mCurrentManager: AbstractMessageManager? = null
    /**
     * Shown by promptNetworkDialog while an action request is in flight and dismissed by
     * ProfileActionHandler on success or failure.
     */
    private var progressDialog: ProgressDialog? = null
    private var authorizedUser: AuthorizedUser? = null

    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var publishingManager: PublishingManager

    private var mAppBarLayout: AppBarLayout? = null

    private val viewModel: XProfileDetailViewModelImpl by viewModels()
    /**
     * Set only by the history observer; until then setCurrentManager ignores selections and
     * onPrepareOptionsMenu hides the menu.
     */
    private var mDataLoaded = false

    private var currentPermissions: PermissionsResult? = null

    private var dialog: AlertDialog? = null

    /**
     * Assigned by the global data observer; the commands, menu handlers and the manager bundle
     * read it, and reading it before that throws.
     */
    lateinit var currentGroup: Group

    /* Activity Lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered first because the global data observer is what configures the commands and
        // starts the user fetch the rest of the screen waits on.
        setupObservers()

        // Saved state takes priority over the launch extras; both are read with the keys
        // generateActivityBundle writes.
        if (savedInstanceState != null) populateFromBundle(savedInstanceState)
        else populateFromBundle(intent.extras)
        // This is the deep-link fallback used when no username came in. A non-numeric network id
        // parameter makes toInt throw, and a missing one gives -1. The user fetch on this path
        // starts when global data arrives, through setupGlobalDataCommandValues.
        if (xUserName == null) {
            xUserName = intent.data?.getQueryParameter("username")
            networkId = intent.data?.getQueryParameter("twitternetworkid")?.toInt() ?: -1
        }

        binding.toolbar.setBackgroundResource(R.drawable.toolbar_gradient)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Order matches INDEX_POSTS through INDEX_FOLLOWING.
        val spinnerValues =
            arrayOf<String>(
                getString(R.string.posts),
                getString(R.string.history),
                getString(R.string.followers),
                getString(R.string.following)
            )
        val mAdapter =
            ArrayAdapter(
                this, R.layout.spinner_item,
                spinnerValues
            )
        binding.spinnerToolbar.adapter = mAdapter

        // On touch-down the dropdown switches to the dark item layout. Returning false leaves the
        // event to the spinner, so it still opens; the selection listener switches back to the
        // light layout.
        binding.spinnerToolbar.setOnTouchListener(
            View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) mAdapter.setDropDownViewResource(
                    R.layout.spinner_item_dark
                )
                false
            }
        )

        binding.spinnerToolbar.onItemSelectedListener = ProfileActivityOnCreateClosure2(
            mAdapter, this
        )
        val imageLoader: ImageLoader = imageLoaderFactory.from(this)

        // Managers are inserted at explicit indices matching the spinner order; the two follower
        // managers differ only in the path segment they are given.
        mManagers.add(
            0,
            ProfileMessageManager(
                this, authRepository,
                imageLoader, binding.feedRecyclerView, this
            )
        )
        mManagers.add(
            1,
            ProfileHistoryManager(
                this, authRepository,
                imageLoader, binding.feedRecyclerView, this
            )
        )
        mManagers.add(
            2,
            ProfileFollowerManager(
                this, authRepository,
                imageLoader, binding.feedRecyclerView, this,
                "/followers/"
            )
        )
        mManagers.add(
            3,
            ProfileFollowerManager(
                this, authRepository,
                imageLoader, binding.feedRecyclerView, this,
                "/friends/"
            )
        )
        initRecyclerView()

        // Pull-to-refresh starts disabled and is turned on by onOffsetChanged only while the app
        // bar is fully expanded. A refresh reaches the current manager alone and does nothing
        // before one is chosen.
        binding.swipeRefresh.setEnabled(false)
        binding.swipeRefresh.setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener {
                if (mCurrentManager != null) {
                    mCurrentManager!!.onRefresh()
                }
            }
        )

        // Each scroll event goes to the current manager only; the other managers receive none.
        binding.feedRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mCurrentManager != null) {
                    mCurrentManager!!.processScroll()
                }
            }
        })
        mAppBarLayout =
            findViewById<View>(R.id.app_bar) as AppBarLayout
        mXProfile =
            findViewById<View>(R.id.x_profile) as XProfileView
        // The same loader instance the managers were built with.
        mXProfile?.setImageLoader(imageLoader)
    }

    /**
     * Lets managers holding this activity as a RefreshStatusCallback show or hide the swipe
     * spinner.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is attached only while resumed; onPause removes it.
        mAppBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        mAppBarLayout?.removeOnOffsetChangedListener(this)
    }

    /* Private views and data */
    fun setCurrentManager(currentManagerCode: Int) {
        if (currentManagerCode <= mManagers.size - 1 && mDataLoaded) {
            binding.spinnerToolbar.setSelection(currentManagerCode)
            mCurrentManager = mManagers[currentManagerCode]
            binding.feedRecyclerView.adapter = mCurrentManager?.getMessageListAdapter()
            mCurrentManager?.makeVisible()
        }
    }

    private fun initRecyclerView() {
        binding.feedRecyclerView.setHasFixedSize(true)
        binding.feedRecyclerView.addItemDecoration(
            SimpleDividerItemDecoration(
                binding.feedRecyclerView.resources
            )
        )
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means fully expanded; any collapse, such as an offset of -120, disables
        // pull-to-refresh.
        binding.swipeRefresh.setEnabled(appBarIsFullyExpanded(verticalOffset))
    }

    private fun appBarIsFullyExpanded(verticalOffset: Int): Boolean {
        return verticalOffset == 0
    }

    /**
     * Every manager receives the same Bundle instance, holding the user, identifiers, authorized
     * user and current group. This runs after each user fetch, so currentGroup must already be set
     * by then.
     */
    private fun passBaseDataToManagers() {
        val dataBundle = Bundle()
        if (user != null) dataBundle.putParcelable(INTENT_EXTRA_PROFILE, user)
        if (xUserName != null) dataBundle.putSerializable(INTENT_EXTRA_USERNAME, xUserName)
        // Non-positive network ids, such as the -1 deep-link default, are left out.
        if (networkId > 0) dataBundle.putInt(INTENT_EXTRA_NETWORK_ID, networkId)
        if (groupId != null) dataBundle.putSerializable(INTENT_EXTRA_GROUPID, groupId)

        dataBundle.putSerializable("authorized_user", authorizedUser)
        dataBundle.putSerializable("current_group", currentGroup)

        for (m in mManagers) {
            m.onDataLoaded(dataBundle)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes only the keys populateFromBundle reads back; the authorized user and group are
        // not saved, because globalDataLiveData delivers them again.
        generateActivityBundle(outState)
    }

    private fun generateActivityBundle(outState: Bundle) {
        // The user is skipped if it has not been assigned yet, for example when state is saved
        // before the detail fetch completes.
        if (::user.isInitialized) outState.putParcelable(INTENT_EXTRA_PROFILE, user)
        if (xUserName != null) outState.putSerializable(INTENT_EXTRA_USERNAME, xUserName)
        if (networkId > 0) outState.putInt(INTENT_EXTRA_NETWORK_ID, networkId)
        if (groupId != null) outState.putSerializable(INTENT_EXTRA_GROUPID, groupId)
    }

    /**
     * Reads the group id, network id and username when present. The network id only starts the
     * view model's lookup; the networkId field is set later by the xNetworkLiveData observer. A
     * username starts the user fetch at once.
     */
    private fun populateFromBundle(bundle: Bundle?) {
        if (bundle == null) return
        if (bundle.containsKey(INTENT_EXTRA_GROUPID)) {
            groupId = bundle.getInt(INTENT_EXTRA_GROUPID)
        }
        if (bundle.containsKey(INTENT_EXTRA_NETWORK_ID)) {
            val networkId = bundle.getInt(INTENT_EXTRA_NETWORK_ID, -1)
            viewModel.initialize(networkId)
        }
        if (bundle.containsKey(INTENT_EXTRA_USERNAME)) {
            xUserName = intent.extras?.getString(INTENT_EXTRA_USERNAME)
            callUserDetailCommand()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A branch runs only when the superclass did not consume the item. handled defaults to
        // true for the profile actions, while the list picker and unknown ids take the superclass
        // result.
        var handled = super.onOptionsItemSelected(item)

        if (!handled) {
            handled = true
            when (item.itemId) {
                R.id.menu_reply -> {
                    // The view model dispatches the reply event in its own scope while the compose
                    // screen opens at once.
                    viewModel.reply(user, currentGroup)
                    startActivity(Intent(this, ComposeActivity::class.java))
                }

                R.id.menu_direct_message -> {
                    // The DM's networks are the group's networks filtered by the DM action's
                    // networks; with no DM action, the URL is empty.
                    val dmAction = user.actions?.dm
                    val reply = object : UIEvent.Reply(publishingManager) {
                        override fun getAvailableNetworks(): List<Network> {
                            return currentGroup.getFilteredNetworks(dmAction?.networks)
                        }

                        override fun getType(): ComposeType {
                            return ComposeType.DIRECT_MESSAGE
                        }

                        override fun getComposeAction(): PublishingAction {
                            return PublishingAction(
                                url = dmAction?.url ?: "",
                                type = ActionType.UPDATE
                            )
                        }

                        override fun getUser(): User = this@ProfileActivity.user
                    }
                    // Dispatched in the activity's lifecycle scope, so the dispatch is cancelled
                    // if the activity is destroyed before it completes.
                    lifecycleScope.launch {
                        publishingManager.eventDispatcher.dispatchUIEvent(reply.build())
                    }
                    startActivity(Intent(applicationContext, ComposeActivity::class.java))
                }

                // Follow and unfollow pass each other as the opposite action, so
                // ProfileActionHandler updates both on success.
                R.id.menu_follow -> {
                    val networks = currentGroup.getFilteredNetworks(
                        user.actions.follow.networks
                    )
                    promptNetworkDialog(
                        user.actions.follow,
                        networks,
                        getString(R.string.follow),
                        user.actions.unfollow
                    )
                }
                R.id.menu_unfollow -> {
                    val networks = currentGroup.getFilteredNetworks(
                        user.actions.unfollow.networks
                    )
                    promptNetworkDialog(
                        user.actions.unfollow,
                        networks,
                        getString(R.string.unfollow),
                        user.actions.follow
                    )
                }
                // Report spam filters by network_ids rather than networks and has no opposite
                // action.
                R.id.menu_report_spam -> {
                    val reportSpamAction = user.actions.report_spam
                    val networks = currentGroup.getFilteredNetworks(
                        user
                            .actions.report_spam.network_ids
                    )
                    promptNetworkDialog(
                        reportSpamAction,
                        networks,
                        getString(R.string.report_spam),
                        null
                    )
                }
                R.id.menu_add_to_list -> {
                    val intent =
                        Intent(applicationContext, XListPickerActivity::class.java)
                    // The list picker receives the screen name, user id and current list
                    // memberships.
                    intent.putExtra("x_list_username", user.screenname)
                    intent.putExtra("x_list_x_id", user.id)
                    intent.putExtra(
                        "x_list_user_memberships",
                        (user.actions.user_list_memberships as Parcelable)
                    )
                    startActivity(intent)
                    handled = super.onOptionsItemSelected(item)
                }

                android.R.id.home -> finish()
                else -> handled = super.onOptionsItemSelected(item)
            }
        }
        return handled
    }

    /**
     * Shows a single-choice network list built by NetworkSelectAlertDialog. The positive button
     * sends the action for the checked network, then shows a progress dialog that
     * ProfileActionHandler dismisses.
     */
    private fun promptNetworkDialog(
        action: Action,
        networks: List<Network>,
        actionName: String,
        oppositeAction: Action?
    ) {
        val builder = NetworkSelectAlertDialog(this, networks, actionName).generateBuilder()
        val act = this
        builder.setPositiveButton(
            actionName
        ) { dialog, which ->
            val chosenNetwork = networks[
                (dialog as AlertDialog).getListView()
                    .checkedItemPosition
            ]
            // The handler gets the chosen network id so a success can update action and
            // oppositeAction.
            val baseApiHandler: Handler = ProfileActionHandler(
                act, authRepository, action,
                chosenNetwork.id!!, oppositeAction
            )
            val ac = ActionCommand(act, baseApiHandler, authRepository)
            ac.setAccessToken(authorizedUser?.token)
            ac.setUrl(action.url)
            // The network id is sent as a string action variable, together with the action's URL
            // and the authorized user's token.
            ac.addActionVariable("network_id", "" + chosenNetwork.id!!)
            ac.request(1)
            // Assigned after the request is queued; the handler dismisses whatever progressDialog
            // holds when the response arrives.
            progressDialog = ProgressDialog.show(
                act, actionName,
                getString(R.string.sending_ellipses), true
            )
        }
        this.dialog = builder.create()
        dialog?.show()
    }

    /**
     * On success it calls the remove methods on action and the add methods on oppositeAction with
     * the network id. It checks network_ids and networks separately, because either list may be
     * null. For example, a follow succeeding on network 7 passes 7 to follow's remove methods and
     * to unfollow's add methods.
     */
    class ProfileActionHandler(
        private val activity: ProfileActivity,
        authRepository: AuthRepository,
        private val action: Action,
        private val networkId: Int,
        private val oppositeAction: Action?
    ) : SproutBaseApiHandler(activity, authRepository) {
        override fun onSuccess(res: Any) {
            activity.progressDialog?.dismiss()
            if (action.network_ids != null) {
                action.removeFromNetworkIds(networkId)
            }
            if (action.networks != null) {
                action.removeFromNetworks(networkId)
            }
            if (oppositeAction != null) {
                if (oppositeAction.network_ids != null) {
                    oppositeAction.addToNetworkIds(networkId)
                }
                if (oppositeAction.networks != null) {
                    oppositeAction.addToNetworks(networkId)
                }
            }
        }

        override fun onFailure(res: Any) {
            // The base failure handling runs first, then the progress dialog closes.
            super.onFailure(res)
            activity.progressDialog?.dismiss()
        }
    }

    /*Get the result of an Edit Task Activity and
	 * apply the new task status to the User*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only an OK result for REQUEST_CODE_UPDATE_TASK replaces user.task, and only when the
        // extra is present. Other request codes go to the superclass, while a non-OK result for
        // this code goes nowhere.
        when (requestCode) {
            REQUEST_CODE_UPDATE_TASK -> if (resultCode == Activity.RESULT_OK) {
                val bundle = intent?.extras
                val et = bundle?.getParcelable<EnhancedTaskNoContent?>(
                    "intent_extra_enhanced_task_no_detail"
                )
                if (et != null) {
                    user.task = et
                }
            }
            else ->
                super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    // Used to activate click listener for profile image view
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun setClickListenerForProfileImage() {
        // Called on every user update: setOnClickListener replaces the earlier listener, and each
        // call creates a new animator. A click hides the app bar and zooms the profile image into
        // expanded_image over the content view; the exit callback shows the app bar again. Nothing
        // is attached when the profile view has no image view.
        val expandedImageView = findViewById<View?>(R.id.expanded_image) as ImageView
        val currentAnimator: Animator = ObjectAnimator()

        if (mXProfile?.getProfileImageView() != null) {
            val profileImage = mXProfile?.getProfileImageView()!!
            mXProfile?.getProfileImageView()!!.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        mAppBarLayout?.setVisibility(View.GONE)
                        expandedImageView.setVisibility(View.VISIBLE)
                        val container = findViewById<View?>(android.R.id.content)
                        val callback = ThumbnailZoomUtil.ZoomExitedCallback {
                            mAppBarLayout?.setVisibility(View.VISIBLE)
                        }
                        ThumbnailZoomUtil.isolateImageFromThumb(
                            profileImage, expandedImageView, container,
                            profileImage.getDrawable(), currentAnimator, false, null, null,
                            1, callback
                        )
                    }
                }
            )
        }
    }

    /**
     * The field is assigned first because every later step reads it. The history command gets the
     * profile id before the history fetch starts, and that fetch's result is what finally sets
     * mDataLoaded and selects a feed. This runs on every emission, so managers get a fresh bundle
     * each time.
     */
    private fun propagateUserData(xUser: User) {
        user = xUser
        xUserName = user.screenname
        viewModel.historyCommand.setXProfileId(user.id)
        callMessageHistoryCommand()
        mXProfile?.updateXProfileUi(user)
        passBaseDataToManagers()
        setClickListenerForProfileImage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Returning false until history has loaded keeps the menu hidden.
        if (mDataLoaded) {
            val bizDmItem = menu.findItem(R.id.menu_direct_message)
            val followItem = menu.findItem(R.id.menu_follow)
            val unfollowItem = menu.findItem(R.id.menu_unfollow)
            val reportSpamItem = menu.findItem(R.id.menu_report_spam)

            if (user.actions == null) {
                bizDmItem.isVisible = false
                followItem.isVisible = false
                unfollowItem.isVisible = false
                reportSpamItem.isVisible = false
            } else {
                // Each action item shows only when its action has at least one network; report
                // spam counts network_ids instead.
                bizDmItem.isVisible =
                    (user.actions.dm != null && user.actions.dm.networks.size > 0)
                followItem.isVisible =
                    (user.actions.follow != null && user.actions.follow.networks.size > 0)
                unfollowItem.isVisible =
                    (user.actions.unfollow != null && user.actions.unfollow.networks.size > 0)
                reportSpamItem.isVisible =
                    (user.actions.report_spam != null && user.actions.report_spam.network_ids.size > 0)
            }
            // Lacking reply-or-publish permission on networkId hides reply, follow and like,
            // overriding the visibility set above; unfollow stays as computed.
            if (currentPermissions != null &&
                !currentPermissions!!.subsetEnabledForNwId(
                    currentGroup, networkId,
                    PermSet.CAN_REPLY_OR_PUBLISH
                )
            ) {
                menu.findItem(R.id.menu_reply)?.isVisible = false
                menu.findItem(R.id.menu_follow)?.isVisible = false
                menu.findItem(R.id.menu_like)?.isVisible = false
            }
            return true
        }
        return false
    }

    /**
     * Runs on every global data emission. It sets the token and group on both commands and
     * restarts the user fetch, while the history fetch waits for a user to supply the profile id.
     */
    private fun setupGlobalDataCommandValues() {
        viewModel.detailCommand.setAccessToken(authorizedUser?.token)
        viewModel.detailCommand.setGroupId(currentGroup.id)
        callUserDetailCommand()
        viewModel.historyCommand.setAccessToken(authorizedUser?.token)
        viewModel.historyCommand.setGroupId(currentGroup.id)
    }

    private fun callUserDetailCommand() {
        viewModel.detailCommand.setUserName(xUserName)
        viewModel.fetchUserFromAPI()
    }

    private fun callMessageHistoryCommand() {
        viewModel.fetchHistoryFromAPI()
    }

    private fun setupObservers() {
        viewModel.globalDataLiveData.observe(this, Observer { globalData ->
            authorizedUser = globalData.user
            currentGroup = globalData.currentGroup
            currentPermissions = globalData.permissionHelper.permissions
            setupGlobalDataCommandValues()
        })

        viewModel.xNetworkLiveData.observe(this, Observer {
            networkId = it.id
        })

        // The history manager is filled whichever feed ends up selected.
        viewModel.historyLiveData.observe(this, Observer {
            (mManagers[1] as ProfileHistoryManager).populateFeed(it)

            // The history feed is chosen when the result has actions or any message. For example,
            // 3 messages selects index 1, while null actions with 0 messages selects posts.
            val managerCode: Int =
                if (it.actions != null || it.messages.size != 0) 1
                else 0

            // Must precede setCurrentManager, which ignores calls while this is false.
            mDataLoaded = true

            if (managerCode != 0) setCurrentManager(1)
            else setCurrentManager(0)

            // Makes onPrepareOptionsMenu run again now that mDataLoaded is true.
            supportInvalidateOptionsMenu()
        })

        viewModel.userLiveData.observe(this, Observer {
            propagateUserData(it)
        })
    }
}
