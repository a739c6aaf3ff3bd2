/*
 * Shows a keyword rollup screen: a custom toolbar with the keyword and its notification type,
 * above a KeywordRollupFragment placed in a container. Callers build the launch Intent with
 * getIntent. onCreate reads those extras back in two steps, first for the toolbar and then for the
 * fragment. Before the fragment is attached, a coroutine selects the group in GroupRepository and
 * passes the time bounds and config to KeywordRollupViewModel. Tag changes for a single message,
 * reported through TaggableView, go to the same view model.
 */
package com.nordetia.android.notificationcenter.view.rollup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure34
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.keywordrollup.KeywordRollupFragment
import com.nordetia.android.keywordrollup.KeywordRollupViewModel
import com.nordetia.android.models.Tag
import com.nordetia.android.notificationcenter.data.NotificationEntity
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.android.util.SproutSnackbar

import javax.inject.Inject

import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

import timber.log.Timber

class KeywordRollupActivity : SproutBaseActivity(), TaggableView {

    @Inject
    lateinit var groupRepository: GroupRepository
    private val viewModel: KeywordRollupViewModel by ViewModelLazy(
        KeywordRollupViewModel::class,
        InjectableActivityClosure34(this),
        InjectableActivityBindViewModelClosure(this)
    )
    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before the content is built, so the screen slides in from the
        // right; finish plays the mirrored pair so it slides back out.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyword_rollup)
        setup()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    private fun setup() {
        setupToolbar()
        setupFragment()
    }

    private fun setupToolbar() {
        findViewById<LottieAnimationView>(R.id.toolbar_icon).visibility = View.GONE
        // Throws if the Intent carries no extras at all; a missing keyword alone falls back to an
        // empty title.
        val keywordName = intent.extras!!.getString(EXTRA_KEYWORD_NAME, "")
        // A missing type extra is passed to getType as an empty string rather than null.
        val notificationType = NotificationEntity.Type.getType(intent.getStringExtra(EXTRA_NOTIFICATION_TYPE) ?: "")
        val networkType = notificationType.networkTypeForKeyword
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.toolbar_title).text = keywordName
        findViewById<ImageView>(R.id.toolbar_subtitle_icon).setImageResource(networkType.iconResourceId)
        findViewById<TextView>(R.id.toolbar_subtitle).text = notificationType.friendlyTitle
        // The built-in title is cleared so only the custom toolbar_title view shows the keyword.
        supportActionBar!!.setTitle(null)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Tapping the toolbar scrolls the list to the top. The safe cast makes this a no-op while
        // the fragment is not attached yet.
        findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
            (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT) as? AbstractConfigurableMessagesFragment)?.scrollToTopOfList()
        }
    }

    private fun setupFragment() {
        // The config extra must be present; the cast fails if getIntent was not used to build the
        // Intent.
        val config = intent.getParcelableExtra<Parcelable>(EXTRA_CONFIG) as InboxBlacklistConfigDTO
        // Defaults apply when an extra is absent: group -1, and 0 for both time bounds.
        val groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1)
        val before = intent.getLongExtra(EXTRA_BEFORE, 0)
        val since = intent.getLongExtra(EXTRA_SINCE, 0)
        val activity = this
        // The group, fetch window and config are set in this order before the fragment is created,
        // so the view model already holds them when the fragment is attached.
        lifecycleScope.launch {
            groupRepository.setSelectedGroup(groupId)
            viewModel.updateFetchOptions(before, since)
            viewModel.setConfig(config)
            val keywordRollupFragment = KeywordRollupFragment()
            val fragmentManager = supportFragmentManager

            // commitNow after the state is saved would throw, so that case is logged to
            // Crashlytics and Timber, an error snackbar is shown, and the screen closes.
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction()
                    .replace(io.intercom.android.R.id.container, keywordRollupFragment, TAG_FRAGMENT)
                    .commitNow()
            } else {
                val exception = IllegalStateException("keywordRollupFragment in KeywordRollupActivity could not be performed as state is already saved. ")
                FirebaseCrashlytics.getInstance().recordException(exception)
                Timber.e(exception, "Could not commit fragment transaction.")
                SproutSnackbar.showWithFallback(activity, R.string.unknown_error)
                finish()
            }
        }
    }

    override fun onTagsUpdated(messageId: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        viewModel.updateMessageTagsWithApi(messageId, addedTags, removedTags)
    }

    override fun onTagsUpdated(
        messageIds: MutableCollection<String>,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
    }

    companion object {
        /**
         * JvmStatic lets Java callers write KeywordRollupActivity.getIntent(...) without going
         * through the companion.
         */
        @JvmStatic
        fun getIntent(
            origin: Context,
            groupId: Int,
            keywordName: String,
            notificationTypeKey: String,
            config: InboxBlacklistConfigDTO,
            before: Long,
            since: Long
        ): Intent =
            Intent(origin, KeywordRollupActivity::class.java)
                .putExtra(EXTRA_GROUP_ID, groupId)
                .putExtra(EXTRA_KEYWORD_NAME, keywordName)
                .putExtra(EXTRA_NOTIFICATION_TYPE, notificationTypeKey)
                .putExtra(EXTRA_CONFIG, config as Parcelable)
                .putExtra(EXTRA_BEFORE, before)
                .putExtra(EXTRA_SINCE, since)
    }
}

/**
 * The keys are private to this file, so getIntent is the only way to fill them.
 */
private const val EXTRA_GROUP_ID = "extra_group_id"
private const val EXTRA_KEYWORD_NAME = "extra_keyword_name"
private const val EXTRA_NOTIFICATION_TYPE = "extra_notification_type"
private const val EXTRA_CONFIG = "extra_config"
private const val EXTRA_BEFORE = "extra_before"
private const val EXTRA_SINCE = "extra_since"
private const val TAG_FRAGMENT = "keyword_rollup_fragment"
