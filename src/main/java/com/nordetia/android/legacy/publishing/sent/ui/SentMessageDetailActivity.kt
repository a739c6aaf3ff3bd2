/*
 * Shows one sent social message with stats for its network and a toolbar menu to send it again or
 * delete it. onCreate reads either a parcelled message or a guid plus group id from the intent and
 * passes it to SentMessageDetailViewModel. The observer from registerObservers receives the loaded
 * message, stores it in viewModel.message and calls onPostDataLoaded. That method waits for global
 * data (permissions, current group, access token, user) before it fills the embedded
 * MessageDetailFragment, the stat rows and the MessageActionUtility that delete needs. Both menu
 * callbacks read viewModel.message, so the menu is invalidated once data arrives.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.SentMessageDetailContainerBinding
import com.nordetia.android.legacy.action.actionhandler.MessageActionResultHandler
import com.nordetia.android.legacy.api.commands.TweetFavoriteCountCommand
import com.nordetia.android.legacy.api.handlers.TweetFavoriteCountHandler
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.fragments.MessageDetailFragment
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.listeners.InstagramPlayClickListener
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailViewModel
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.MessageActionUtility
import com.nordetia.android.util.SproutTaskExecutor
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.components.VideoView
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated(message = "To be replaced by Jetpack Compose Screen.")
class SentMessageDetailActivity : Hilt_SentMessageDetailActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var textFormatter: TextFormatter
    /**
     * Assigned first thing in onCreate; every view access in this class goes through it.
     */
    lateinit var binding: SentMessageDetailContainerBinding
    /**
     * Stays null until global data has emitted once, so choosing delete before then shows no
     * dialog.
     */
    private var actionUtility: MessageActionUtility? = null

    private val viewModel: SentMessageDetailViewModel by viewModels()

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SentMessageDetailContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        registerObservers()
        textFormatter = TextFormatter.newInstance(this)

        // A parcelled message wins over the guid and group pair. A missing or null value in the
        // chosen branch finishes the activity.
        intent.extras?.let { extras ->

            when {
                (extras.containsKey(INTENT_EXTRA_SENT_MESSAGE)) -> extras.getParcelable<InboxMessage>(INTENT_EXTRA_SENT_MESSAGE)?.let {
                    viewModel.loadSentMessage(it)
                } ?: finish()

                (extras.containsKey(INTENT_EXTRA_GU_ID) && (extras.containsKey(INTENT_EXTRA_GROUP_ID))) -> {
                    // The group id is only read once the guid key is known to be present.
                    val groupId = extras.getInt(INTENT_EXTRA_GROUP_ID)
                    extras.getString(INTENT_EXTRA_GU_ID)?.let {
                        viewModel.fetchSentMessage(it, groupId)
                    } ?: finish()
                }
                else -> finish()
            }

            // Logged whichever load branch ran; the event must be a parcelled ScreenOpenedEvent.
            if (extras.containsKey(INTENT_EXTRA_SCREEN_OPENED_EVENT)) {
                extras.getParcelable<ScreenOpenedEvent>(INTENT_EXTRA_SCREEN_OPENED_EVENT)?.also { parcelable ->
                    analyticsProvider.log(parcelable.getAnalyticsEvent())
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContainer.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

    }

    /**
     * Any status other than SUCCESS closes the screen. SUCCESS with null data is ignored and the
     * screen stays open.
     */
    private fun registerObservers() {
        viewModel.sentMessageLiveData
                .observe(this, { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> resource.data?.let {
                            // Set here so the menu callbacks and setupSentMessage can read the
                            // loaded message later.
                            viewModel.message = it
                            onPostDataLoaded(it)
                        }
                        else -> finish()
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // resend() is called on the view model first; ComposeActivity is then started with no
            // extras of its own.
            R.id.menu_send_again -> {
                viewModel.resend()
                startActivity(Intent(this, ComposeActivity::class.java))
                true
            }
            // The handler is built even when actionUtility is still null; in that case nothing is
            // shown but the item still counts as handled.
            R.id.menu_delete ->
                MessageActionResultHandler(applicationContext).let { handler ->
                    actionUtility?.let {
                        it.promptYesNoDialog(
                                this,
                                viewModel.message?.actions?.delete,
                                getString(R.string.delete_message),
                                getString(R.string.delete_message_confirmation),
                                handler)
                    }
                    return true
                }

            else -> false
        }
    }

    /**
     * Picks stat labels and values by network: X, then Facebook, then Instagram posts by message
     * type. The X check reads viewModel.message while the others read sentMessage. If
     * viewModel.message is null, no stats are filled, but the progress view is still hidden.
     */
    internal fun setupSentMessage(sentMessage: InboxMessage, permissionsResult: PermissionsResult, accessToken: String) {
        viewModel.message?.let { message ->
            if (message.socialEnum == SocialEnum.X) {
                //Clicks
                binding.sentMessageStat1.text = getString(R.string.clicks)
                binding.sentMessageStat1Value.text = textFormatter.formatSentMessageStat(sentMessage.message.clicks, permissionsResult)
                //Responses
                binding.sentMessageStat2.text = getString(R.string.responses)
                binding.sentMessageStat2Value.text = textFormatter.formatSentMessageStat(sentMessage.message.responses, permissionsResult)
                //Reach
                binding.sentMessageStat3.text = getString(R.string.reach)
                binding.sentMessageStat3Value.text = textFormatter.formatSentMessageStat(sentMessage.message.reach, permissionsResult)
                //Favorites
                val context = applicationContext
                // Favourites are skipped for direct messages. Otherwise the handler writes stat
                // row 4 when the command's request returns.
                if ("dm" != sentMessage.type) {
                    TweetFavoriteCountHandler(context,
                            binding.sentMessageStat4, binding.sentMessageStat4Value,
                            permissionsResult)
                            .let { favoritesHandler ->
                                TweetFavoriteCountCommand(
                                        context,
                                        favoritesHandler,
                                        authRepository)
                                        .apply {
                                            setAccessToken(accessToken)
                                            setNetworkId(sentMessage.network_id.toString())
                                            setTweetId(sentMessage.message.tweet_id)
                                            request(0)
                                        }
                            }
                }
            } else if (sentMessage.socialEnum == SocialEnum.FACEBOOK) {
                binding.sentMessageStat1.text = getString(R.string.likes)
                binding.sentMessageStat1Value.text = textFormatter.formatSentMessageStat(sentMessage.message.likes, permissionsResult)

                binding.sentMessageStat2.text = getString(R.string.comment_plural)
                // A null comment list counts as 0 comments.
                binding.sentMessageStat2Value.text = textFormatter.formatSentMessageStat(sentMessage.message.comments?.size
                        ?: 0, permissionsResult)

                binding.sentMessageStat3.text = getString(R.string.engagement)
                val engagement = textFormatter.formatSentMessageStat(sentMessage.message.engagement_pct, permissionsResult)
                // A percent sign is appended only to real values. For example, "12" becomes "12%",
                // while the placeholder "--" stays as it is.
                val engagementPercent = if ("--" != engagement) "$engagement%" else engagement
                binding.sentMessageStat3Value.text = engagementPercent
            } else if (MessageType.fromApiValue(sentMessage.type).isIgPost) {
                // Instagram stats are filled by a closure task run through SproutTaskExecutor
                // rather than inline.
                SproutTaskExecutor().run {
                    addTask(SentMessageDetailActivitySetupSentMessageClosure1x1(this@SentMessageDetailActivity, permissionsResult,
                            sentMessage, accessToken, authRepository))
                    executeTasks()
                }
            }
        }

        // Runs for every network, including ones that match no branch above, so the stats
        // container always replaces the spinner.
        binding.sentMessageStatsProgress.visibility = View.GONE
        binding.sentMessageStatsContainer.visibility = View.VISIBLE
    }

    /**
     * Every global data emission reruns the fragment setup, the stats, the toolbar title and the
     * action utility with the latest permissions and token.
     */
    private fun onPostDataLoaded(sentMessage: InboxMessage) {
        val detailFragment = supportFragmentManager
                .findFragmentById(R.id.sent_message_detail_fragment) as MessageDetailFragment?

        globalDataRepository.globalDataLiveData.observe(this) { data ->
            detailFragment?.setupFragment(sentMessage)
            detailFragment?.setCurrentGroup(data.currentGroup)
            setupSentMessage(
                    sentMessage,
                    data.permissionHelper.permissions,
                    data.accessToken
            )
            binding.toolbarContainer.toolbar.title = sentMessage.getTypeDisplay(this)
            // Needed because onCreateOptionsMenu only inflates a menu once viewModel.message is
            // set.
            supportInvalidateOptionsMenu()

            actionUtility = MessageActionUtility(
                    this,
                    data.user,
                    data.currentGroup,
                    data.permissionHelper.permissions,
                    this,
                    authRepository
            )
        }
        // Runs right away, not inside the observer, and only finds the video view if the
        // fragment's view already exists.
        detailFragment?.view?.findViewById<VideoView?>(R.id.top_video_view)?.setPlayButtonListener(InstagramPlayClickListener(viewModel.message))

    }

    /**
     * Chooses a menu from network flags. A non-ad Facebook, Instagram-type or business_mention
     * message gets the Facebook menu. Otherwise a "twitter" network gets the Twitter menu.
     * Anything else, such as a Facebook ad, gets no menu items.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        viewModel.message?.let {
            val isFacebook = it.socialEnum == SocialEnum.FACEBOOK
            val isInstagram = it.socialEnum.isInstagramType
            val isBusinessMention = "business_mention" == it.network
            val isAdMessage = it.isAdType
            val isTwitter = "twitter" == it.network

            when {
                ((isFacebook || isInstagram || isBusinessMention) && isAdMessage.not()) -> {
                    menuInflater.inflate(R.menu.facebook_sent_message, menu)
                }
                isTwitter -> menuInflater.inflate(R.menu.twitter_sent_message, menu)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Send again is shown only when the current group has a profile of this network with reply or
     * publish permission. If viewModel.globalData has no value yet, the item's visibility is left
     * unchanged.
     */
    private fun applyPermissionRules(menu: Menu, message: InboxMessage) {
        viewModel.globalData.value?.let { data ->
            val social = message.socialEnum
            val canSend = data.permissionHelper
                    .permissions
                    .hasSocialWithPerms(
                            data.currentGroup,
                            PermSet.CAN_REPLY_OR_PUBLISH,
                            social)
            menu.findItem(R.id.menu_send_again)?.isVisible = canSend
        }
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        viewModel.message?.let {
            // Delete is visible only when the message carries a delete action, the same action the
            // confirmation dialog is given.
            menu.findItem(R.id.menu_delete)?.isVisible = (it.actions?.delete != null)
            applyPermissionRules(menu, it)
            return true
        }

        // Returning false before a message has loaded keeps the menu from being displayed.
        return false
    }

    companion object {
        const val INTENT_EXTRA_SENT_MESSAGE = "intent_extra_sent_message"

        const val INTENT_EXTRA_GROUP_ID = "intent_extra_group_id"
        const val INTENT_EXTRA_GU_ID = "intent_extra_gu_id"
        const val INTENT_EXTRA_SCREEN_OPENED_EVENT = "intent_extra_screen_opened_event"

        /**
         * Builds the guid and group id launch path plus the analytics event; it never sets the
         * parcelled message extra.
         */
        fun getLaunchIntent(
                origin: Context,
                groupId: Int,
                guId: String,
                event: ScreenOpenedEvent,
        ): Intent = Intent(origin, SentMessageDetailActivity::class.java)
                .putExtra(INTENT_EXTRA_GROUP_ID, groupId)
                .putExtra(INTENT_EXTRA_GU_ID, guId)
                .putExtra(INTENT_EXTRA_SCREEN_OPENED_EVENT, event)
    }
}
