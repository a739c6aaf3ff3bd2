/*
 * A screen that opens for one keyword and notification type, shows them in its toolbar and hosts a
 * KeywordRollupFragment. Callers build the launching intent with getIntent, which packs a group
 * id, keyword name, type key, block-list config and a before/since window into extras. onCreate
 * inflates the layout, then setupToolbar reads the name and type back out. After that,
 * setupFragment selects the group, hands the window and config to the shared view model and only
 * then commits the fragment. A tap on the toolbar finds that fragment by TAG_FRAGMENT and scrolls
 * its list to the top.
 */
package com.nordetia.android.legacy.notificationcenter.rollup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityKeywordRollupBinding
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.keywordrollup.KeywordRollupFragment
import com.nordetia.android.legacy.keywordrollup.KeywordRollupViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class KeywordRollupActivity: Hilt_KeywordRollupActivity() {

    companion object {

        /**
         * Extra keys are the constants in KeywordRollupActivityKt, and setupToolbar and
         * setupFragment read them back with matching getters. The config is later read with
         * getParcelableExtra, so it must arrive as a Parcelable.
         */
        @JvmStatic
        fun getIntent(origin: Context,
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

    @Inject
    lateinit var groupRepository: GroupRepository

    lateinit var binding: ActivityKeywordRollupBinding

    private val viewModel: KeywordRollupViewModel by viewModels()

    // ================================================================================================================================
    // LIFE CYCLE
    // ================================================================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the opening slide comes in from the right. finish()
        // plays the mirrored pair.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        super.onCreate(savedInstanceState)
        binding = ActivityKeywordRollupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }
    override fun finish() {
        super.finish()
        // The transition has to follow super.finish() so it replaces the default close animation.
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled in setupToolbar takes the same path as the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // ================================================================================================================================
    // SETUP
    // ================================================================================================================================

    private fun setup() {
        setupToolbar()
        setupFragment()
    }
    private fun setupToolbar() {
        binding.toolbarNew.toolbarIcon.visibility = View.GONE
        // A missing keyword or type extra falls back to an empty string and is not treated as an
        // error.
        val keywordName = intent.getStringExtra(EXTRA_KEYWORD_NAME) ?: ""
        val notificationTypeStr: String = intent.getStringExtra(EXTRA_NOTIFICATION_TYPE) ?: ""
        val notificationType = NotificationEntity.Type.getType(notificationTypeStr)
        val notificationNetworkType = notificationType.networkTypeForKeyword
        setSupportActionBar(binding.toolbarNew.toolbar)
        binding.toolbarNew.toolbarContent.toolbarTitle.text = keywordName
        binding.toolbarNew.toolbarContent.toolbarSubtitleIcon.setImageResource(notificationNetworkType.networkIconDrawableResLarge())
        binding.toolbarNew.toolbarContent.toolbarSubtitle.setText(notificationType.friendlyTitle)
        // The default action bar title is cleared so that only the custom title and subtitle views
        // show.
        supportActionBar?.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarNew.toolbar.setOnClickListener {
            // The fragment is looked up at click time. If it is not yet attached, or not a
            // configurable messages fragment, the tap does nothing.
            val fragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT)
            if (fragment is AbstractConfigurableMessagesFragment<*>) {
                fragment.scrollToTopOfList()
            }
        }
    }
    private fun setupFragment() {
        // The safe cast yields null when the extra is absent or of another type, and then
        // setConfig is skipped.
        val keywordRollupInboxConfigDTO = intent.getParcelableExtra<Parcelable?>(EXTRA_CONFIG) as? InboxBlockListConfigDTO
        // If the extras are missing, the group id defaults to -1 and both window bounds default to
        // 0. These values are passed on unchanged.
        val groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1)
        val befor: Long = intent.getLongExtra(EXTRA_BEFORE, 0L)
        val since: Long = intent.getLongExtra(EXTRA_SINCE, 0L)
        // The steps run in order, so the group and fetch options are in place before the fragment
        // is created.
        lifecycleScope.launch {
            groupRepository.setSelectedGroup(groupId)
            viewModel.updateFetchOptions(befor, since)
            if (keywordRollupInboxConfigDTO != null) {
                viewModel.setConfig(keywordRollupInboxConfigDTO)
            }
            val keywordRollupFragment = KeywordRollupFragment()
            // The coroutine can resume after state was saved, and a commit at that point would
            // throw. Instead the error is recorded, a snackbar is shown and the screen closes.
            if (supportFragmentManager.isStateSaved) {
                val error = IllegalStateException("""
            |keywordRollupFragment in KeywordRollupActivity could not be performed as state is already saved. 
            """.trimMargin())
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.e(error, "Could not commit fragment transaction.")
                SproutSnackbar.showWithFallback(this@KeywordRollupActivity, R.string.unknown_error)
                finish()
            }
            else {
                // replace drops any fragment already in the container. commitNow attaches the new
                // one synchronously, so the toolbar tap can find it by tag straight away.
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, keywordRollupFragment, TAG_FRAGMENT)
                    .commitNow()
            }
        }
    }
}
