/*
 * Shows one message's details in a two-page tabbed pager with a comment box below it, loading the
 * message history through the view model from the ids carried in the launch intent. onCreate reads
 * the extras, starts the load, and then sets up the toolbar and the observers. The pager is built
 * only when the view model publishes the details tab title. The comment box is set up again each
 * time the external-comment flag arrives. A comment is sent as internal or external according to
 * the text in the comment type view, and an external one only after a confirmation dialog.
 * Pull-to-refresh and a Refresh UI event both reload the history with the same intent extras.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityMessageDetailsBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.publishing.approval.notifier.ui.ApprovalNotifiersActivity
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.ui.MessageEventFragment
import com.nordetia.android.legacy.publishing.messagedetails.viewmodel.MessageDetailsViewModel
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Extra keys for the launch intent. getLaunchIntent and the reads in this class spell the same
 * strings out as literals, so a renamed key has to change in every one of those places.
 */
const val INTENT_EXTRA_COMMENT_ID = "intent_extra_comment_id"
const val INTENT_EXTRA_SOURCE = "intent_extra_source"
const val INTENT_EXTRA_SELECTED_TAB = "extra_selected_tab"
const val INTENT_EXTRA_CUSTOMER_ID = "intent_extra_customer_id"
const val INTENT_EXTRA_MESSAGE_FORMAT = "intent_extra_message_format"
const val INTENT_EXTRA_MESSAGE_KEY = "intent_extra_message_key"
const val INTENT_EXTRA_GROUP_ID = "intent_extra_group_id"


/**
 * onActivityResult matches these values as the literals 2 and 0. The notifiers screen is started
 * with 0.
 */
const val EDIT_MESSAGE_REQUEST_CODE = 2
const val REQUEST_CODE_SELECT_SENDER = 0

@AndroidEntryPoint
open class MessageDetailsActivity : Hilt_MessageDetailsActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Builds the intent that opens this screen, storing the format as its value. The defaults
         * (tab 0, customer and group -1) match the fallbacks used when onCreate and the reloads
         * read an absent extra. JvmOverloads gives Java callers overloads that drop trailing
         * defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(
                origin: Context,
                messageKey: Long,
                messageFormat: Format,
                source: String,
                selectedTab: Int = 0,
                commentId: Int = 0,
                customerId: Int = -1,
                groupId: Int = -1
        ): Intent {
            return Intent(origin, MessageDetailsActivity::class.java)
                .putExtra("intent_extra_message_key", messageKey)
                .putExtra("intent_extra_message_format", messageFormat.value)
                .putExtra("intent_extra_source", source)
                .putExtra("extra_selected_tab", selectedTab)
                .putExtra("intent_extra_comment_id", commentId)
                .putExtra("intent_extra_customer_id", customerId)
                .putExtra("intent_extra_group_id", groupId)
        }
    }

    /**
     * Added as the first pager page in setupContent. Because it is open, a subclass can put a
     * different fragment there.
     */
    open val detailsFragment: Fragment = MessageDetailsFragment()
    /**
     * Keeps pages in insertion order, with details first and events last. The eventsCount observer
     * depends on that order when it addresses itemCount - 1.
     */
    private var messageDetailsViewPagerAdapter = MessageDetailsViewPagerAdapter(this)
    val viewModel: MessageDetailsViewModel by viewModels()

    /**
     * Assigned in onCreate before setContentView. The events closure also reads it.
     */
    lateinit var binding: ActivityMessageDetailsBinding

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var publishingViewModelUtility: PublishingViewModelUtility

    @Inject
    lateinit var textFormatter: TextFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing, no binding, load or observers are created.
        if (isFinishing) {
            return
        }
        binding = ActivityMessageDetailsBinding.inflate(layoutInflater)
        // navigationSource is set before loadMessageHistory starts. A missing message key falls
        // back to -1.
        viewModel.apply {
            navigationSource = intent.getStringExtra("intent_extra_source")
            loadMessageHistory(
                    key = intent.getLongExtra("intent_extra_message_key", -1),
                    customerId = intent.getIntExtra("intent_extra_customer_id", -1),
                    groupId = intent.getIntExtra("intent_extra_group_id", -1)
            )
        }
        setContentView(binding.root)
        setupToolbar()
        // LiveData observers registered here still receive the latest value once the activity
        // becomes active, so results that arrive before this call are not missed.
        observeEvents()
        viewModel.sendScreenViewAnalytics()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.messageDetailsToolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Runs when detailsTabTitle emits, and selectedTab comes from the launch intent. Each run
     * appends both pages to the same adapter.
     */
    private fun setupContent(@StringRes detailsTabTitle: Int, selectedTab: Int) {
        messageDetailsViewPagerAdapter.apply {
            addFragment(detailsFragment, getString(detailsTabTitle))
            // The events tab shows a count of 0 until eventsCount replaces its title.
            addFragment(MessageEventFragment(), getString(R.string.message_details_events_title, 0))
        }
        binding.messageDetailsSwipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener(this@MessageDetailsActivity)
        }

        binding.messageDetailsViewPager.apply {
            adapter = messageDetailsViewPagerAdapter
            // This has to follow the adapter assignment so that the requested page exists.
            setCurrentItem(selectedTab)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Pull-to-refresh stays disabled while the pager is dragged or settling, so a
                    // horizontal swipe cannot also start a refresh. It is enabled again only at
                    // SCROLL_STATE_IDLE.
                    binding.messageDetailsSwipeRefreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
                }
            })
        }

        TabLayoutMediator(binding.messageDetailsTabs, binding.messageDetailsViewPager) { tab, position ->
            tab.text = messageDetailsViewPagerAdapter.getPageTitle(position)
        }.attach()

        // The comment box starts with only internal comments allowed. The
        // postHasExternalCommentEvent collector calls setupComment again with the flag from the
        // view model.
        setupComment(false)
    }

    /**
     * On each call the key and focus listeners replace the earlier ones, while another text
     * watcher is added. The comment type view's text is the only record of which comment kind is
     * selected.
     */
    fun setupComment(allowExternal: Boolean) {
        binding.messageDetailsComment.apply {
            // Drop focus once enter or back is released
            setOnKeyListener { _, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_UP) {
                        this.clearFocus()
                    }
                }
                // Returning false lets the key event reach the field's normal handling as well.
                false
            }

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.apply {
                        binding.messageDetailsSendButton.visibility = View.VISIBLE
                        if (messageDetailsCommentType.text == getString(R.string.internal_comment_hint)) {
                            messageDetailsCommentTagLabel.visibility = View.VISIBLE
                        } else if (messageDetailsCommentType.text == getString(R.string.external_comment_hint)) {
                            messageDetailsCommentExternalTagLabel.visibility = View.VISIBLE
                        }
                        messageDetailsCommentType.visibility = View.VISIBLE

                        // The hint is cleared while the field is focused. On blur it is restored
                        // from the type view's text, so the hint names the current kind.
                        messageDetailsComment.hint = ""
                        // Only when external comments are allowed does the type view get a chevron
                        // and a popup for switching kind.
                        if (allowExternal) {
                            messageDetailsCommentType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
                            messageDetailsCommentType.setOnClickListener { view ->
                                var popupMenu = PopupMenu(view.context, view)
                                popupMenu.inflate(R.menu.type_of_comments)
                                popupMenu.setOnMenuItemClickListener { item ->
                                    when (item.itemId) {
                                        R.id.external_comment -> {
                                            messageDetailsCommentTagLabel.visibility = View.GONE
                                            messageDetailsCommentExternalTagLabel.visibility = View.VISIBLE
                                            messageDetailsCommentType.setText(getString(R.string.external_comment_hint))
                                            messageDetailsCommentTagLabel.visibility = View.GONE
                                            // Switching to external clears any notifiers chosen
                                            // for an internal comment.
                                            viewModel.setNotifiers(emptyList())
                                            true
                                        }
                                        R.id.internal_commment -> {
                                            messageDetailsCommentExternalTagLabel.visibility = View.GONE
                                            messageDetailsCommentTagLabel.visibility = View.VISIBLE
                                            messageDetailsCommentType.setText(getString(R.string.internal_comment_hint))
                                            messageDetailsCommentTagLabel.visibility = View.VISIBLE
                                            true
                                        }
                                        else -> false
                                    }
                                }
                                popupMenu.show()
                            }
                        }
                    }
                    keyboardManager.showKeyboard()
                } else {
                    // Losing focus hides the send button, both tag labels and the type view, then
                    // hides the keyboard.
                    binding.messageDetailsSendButton.visibility = View.GONE
                    binding.messageDetailsCommentTagLabel.visibility = View.GONE
                    binding.messageDetailsCommentExternalTagLabel.visibility = View.GONE
                    binding.messageDetailsCommentType.visibility = View.GONE
                    hint = binding.messageDetailsCommentType.text
                    keyboardManager.hideKeyboard(binding.messageDetailsComment)
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Send is enabled only when the text contains a non-whitespace character: "  "
                    // keeps it disabled and " a" enables it.
                    enableSendButton(!s.isBlank())
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }

        binding.messageDetailsCommentTagLabel.apply {
            // The label starts at 0 notifiers until notifiersCount updates it.
            text = getString(R.string.message_details_comment_notifiers, 0)
            setOnClickListener {
                // Started with request code 0. On RESULT_OK, onActivityResult gives focus back to
                // the comment box.
                startActivityForResult(
                    Intent(this@MessageDetailsActivity, ApprovalNotifiersActivity::class.java),
                    0
                )
            }
        }

        binding.messageDetailsSendButton.setOnClickListener { submitComment() }
        // The watcher fires only on changes, so the button's starting state is taken from the
        // current text.
        enableSendButton(!binding.messageDetailsComment.text.isNullOrBlank())
    }

    private fun enableSendButton(enable: Boolean) {
        binding.messageDetailsSendButton.apply {
            isEnabled = enable
            // A disabled button is drawn at half opacity.
            alpha = if (enable) 1f else 0.5f
        }
    }

    private fun submitComment() {
        val messageDetailsComment = binding.messageDetailsComment
        // Only text exactly equal to the internal hint gives INTERNAL. The external hint, or any
        // other text, gives EXTERNAL.
        var commentType = if (binding.messageDetailsCommentType.text == getString(R.string.internal_comment_hint)) {
            "INTERNAL"
        } else {
            "EXTERNAL"
        }
        when (commentType) {
            "INTERNAL" -> {
                // Null text is sent as an empty string. The field is then emptied and loses focus,
                // which hides the send controls.
                val comment = messageDetailsComment.text?.toString() ?: ""
                viewModel.addComment(comment, commentType)
                messageDetailsComment.setText("")
                messageDetailsComment.clearFocus()
            }
            "EXTERNAL" -> {
                // Nothing is sent unless the positive button is pressed, and the text is read at
                // that moment. A touch outside the dialog does not dismiss it.
                dialogFactory.showDialog(
                        titleRes = R.string.send_external_comment_confirmation_title,
                        messageRes = R.string.send_external_comment_confirmation_desc,
                        positiveButtonTextRes = R.string.send,
                        positiveButtonClickListener = { _, _ ->
                                val comment = messageDetailsComment.text?.toString() ?: ""
                                viewModel.addComment(comment, commentType)
                                messageDetailsComment.setText("")
                                messageDetailsComment.clearFocus()
                        },
                        isCancelableOnTouchOutside = false,
                        negativeButtonTextRes = R.string.cancel
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing focus runs the focus listener, which hides the send controls and the keyboard
        // before the screen goes to the background.
        binding.messageDetailsComment.clearFocus()
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // The collectors in the closure run only while the activity is at least STARTED. They
            // are cancelled on stop and started again on the next start.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MessageDetailsActivityObserveEventsClosure1x1x1(viewModel, this@MessageDetailsActivity)
            )
        }

        viewModel.apply {
            toolbarTitle.observe(this@MessageDetailsActivity) { title ->
                binding.messageDetailsToolbar.apply {
                    // The formatted title is trimmed, so an empty title value leaves no stray
                    // whitespace.
                    this.title = getString(R.string.message_detail_title, title).trim()
                }
            }

            detailsTabTitle.observe(this@MessageDetailsActivity) { stringRes ->
                setupContent(stringRes, intent.getIntExtra("extra_selected_tab", 0))
            }

            // The count is written into the last page's title, which is the events page.
            eventsCount.observe(this@MessageDetailsActivity) { count ->
                messageDetailsViewPagerAdapter.updateTitle(
                    messageDetailsViewPagerAdapter.itemCount - 1,
                    getString(R.string.message_details_events_title, count)
                )
            }

            notifiersCount.observe(this@MessageDetailsActivity) {
                // peekContent reads the value without consuming it, so every delivery, including a
                // re-delivery, updates the label.
                binding.messageDetailsCommentTagLabel.text =
                    getString(R.string.message_details_comment_notifiers, it.peekContent())
            }

            event.observe(this@MessageDetailsActivity, EventObserver {
                when (it) {
                    is UIEvent.Refresh -> {
                        // Reloads with the same extras and fallbacks as onRefresh. Other UI events
                        // are ignored here.
                        viewModel.reloadMessageHistory(
                            key = intent.getLongExtra("intent_extra_message_key", -1),
                            customerId = intent.getIntExtra("intent_extra_customer_id", -1),
                            groupId = intent.getIntExtra("intent_extra_group_id", -1)
                        )
                    }
                    else -> {}
                }
            })

            // A failed comment is reported without leaving the screen.
            commentError.observe(this@MessageDetailsActivity, EventObserver {
                SproutSnackbar.showWithFallback(this@MessageDetailsActivity, it)
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation performs a back press and then finishes. Every menu item is reported as
        // handled, so none reaches the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            finish()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 -> {
                    binding.messageDetailsComment.requestFocus()
                }
                2 -> {
                    // Only the presence of the extra is checked, not its value.
                    if (data?.hasExtra("key_deleted_or_rejected") == true) {
                        finish()
                    }
                }
            }
        }

    }

    /**
     * Called by the swipe layout. The loading-state collector turns the spinner off once the state
     * is no longer Loading.
     */
    override fun onRefresh() {
        viewModel.reloadMessageHistory(
            key = intent.getLongExtra("intent_extra_message_key", -1),
            customerId = intent.getIntExtra("intent_extra_customer_id", -1),
            groupId = intent.getIntExtra("intent_extra_group_id", -1)
        )
    }
}
