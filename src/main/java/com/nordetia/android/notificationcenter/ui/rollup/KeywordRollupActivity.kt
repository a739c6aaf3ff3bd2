/*
 * Shows the keyword rollup message list full screen, under a custom toolbar that gives the keyword
 * name and the notification type's title and icon. Callers build the launch intent with getIntent,
 * and onCreate reads those same extras back in setupToolbar and setupFragment. Before the fragment
 * is attached, the activity selects the group in GroupRepository and pushes the time window and
 * config into the shared KeywordRollupViewModel. Tag changes reported through TaggableView are
 * forwarded to that same view model.
 */
package com.nordetia.android.notificationcenter.ui.rollup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityKeywordRollupBinding
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.keywordrollup.KeywordRollupFragment
import com.nordetia.android.legacy.keywordrollup.KeywordRollupViewModel
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.view.TaggableView
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** Adds a toolbar to [KeywordRollupFragment], typically accessed via its [getIntent] method. */
@AndroidEntryPoint
class KeywordRollupActivity : Hilt_KeywordRollupActivity(), TaggableView, HasAndroidInjector {
    companion object {
        /**
         * The tag lets the toolbar click handler find the attached fragment again; the EXTRA_ keys
         * must match between getIntent and the readers in setupToolbar and setupFragment.
         */
        private const val TAG_FRAGMENT = "keyword_rollup_fragment"
        private const val EXTRA_GROUP_ID = "extra_group_id"
        private const val EXTRA_KEYWORD_NAME = "extra_keyword_name"
        private const val EXTRA_NOTIFICATION_TYPE = "extra_notification_type"
        private const val EXTRA_CONFIG = "extra_config"
        private const val EXTRA_BEFORE = "extra_before"
        private const val EXTRA_SINCE = "extra_since"

        /**
         * Packs every argument as an extra; config is read back with getParcelableExtra and cast,
         * so it has to travel as a Parcelable.
         */
        @JvmStatic
        fun getIntent(
            origin: Context,
            groupId: Int,
            keywordName: String,
            notificationTypeKey: String,
            config: InboxBlockListConfigDTO,
            before: Long,
            since: Long
        ): Intent {
            return Intent(origin, KeywordRollupActivity::class.java)
                .putExtra(EXTRA_GROUP_ID, groupId)
                .putExtra(EXTRA_KEYWORD_NAME, keywordName)
                .putExtra(EXTRA_NOTIFICATION_TYPE, notificationTypeKey)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_BEFORE, before)
                .putExtra(EXTRA_SINCE, since)
        }
    }

    /**
     * Used only to select the group from the intent before the fragment is created.
     */
    @Inject
    lateinit var groupRepository: GroupRepository

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val viewModel: KeywordRollupViewModel by viewModels()

    /**
     * Serves the HasAndroidInjector contract so that dagger.android injection of child components
     * resolves through this activity.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any>  = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // The slide-in animation is set before super.onCreate so that it applies to this
        // activity's entry.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)
        // binding must be assigned before setup runs, because both setup steps read its views.
        binding = ActivityKeywordRollupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish, this plays the reverse slide for every exit path, including
        // the failure path in setupFragment.
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityKeywordRollupBinding

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setup() {
        setupToolbar()
        setupFragment()
    }

    private fun setupToolbar() {
        // A missing keyword extra leaves the title empty instead of null.
        val defaultTitle = intent.getStringExtra(EXTRA_KEYWORD_NAME) ?: ""
        val notificationType = NotificationEntity.Type.getType(intent.getStringExtra(EXTRA_NOTIFICATION_TYPE) ?: "")
        val toolbarIconDrawableRes: Int = notificationType.networkTypeForKeyword.networkIconDrawableResLarge()
        binding.toolbarNew.toolbarIcon.visibility = View.GONE

        setSupportActionBar(binding.toolbarNew.toolbar)
        binding.toolbarNew.toolbarContent.toolbarTitle.text = defaultTitle
        binding.toolbarNew.toolbarContent.toolbarSubtitleIcon.setImageResource(toolbarIconDrawableRes)
        binding.toolbarNew.toolbarContent.toolbarSubtitle.setText(notificationType.getFriendlyTitle())

        // The action bar's own title is cleared so that only the custom title and subtitle views
        // are shown.
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tapping the toolbar scrolls the list back to the top, but only when the tagged fragment
        // is an AbstractConfigurableMessagesFragment.
        binding.toolbarNew.toolbar.setOnClickListener {
            supportFragmentManager.findFragmentByTag(TAG_FRAGMENT)?.let { fragment ->
                (fragment as? AbstractConfigurableMessagesFragment<*>)?.scrollToTopOfList()
            }
        }
    }

    private fun setupFragment() {
        // If the extra is absent or of another type, config becomes null and setConfig is skipped.
        val config = intent.getParcelableExtra<Parcelable>(EXTRA_CONFIG) as? InboxBlockListConfigDTO
        // A missing group id falls back to -1, and a missing time bound falls back to 0.
        val groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1)
        val before = intent.getLongExtra(EXTRA_BEFORE, 0)
        val since = intent.getLongExtra(EXTRA_SINCE, 0)
        // Select the group and apply the fetch options before the fragment is created.
        lifecycleScope.launch {
            groupRepository.setSelectedGroup(groupId)
            viewModel.updateFetchOptions(before, since)
            if (config != null) {
                viewModel.setConfig(config)
            }
            val keywordRollupFragment = KeywordRollupFragment()
            // commitNow throws IllegalStateException once state is saved, which can happen if this
            // coroutine runs after onSaveInstanceState.
            if (!supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    keywordRollupFragment,
                    TAG_FRAGMENT
                ).commitNow()
            } else {
                // The exception is built only for reporting and is never thrown; the user sees an
                // error snackbar and the activity closes.
                IllegalStateException(
                    "keywordRollupFragment in KeywordRollupActivity could not be performed " +
                            "as state is already saved. "
                ).let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    Timber.e(it, "Could not commit fragment transaction.")
                }
                SproutSnackbar.showWithFallback(this@KeywordRollupActivity, R.string.unknown_error)
                finish()
            }
        }
    }

    override fun onTagsUpdated(
        messageIds: Collection<String>,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        // Only the first id is used, and an empty collection does nothing.
        val messageId = messageIds.firstOrNull() ?: return
        viewModel.updateMessageTagsWithApi(messageId, addedTags, removedTags)
    }
}
