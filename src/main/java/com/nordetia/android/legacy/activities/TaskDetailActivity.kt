/*
 * Shows one task, either an existing one or one about to be created from an inbox message or a
 * profile, and saves changes to its type, assignee, priority, open or closed status and comment.
 * Setup runs as a chain of callbacks: intent extras fill the view model, global data supplies the
 * signed-in user and group, the team list loads when it is still empty, then the task detail
 * request runs, then the refresh status loads, and only then does postDataLoad reveal the form and
 * enable the menu. Saving builds a TaskActionCommand. Its success handler saves the refresh
 * status, and the refresh status handler then returns the result to the caller and finishes.
 */
package com.nordetia.android.legacy.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.TaskDetailBinding
import com.nordetia.android.databinding.TaskHistoryItemBinding
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.api.commands.TaskActionCommand
import com.nordetia.android.legacy.appreview.PlayStoreReviewHelper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.team.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.datastorage.RefreshStatusDataStorage
import com.nordetia.android.legacy.enums.TaskType
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.fragments.MessageDetailFragment
import com.nordetia.android.legacy.fragments.TaskProfileFragment
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.AuthorizedUser
import com.nordetia.android.legacy.models.EnhancedMessageTask
import com.nordetia.android.legacy.models.EnhancedMessageTaskDetail
import com.nordetia.android.legacy.models.EnhancedProfileTask
import com.nordetia.android.legacy.models.EnhancedProfileTaskDetail
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.models.EnhancedTaskNoContent
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.RefreshStatus
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.otto.BusProvider
import com.nordetia.android.legacy.otto.events.TaskedMessageUpdatedEvent
import com.nordetia.android.legacy.tasks.analytics.TaskAnalyticsEvent
import com.nordetia.android.legacy.tasks.api.TaskDetailActionCommand
import com.nordetia.android.legacy.tasks.api.TaskDetailCommand
import com.nordetia.android.legacy.tasks.viewmodel.TaskDetailViewModel
import com.nordetia.android.legacy.util.SproutBaseApiHandler
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.util.comparator.SproutUserComparator
import com.squareup.otto.Bus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen state is split in two. The view model holds the launch inputs and the user's current
 * choices, such as the selected type, team member, priority and completion. The fields below hold
 * data fetched while the screen is open, along with dialogs and analytics flags. Most methods
 * below read both, so the order in which the loading callbacks fire decides what each one sees.
 */
@Deprecated("Needs Refactoring.")
@AndroidEntryPoint
class TaskDetailActivity : Hilt_TaskDetailActivity() {

    @Inject lateinit var authRepository: AuthRepository

    @Inject lateinit var globalDataRepository: GlobalDataRepository

    @Inject lateinit var inboxMessageDataActionEmitter: InboxMessageDataActionEmitter

    @Inject lateinit var taskDetailCommand: TaskDetailCommand

    @Inject lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject lateinit var playStoreReviewHelper: PlayStoreReviewHelper

    @Inject lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Holds the intent inputs (inbox message, profile user, task, task detail, network id) and the
     * selections made on this screen. Every loading and saving step reads from it, so
     * loadDataFromBundle must fill it before the first onPostDataLoad call.
     */
    internal val taskDetailViewModel: TaskDetailViewModel by ViewModelLazy(
        TaskDetailViewModel::class,
        TaskDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        TaskDetailActivitySpecialInlinedViewModelsDefaultClosure(this),
        TaskDetailActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Set in onCreate before any other view work. Every UI method reaches its views through this
     * binding, so calling one earlier would throw.
     */
    lateinit var binding: TaskDetailBinding

    /**
     * Becomes true only at the end of postDataLoad. onPrepareOptionsMenu returns it, so the save
     * and discard menu stays hidden until the form is filled.
     */
    private var postDataLoadedCompleted = false
    /**
     * Filled by onRefreshStatusLoaded or onRefreshStatusNotFound, where a fresh RefreshStatus is
     * used when none is stored. onTaskActionCompleted later saves it back through
     * RefreshStatusDataStorage.
     */
    private var refreshStatus: RefreshStatus? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Response from a successful save. RefreshStatusHandler puts it into the result intent when it
     * finishes the activity.
     */
    private var taskUpdateResponse: EnhancedTaskNoContent? = null
    private var currentGroup: Group? = null
    /**
     * authorizedUser and currentGroup are assigned only in the global-data observer in
     * onBaseDataLoaded, so any code that runs before that observer fires sees both as null.
     */
    private var authorizedUser: AuthorizedUser? = null
    private var textFormatter: TextFormatter? = null

    // analytics
    private var analyticsCreated: Boolean = false
    /**
     * These flags are filled while handling the save menu item and copied into the TaskActionEvent
     * logged at the end of that handler.
     */
    private var analyticsReassigned: Boolean = false
    private var analyticsComment: Boolean = false
    private var analyticsClosed: Boolean = false

    /**
     * Orders the team members, excluding the signed-in user, in onTeamMembersLoaded.
     */
    private val sproutUserComparator = SproutUserComparator(this)

    /**
     * Used only to post TaskedMessageUpdatedEvent after a save that came from an inbox message.
     */
    private var bus: Bus = BusProvider.getInstance()

    /**
     * The order matters. The bundle must be read into the view model first, because
     * onBaseDataLoaded and onPostDataLoad both branch on what it holds. The listeners are attached
     * before onPostDataLoad so that the state set later by postDataLoad goes through the same UI
     * update methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TaskDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadDataFromBundle(intent.extras)
        onBaseDataLoaded()

        textFormatter = TextFormatter.newInstance(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            title = ""
        }

        // Passes the current selection so the picker can show it. The chosen id comes back through
        // onActivityResult under REQUEST_CODE_SPROUT_USER_PICKER.
        binding.taskSettingsContainer.assignTaskButton.setOnClickListener {
            val i = Intent(baseContext, TaskAssignmentActivity::class.java)
            i.putExtra(
                INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID,
                taskDetailViewModel.selectedTeamMemberId
            )
            startActivityForResult(i, REQUEST_CODE_SPROUT_USER_PICKER)
        }

        // The comments panel starts hidden, so only the settings panel shows until the comments
        // tab is selected.
        binding.taskCommentsContainer.commentsLayout.visibility = View.GONE
        setupTabLayout()

        // The switch and the label are kept in step through updateUiForHighPriority. It sets
        // isChecked again to the same value, which does not fire this listener a second time,
        // because a compound button notifies only on a real change.
        binding.taskSettingsContainer.taskPrioritySwitch.setOnCheckedChangeListener { _, isChecked ->
            updateUiForHighPriority(isChecked)
        }

        // The status switch is inverted: checked means open. For example, unchecking it calls
        // updateUiForCompleted(true), which shows the closed label.
        binding.taskSettingsContainer.taskStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateUiForCompleted(!isChecked)
        }

        // Runs right after onBaseDataLoaded has only registered its observer. This call therefore
        // normally sees authorizedUser as null, and the observer may call onPostDataLoad again
        // once the global data arrives.
        onPostDataLoad()

        // The source string comes from getLaunchIntent's itemNameViewed and is null when the extra
        // is missing.
        emitScreenViewEvent(intent.extras?.getString(INTENT_EXTRA_ANALYTICS_SOURCE))
    }

    private fun emitScreenViewEvent(itemNameViewed: String?) {
        val event = TaskAnalyticsEvent.ScreenView.TaskDetail(
            source = itemNameViewed
        )
        analyticsProvider.log(event)
    }

    /**
     * Builds a fresh single-choice dialog with the current type preselected by its ordinal, then
     * rebinds the type button to show it. Picking an item stores the type, and updateUiForTaskType
     * calls back into this method, so the next dialog preselects the new choice.
     */
    private fun updateTaskTypeButtonConfig() {
        val builder = AlertDialog.Builder(this)
        builder.setSingleChoiceItems(
            TaskType.values().map { this.getString(it.stringRes) }.toTypedArray(),
            taskDetailViewModel.selectedTaskType.ordinal
        ) { dialog: DialogInterface, which: Int ->
            taskDetailViewModel.selectedTaskType =
                TaskType.values().firstOrNull { it.ordinal == which } ?: TaskType.GENERAL
            updateUiForTaskType(taskDetailViewModel.selectedTaskType)
            dialog.dismiss()
        }

        binding.taskSettingsContainer.taskTypeButton.setOnClickListener {
            builder.show()
        }
    }

    /**
     * Settings goes at position 0 and comments at position 1. toggleSettingsAndCommentsViews uses
     * these same constants to decide which panel to show or hide.
     */
    private fun setupTabLayout() {
        val tabLayout = binding.tabLayout
        tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.settings_caps)), SETTINGS_POSITION)
        tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.comments), COMMENTS_POSITION)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                toggleSettingsAndCommentsViews(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                toggleSettingsAndCommentsViews(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Any position other than the two constants is ignored. Selecting a tab shows its panel and
     * unselecting one hides its panel, so exactly one panel is visible after each switch.
     */
    private fun toggleSettingsAndCommentsViews(position: Int, setVisible: Boolean) {
        when (position) {
            SETTINGS_POSITION -> {
                val settingsLayout = binding.taskSettingsContainer.settingsLayout
                settingsLayout.visibility = if (!setVisible) View.GONE else View.VISIBLE
            }
            COMMENTS_POSITION -> {
                val commentsLayout = binding.taskCommentsContainer.commentsLayout
                commentsLayout.visibility = if (!setVisible) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The RefreshStatusHandler it passes calls onRefreshStatusLoaded or onRefreshStatusNotFound,
     * and both of those continue to postDataLoad.
     */
    private fun loadRefreshStatus() {
        RefreshStatusDataStorage(this, currentGroup).fetch(RefreshStatusHandler(this))
    }

    /**
     * Refreshing the label also rebuilds the type dialog, so its preselected item follows the new
     * type.
     */
    private fun updateUiForTaskType(taskType: TaskType) {
        binding.taskSettingsContainer.taskTypeValue.text = getString(taskType.stringRes)
        updateTaskTypeButtonConfig()
    }

    /**
     * Keeps the inverted switch in step with the label: completed means the switch is unchecked
     * and the closed text is shown.
     */
    private fun updateUiForCompleted(isCompleted: Boolean) {
        binding.taskSettingsContainer.taskStatusSwitch.isChecked = !isCompleted
        binding.taskSettingsContainer.taskStatusValue.text =
            if (isCompleted) getString(R.string.task_closed) else getString(R.string.task_open)
    }

    private fun updateUiForHighPriority(isHighPriority: Boolean) {
        binding.taskSettingsContainer.taskPrioritySwitch.isChecked = isHighPriority
        if (isHighPriority) {
            binding.taskSettingsContainer.taskPriority.text = getString(R.string.high_priority)
            binding.taskSettingsContainer.taskPriority.setTextColor(binding.taskSettingsContainer.taskPriority.resources.getColor(R.color.sprout_red))
        } else {
            binding.taskSettingsContainer.taskPriority.text = getString(R.string.normal_priority)
            binding.taskSettingsContainer.taskPriority.setTextColor(binding.taskSettingsContainer.taskPriority.resources.getColor(R.color.soft_black))
        }
    }

    /**
     * The final step of loading. It hides the spinner, shows the form and then takes one of two
     * paths. When a task detail exists, it edits that task: the type, priority and status shown
     * come from selections passed in, falling back to the detail's own values. Otherwise it
     * prepares a new task with defaults. It ends by enabling the menu.
     */
    private fun postDataLoad() {
        binding.taskLoadingSpinner.visibility = View.GONE
        binding.tasksMainContainer.visibility = View.VISIBLE
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.navigationIcon?.setTint(resources.getColor(R.color.system_black))

        updateTaskTypeButtonConfig()
        if (taskDetailViewModel.enhancedTaskDetail != null) {
            // An unknown or missing type string leaves the previously selected type in place,
            // which is the value from the intent or the view model's default.
            val taskType = TaskType.from(taskDetailViewModel.enhancedTaskDetail?.type)
            taskDetailViewModel.selectedTaskType = taskType ?: taskDetailViewModel.selectedTaskType
            supportActionBar?.title = getString(R.string.manage_tasks_title)
            binding.tabLayout.visibility = View.VISIBLE
            binding.taskSettingsContainer.newTaskSettingsText.visibility = View.GONE
            loadHistory()

            binding.taskSettingsContainer.taskStatusWrapper.visibility = View.VISIBLE
            // Zero means nothing is selected yet. The task's current assignee is then used, so a
            // picker choice or an intent value always takes precedence.
            if (taskDetailViewModel.selectedTeamMemberId == 0) {
                taskDetailViewModel.enhancedTaskDetail?.tasked_for?.let {
                    taskDetailViewModel.selectedTeamMemberId = it
                }
            }
            val isHighPriority = taskDetailViewModel.enhancedTaskDetail?.high_priority ?: false
            // A priority passed in the intent beats the stored one. For example, with
            // selectedTaskHighPriority null and high_priority true, the switch starts checked.
            updateUiForHighPriority(taskDetailViewModel.selectedTaskHighPriority ?: isHighPriority)
            updateUiForTaskType(taskDetailViewModel.selectedTaskType)
            val isOpen = taskDetailViewModel.enhancedTaskDetail?.isOpen() ?: false
            // With no completion passed in, the task counts as completed when it is not open. A
            // detail whose isOpen() returns false starts with the closed label.
            updateUiForCompleted(taskDetailViewModel.selectedTaskComplete ?: !isOpen)
        } else {
            supportActionBar?.title = getString(R.string.new_task_title)
            binding.tabLayout.visibility = View.GONE
            binding.taskSettingsContainer.newTaskSettingsText.visibility = View.VISIBLE
            // When leadByDefault is set, the type button is disabled, so a new task keeps whatever
            // type it started with.
            if (taskDetailViewModel.leadByDefault) {
                binding.taskSettingsContainer.taskTypeButton.isEnabled = false
            }
            if (taskDetailViewModel.selectedTeamMemberId == 0) {
                // Index 0 of teamMembers is the signed-in user, or null when that user was not in
                // the team. In that case, or when the list is empty, the id stays 0 and the
                // assignee shows as unknown.
                taskDetailViewModel.selectedTeamMemberId = taskDetailViewModel.teamMembers.getOrNull(0)?.id ?: 0
            }
            updateUiForTaskType(taskDetailViewModel.selectedTaskType)
            val hp = taskDetailViewModel.selectedTaskHighPriority ?: false
            updateUiForHighPriority(hp)
            updateUiForCompleted(taskDetailViewModel.selectedTaskComplete ?: false)
        }

        updateTeamMemberUi()
        postDataLoadedCompleted = true
        // Forces onPrepareOptionsMenu to run again now that postDataLoadedCompleted is true, so
        // the menu appears.
        supportInvalidateOptionsMenu()
    }

    /**
     * Scans every member. When ids repeat, the last match wins, and null entries such as a missing
     * signed-in user at index 0 are skipped. With no match, including an id of 0, the label reads
     * unknown.
     */
    fun updateTeamMemberUi() {
        var assignedTeamMember: SproutUser? = null

        for (teamMember in taskDetailViewModel.teamMembers) {
            if (teamMember != null && taskDetailViewModel.selectedTeamMemberId == teamMember.id) {
                assignedTeamMember = teamMember
            }
        }
        if (assignedTeamMember == null) {
            binding.taskSettingsContainer.taskAssignedToName.text = getString(R.string.unknown)
        } else {
            binding.taskSettingsContainer.taskAssignedToName.text = assignedTeamMember.getDisplayName(this)
        }
    }

    /**
     * Rebuilds the history list from scratch. It walks the entries from newest index to oldest and
     * inserts each one at position 0, so the list ends up in the same order as the source. For
     * example, entries [h0, h1, h2] become h0, divider, h1, divider, h2. A divider is inserted
     * before every entry except the first one handled, and only for entries that have an action.
     */
    private fun loadHistory() {
        binding.taskCommentsContainer.taskHistoryContainer.removeAllViews()
        if (taskDetailViewModel.enhancedTaskDetail?.history != null) {
            var isFirst = true
            for (historyIndex in taskDetailViewModel.enhancedTaskDetail?.history?.indices?.reversed() ?: emptyList()) {
                val history = taskDetailViewModel.enhancedTaskDetail?.history?.get(historyIndex)
                // The author of the entry is looked up by taskedByUserId. Its avatar and display
                // name are used below, with unknown when no member matches.
                val user = taskDetailViewModel.teamMembers
                    .firstOrNull { it?.id == history?.taskedByUserId }
                val historyItem = TaskHistoryItemBinding.inflate(layoutInflater, null, false)
                var message = ""
                var youTaskedByName = ""
                var youTaskedForName = ""

                if (history?.action != null) {
                    if (!isFirst) {
                        binding.taskCommentsContainer.taskHistoryContainer.addView(
                            layoutInflater.inflate(R.layout.task_comment_divider, null), 0
                        )
                    }
                    if (user != null) {
                        user.getImageUrl().toMediaUri()?.let {
                            imageLoaderFactory.from(this).loadCircularImage(
                                historyItem.UserIconImageView,
                                it
                            )
                        }
                    }

                    // Here the signed-in user is shown as you or yourself rather than by name.
                    // These two names are filled only when the entry has an action. Without one,
                    // only the recipient name is resolved, and no message branch below can match.
                    youTaskedByName = if (history.taskedByUserId == authorizedUser?.user_id) {
                        getString(R.string.you)
                    } else {
                        user?.getDisplayName(this) ?: getString(R.string.unknown)
                    }

                    youTaskedForName = if (authorizedUser?.user_id == history.taskedForUserId) {
                        getString(R.string.yourself)
                    } else {
                        taskDetailViewModel.teamMembers
                            .firstOrNull { it?.id == history.taskedForUserId }
                            ?.getDisplayName(this) ?: getString(R.string.unknown_recipient)
                    }
                } else {
                    // Here the id is matched against member ids in teamMembers.
                    val userTaskedFor = history?.taskedForUserId?.let { id -> taskDetailViewModel.teamMembers.firstOrNull { it?.id == id } }
                    youTaskedForName = userTaskedFor?.getDisplayName(this) ?: getString(R.string.unknown_recipient)
                }

                val name = user?.getDisplayName(this) ?: getString(R.string.unknown)
                historyItem.userName.text = name

                val dateFormatted = textFormatter?.formatMessageDate(history?.date ?: 0L, true)

                // Each action string chooses a sentence template. For a comment action, the text
                // wins first, then high priority, then a changed type, and otherwise the entry
                // reads as deprioritized. Unmatched actions leave the message empty, and the
                // detail line is then hidden.
                if ("reassign" == history?.action) {
                    message = getString(R.string.assigned_to, youTaskedByName, youTaskedForName)
                } else if ("reopen" == history?.action) {
                    message = getString(R.string.reopened_for, youTaskedByName, youTaskedForName)
                } else if ("comment" == history?.action) {
                    val commentsText = history.comment
                    message = if (commentsText != null && commentsText.isNotEmpty()) {
                        getString(R.string.name_commented, youTaskedByName)
                    } else if (history.isHighPriority) {
                        getString(R.string.name_prioritized, youTaskedByName)
                    } else if (history.taskType != null) {
                        getString(R.string.name_reclassified, youTaskedByName)
                    } else {
                        getString(R.string.name_deprioritized, youTaskedByName)
                    }
                } else if ("close" == history?.action) {
                    message = getString(R.string.name_closed, youTaskedByName)
                } else if ("new" == history?.action) {
                    message = getString(R.string.name_created_task, youTaskedByName)
                } else if ("helpdesk_comment" == history?.action ||
                    "zendesk_comment" == history?.action ||
                    "uservoice_comment" == history?.action
                ) {
                    message = getString(R.string.name_commented, youTaskedByName)
                } else if ("helpdesk_created" == history?.action ||
                    "zendesk_created" == history?.action ||
                    "uservoice_created" == history?.action
                ) {
                    message = getString(R.string.name_created_ticket, youTaskedByName)
                }

                // The comment text shows whenever it is present, whatever the action, and its view
                // is hidden otherwise.
                if (!TextUtils.isEmpty(history?.comment)) {
                    historyItem.taskHistoryText.text = history?.comment
                } else {
                    historyItem.taskHistoryText.visibility = View.GONE
                }

                if (message.isNotEmpty()) {
                    historyItem.taskHistoryDetail.text = message
                } else {
                    historyItem.taskHistoryDetail.visibility = View.GONE
                }

                // The age comes from formatMessageDate. A null date is formatted as 0L.
                historyItem.taskHistoryAge.text = dateFormatted

                binding.taskCommentsContainer.taskHistoryContainer.addView(historyItem.root, 0)
                isFirst = false
            }
        }
    }

    /**
     * Copies each extra into the view model only when its key is present. Keys that are absent
     * leave the view model's existing values alone, except for the team member id below. A null
     * bundle changes nothing.
     */
    private fun loadDataFromBundle(extras: Bundle?) {
        if (extras != null) {
            if (extras.containsKey(INTENT_EXTRA_INBOX_MESSAGE)) {
                taskDetailViewModel.inboxMessage =
                    extras.getParcelable(INTENT_EXTRA_INBOX_MESSAGE)
            }
            if (extras.containsKey(INTENT_EXTRA_TWITTER_USER)) {
                taskDetailViewModel.twitterUser =
                    extras.getParcelable(INTENT_EXTRA_TWITTER_USER)
            }
            if (extras.containsKey(INTENT_EXTRA_NETWORK_ID)) {
                taskDetailViewModel.networkId = extras.getSerializable(
                    INTENT_EXTRA_NETWORK_ID
                ) as Int?
            }
            if (extras.containsKey(INTENT_EXTRA_ENHANCED_TASK)) {
                taskDetailViewModel.enhancedTask =
                    extras.getParcelable(INTENT_EXTRA_ENHANCED_TASK)
            }
            if (extras.containsKey(INTENT_EXTRA_ENHANCED_TASK_DETAIL)) {
                taskDetailViewModel.enhancedTaskDetail =
                    extras.getParcelable(INTENT_EXTRA_ENHANCED_TASK_DETAIL)
            }
            if (extras.containsKey(INTENT_EXTRA_SELECTED_TASK_TYPE)) {
                val taskType: TaskType? =
                    TaskType.from(extras.getString(INTENT_EXTRA_SELECTED_TASK_TYPE))
                // An unrecognised type string keeps the current selection instead of setting null.
                taskDetailViewModel.selectedTaskType =
                    taskType ?: taskDetailViewModel.selectedTaskType
            }
            if (extras.containsKey(INTENT_EXTRA_SELECTED_TASK_COMPLETE)) {
                taskDetailViewModel.selectedTaskComplete =
                    extras.getBoolean(INTENT_EXTRA_SELECTED_TASK_COMPLETE)
            }
            if (extras.containsKey(INTENT_EXTRA_SELECTED_TASK_HIGH_PRIORITY)) {
                taskDetailViewModel.selectedTaskHighPriority =
                    extras.getBoolean(INTENT_EXTRA_SELECTED_TASK_HIGH_PRIORITY)
            }
            if (extras.containsKey(INTENT_EXTRA_LEAD_BY_DEFAULT)) {
                taskDetailViewModel.leadByDefault =
                    extras.getBoolean(INTENT_EXTRA_LEAD_BY_DEFAULT)
            }
            // Unlike the other extras, this one is always written: a missing key resets the
            // selection to 0, which postDataLoad treats as unset.
            taskDetailViewModel.selectedTeamMemberId =
                extras.getInt(INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID, 0)
        }
    }

    /**
     * Saving picks the server action from the first source present: an existing detail updates the
     * task, while an inbox message or a profile user creates one. A profile-based task needs a
     * comment, and a blank one raises an alert and stops. It then sends a request only when
     * something needs saving, or finishes at once. The analytics event is logged on every path
     * that reaches the end, including those that just finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (super.onOptionsItemSelected(item)) {
            return true
        }

        when (item.itemId) {
            R.id.menu_discard, android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_save -> {
                val context = this
                val handler = TaskActionHandler(this)
                val command = TaskActionCommand(context, handler, authRepository)
                var postTaskAction: Action? = null
                var shouldSave = false

                if (taskDetailViewModel.enhancedTaskDetail != null) {
                    postTaskAction = taskDetailViewModel.enhancedTaskDetail?.actions?.update
                } else if (taskDetailViewModel.inboxMessage != null) {
                    postTaskAction =
                        taskDetailViewModel.inboxMessage?.actions?.create_enhanced_task
                    // The inbox message's JSON goes along with the create request, and the
                    // creation event is emitted before the request is made.
                    command.setMessageJson(taskDetailViewModel.inboxMessage?.jsonString)

                    taskDetailViewModel.inboxMessage?.let {
                        inboxMessageDataActionEmitter.taskCreationEventTriggered(it)
                    }
                } else if (taskDetailViewModel.twitterUser != null) {
                    val commentValue = binding.taskComment.text.toString()
                    // A comment made only of spaces counts as empty, so that input also brings up
                    // the alert.
                    if ("" == commentValue.trim()) {
                        val comment_require = getString(R.string.comment_required)
                        popUpAlert(comment_require)
                        return true
                    }
                    postTaskAction =
                        taskDetailViewModel.twitterUser?.actions?.create_enhanced_task
                }

                if (postTaskAction != null) {
                    command.setAction(postTaskAction)
                    command.setAccessToken(authorizedUser?.token)

                    // Creating means no detail was loaded. In that case all four settings are
                    // sent. When updating, only the settings that differ from the loaded detail
                    // are sent.
                    analyticsCreated = taskDetailViewModel.enhancedTaskDetail == null

                    val commentValue = binding.taskComment.text.toString()
                    if ("" != commentValue.trim()) {
                        command.setComment(commentValue)
                        shouldSave = true
                        analyticsComment = true
                    }

                    if (analyticsCreated) {
                        command.setTaskedFor(taskDetailViewModel.selectedTeamMemberId)
                        // The status switch is inverted: unchecked means completed.
                        command.setCompleted(!binding.taskSettingsContainer.taskStatusSwitch.isChecked)
                        command.setHighPriority(
                            binding.taskSettingsContainer.taskPrioritySwitch.isChecked
                        )
                        command.setTaskType(taskDetailViewModel.selectedTaskType.apiId)
                        shouldSave = true
                    } else {
                        if (taskedForModified()) {
                            command.setTaskedFor(taskDetailViewModel.selectedTeamMemberId)
                            analyticsReassigned = true
                            shouldSave = true
                        }
                        if (completedModified()) {
                            command.setCompleted(
                                !binding.taskSettingsContainer.taskStatusSwitch.isChecked
                            )
                            analyticsClosed =
                                !binding.taskSettingsContainer.taskStatusSwitch.isChecked
                            shouldSave = true
                        }
                        if (highPriorityModified()) {
                            command.setHighPriority(
                                binding.taskSettingsContainer.taskPrioritySwitch.isChecked
                            )
                            shouldSave = true
                        }
                        if (taskTypeModified()) {
                            command.setTaskType(taskDetailViewModel.selectedTaskType.apiId)
                            shouldSave = true
                        }
                    }

                    // With no changes and no comment, nothing is sent and the screen just closes.
                    if (shouldSave) {
                        progressDialog = ProgressDialog.show(
                            context,
                            getString(R.string.message_detail_task_button_desc),
                            getString(R.string.updating_ellipses)
                        )
                        // The review counter increments only when the status label text equals the
                        // string in R.string.closed.
                        if (getString(R.string.closed) == binding.taskSettingsContainer.taskStatusValue.text) {
                            playStoreReviewHelper.incrementCompletedItemsCount()
                        }
                        command.request(1)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }

                val analyticsProperties = TaskAnalyticsEvent.TaskAnalyticsProperties(
                    created = analyticsCreated,
                    closed = analyticsClosed,
                    reassigned = analyticsReassigned,
                    comment = analyticsComment
                )

                val event = TaskAnalyticsEvent.TaskActionEvent(
                    method = "Detail Button",
                    taskAnalyticsProperties = analyticsProperties,
                    name = "Update Task",
                    eventName = "Task Action"
                )

                analyticsProvider.log(event)
                return true
            }
        }
        return false
    }

    /**
     * Returns false only when a detail exists and the inverted switch matches its isCompleted().
     * With no detail it returns true. For example, a detail that is not completed with the switch
     * unchecked gives completed true, so the status counts as changed.
     */
    private fun completedModified(): Boolean {
        val isCompleted = !binding.taskSettingsContainer.taskStatusSwitch.isChecked
        return !(taskDetailViewModel.enhancedTaskDetail != null && isCompleted == taskDetailViewModel.enhancedTaskDetail?.isCompleted())
    }

    /**
     * Compares with the detail's tasked_for. A null detail or field compares as unequal to any
     * selected id.
     */
    private fun taskedForModified(): Boolean {
        return taskDetailViewModel.selectedTeamMemberId != taskDetailViewModel.enhancedTaskDetail?.tasked_for
    }

    /**
     * Like completedModified: false only when a detail exists and the switch equals its
     * high_priority, and true otherwise.
     */
    private fun highPriorityModified(): Boolean {
        val highPriority = binding.taskSettingsContainer.taskPrioritySwitch.isChecked
        return !(taskDetailViewModel.enhancedTaskDetail != null && highPriority == taskDetailViewModel.enhancedTaskDetail?.high_priority)
    }

    /**
     * Compares the detail's raw type string with the selected type's apiId. With no detail, the
     * null type never equals an apiId, so this returns true.
     */
    private fun taskTypeModified(): Boolean {
        return taskDetailViewModel.enhancedTaskDetail?.type != taskDetailViewModel.selectedTaskType.apiId
    }

    /**
     * Builds the legacy member list. The signed-in user is taken out, the others are sorted, and
     * then the signed-in user is put at index 0, or null when that user is absent. For example,
     * members with ids 5, 9 and 7 and signed-in id 7 give [7, then 5 and 9 in comparator order].
     * postDataLoad relies on index 0 as the default assignee. Loading then continues with
     * loadTaskDetail.
     */
    private fun onTeamMembersLoaded(sproutUsers: List<SproutUserDTO>) {
        var authSproutUser: SproutUserDTO? = null
        val teamMembers = ArrayList<SproutUser>()
        taskDetailViewModel.teamMembers = teamMembers
        for (sproutUser in sproutUsers) {
            // With no signed-in user, every member goes into the sorted list and index 0 still
            // gets a null entry.
            if (authorizedUser == null || sproutUser.id != authorizedUser?.user_id) {
                teamMembers.add(sproutUser.toLegacy())
            } else {
                authSproutUser = sproutUser
            }
        }

        Collections.sort(teamMembers, sproutUserComparator)
        // Index 0 holds the signed-in user, or null when the user is not among the members.
        @Suppress("UNCHECKED_CAST")
        (teamMembers as ArrayList<SproutUser?>)
            .add(0, authSproutUser?.toLegacy())
        loadTaskDetail()
    }

    /**
     * Finds the detail URL from the first source present: the task, then the inbox message, then
     * the profile user's task. The request needs both a URL and a signed-in user. Otherwise it
     * skips straight to loading the refresh status, and postDataLoad then treats the screen as a
     * new task if no detail exists.
     */
    private fun loadTaskDetail() {
        var detailAction: Action? = null

        if (taskDetailViewModel.enhancedTask != null) {
            detailAction = taskDetailViewModel.enhancedTask?.actions?.detail
        } else if (taskDetailViewModel.inboxMessage != null) {
            detailAction = taskDetailViewModel.inboxMessage?.actions?.enhanced_detail
        } else if (taskDetailViewModel.twitterUser != null) {
            if (taskDetailViewModel.twitterUser?.task != null &&
                taskDetailViewModel.twitterUser?.task?.actions != null) {
                detailAction = taskDetailViewModel.twitterUser?.task?.actions?.detail
            }
        }
        if (detailAction != null && authorizedUser != null) {
            val handler = EnhancedTaskDetailHandler(this)
            val command = TaskDetailActionCommand(this, handler, authRepository)
            command.detailUrl = detailAction.url
            command.setAccessToken(authorizedUser?.token)
            command.request(0)
        } else {
            loadRefreshStatus()
        }
    }

    /**
     * Stores the fetched detail so that postDataLoad and onPostDataLoad see an existing task, then
     * continues the chain.
     */
    fun onEnhancedTaskDetailLoaded(enhancedTaskDetail: EnhancedTaskDetail) {
        taskDetailViewModel.enhancedTaskDetail = enhancedTaskDetail
        loadRefreshStatus()
    }

    /**
     * The response is kept before the save call because RefreshStatusHandler reads
     * taskUpdateResponse when it puts together the result intent.
     */
    fun onTaskActionCompleted(enhancedTaskNoContent: EnhancedTaskNoContent) {
        taskUpdateResponse = enhancedTaskNoContent
        progressDialog?.dismiss()
        RefreshStatusDataStorage(this, currentGroup).save(
            refreshStatus,
            RefreshStatusHandler(this)
        )
        if (taskDetailViewModel.inboxMessage != null) {
            bus.post(TaskedMessageUpdatedEvent(taskDetailViewModel.inboxMessage))
        }
    }

    /**
     * Routes the save request's result. On failure the progress dialog is dismissed after the base
     * handling. On success the inbox creation success event is emitted first, then
     * onTaskActionCompleted runs.
     */
    inner class TaskActionHandler(private val activity: TaskDetailActivity) :
        SproutBaseApiHandler(activity) {
        override fun onFailure(o: Any) {
            super.onFailure(o)
            progressDialog?.dismiss()
        }

        override fun onSuccess(enhancedTaskNoContent: Any) {
            taskDetailViewModel.inboxMessage?.let {
                inboxMessageDataActionEmitter.taskCreationEventSuccess(it)
            }

            // The response is cast without a check, so anything other than EnhancedTaskNoContent
            // throws here.
            activity.onTaskActionCompleted(enhancedTaskNoContent as EnhancedTaskNoContent)
        }
    }

    /**
     * With nothing stored, a fresh RefreshStatus is used, so onTaskActionCompleted always has an
     * object to save.
     */
    fun onRefreshStatusNotFound() {
        refreshStatus = RefreshStatus()
        postDataLoad()
    }

    fun onRefreshStatusLoaded(res: RefreshStatus) {
        refreshStatus = res
        postDataLoad()
    }

    /**
     * Dispatches on msg.what. Message 11 carries a loaded status in obj, and 12 means none was
     * found; both continue to postDataLoad. Message 1 returns RESULT_OK with the update response
     * and the inbox message, then finishes. Other values are ignored.
     */
    class RefreshStatusHandler(private val activity: TaskDetailActivity) :
        Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                11 -> activity.onRefreshStatusLoaded(msg.obj as RefreshStatus)
                12 -> activity.onRefreshStatusNotFound()
                1 -> {
                    // hand the update result back to the caller and close
                    val intent = Intent()
                    intent.putExtra(
                        INTENT_EXTRA_ENHANCED_TASK_NO_DETAIL,
                        activity.taskUpdateResponse
                    )
                    intent.putExtra(
                        INTENT_EXTRA_INBOX_MESSAGE,
                        activity.taskDetailViewModel.inboxMessage
                    )
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Delivers the detail request's result. If obj is not an EnhancedTaskDetail, or a later step
     * throws, the error is logged and a snackbar is shown, and loadRefreshStatus is not called for
     * this result.
     */
    class EnhancedTaskDetailHandler(private val activity: TaskDetailActivity) :
        SproutBaseApiHandler(activity) {
        override fun handleMessage(msg: Message) {
            try {
                activity.onEnhancedTaskDetailLoaded(msg.obj as EnhancedTaskDetail)
            } catch (ex: Exception) {
                Timber.e(ex, "TaskDetailActivity:handleMessage() caught exception: ")
                SproutSnackbar.showWithFallback(activity, R.string.error_something_went_wrong)
            }
        }
    }

    /**
     * A plain message alert whose only OK button just dismisses it.
     */
    private fun popUpAlert(string: String) {
        val alertDialog =
            AlertDialog.Builder(this).create()
        alertDialog.setMessage(string)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.ok)
        ) { _, _ -> }
        alertDialog.show()
    }

    /**
     * Reads the task id from the intent, with -1 when it is absent. The observer runs each time
     * the global data emits. It first stores the user and group, then fetches the task by id when
     * the id is positive, and otherwise continues with onPostDataLoad.
     */
    private fun onBaseDataLoaded() {
        val taskId = intent.getIntExtra(INTENT_EXTRA_TASK_ID, -1)

        globalDataRepository.globalDataLiveData.observe(
            this@TaskDetailActivity,
            TaskDetailActivitySamAndroidxLifecycleObserverClosure0 { globalData ->
                globalData as GlobalData
                authorizedUser = globalData.user
                currentGroup = globalData.currentGroup

                if (taskId > 0) {
                    val command = TaskDetailActionCommand(this@TaskDetailActivity, authRepository)
                    command.taskId = taskId
                    // A missing group is sent as -1, and a missing user sends a null token.
                    command.groupId = currentGroup?.id ?: -1
                    command.setAccessToken(authorizedUser?.token)

                    try {
                        lifecycleScope.launch(
                            block = TaskDetailActivityOnBaseDataLoadedClosure1x1(this@TaskDetailActivity, command)
                        )
                    } catch (e: Exception) {
                        // Only exceptions thrown while launching the coroutine reach this handler.
                        // When one does, an error is shown, the id is logged, and the screen
                        // closes.
                        SproutSnackbar.showWithFallback(applicationContext, R.string.error_task_details)
                        Timber.e("Error in getting task detail from taskId: $taskId Exception: $e")
                        finish()
                    }
                } else {
                    onPostDataLoad()
                }
            }
        )
    }

    /**
     * Sets up the two content fragments and then picks the next loading step. The message fragment
     * is set up from the inbox message, a message detail or a message task, in that order. Show
     * and hide are applied only when both fragments exist, and only then is the transaction
     * committed. Next it loads the team when the list is empty and a user is known, otherwise the
     * detail when none exists yet, and otherwise the refresh status.
     */
    internal fun onPostDataLoad() {
        val messageDetailFragment =
            supportFragmentManager.findFragmentById(R.id.task_message_detail_fragment) as MessageDetailFragment?
        val taskProfileFragment =
            supportFragmentManager.findFragmentById(R.id.task_profile_detail_fragment) as TaskProfileFragment?
        val transaction = supportFragmentManager.beginTransaction()
        if (messageDetailFragment != null) {
            if (taskDetailViewModel.inboxMessage != null) {
                messageDetailFragment.setupFragment(taskDetailViewModel.inboxMessage)
            } else if (taskDetailViewModel.enhancedTaskDetail != null &&
                taskDetailViewModel.enhancedTaskDetail is EnhancedMessageTaskDetail) {
                messageDetailFragment.setupFragment((taskDetailViewModel.enhancedTaskDetail as EnhancedMessageTaskDetail).tasked_content)
            } else if (taskDetailViewModel.enhancedTask != null && taskDetailViewModel.enhancedTask is EnhancedMessageTask) {
                messageDetailFragment.setupFragment((taskDetailViewModel.enhancedTask as EnhancedMessageTask).tasked_content)
            }
        }

        if (messageDetailFragment != null && taskProfileFragment != null) {
            if (taskDetailViewModel.inboxMessage != null) {
                messageDetailFragment.setCurrentGroup(currentGroup)
                transaction.show(messageDetailFragment)
                transaction.hide(taskProfileFragment)
            } else if (taskDetailViewModel.twitterUser != null) {
                // A network id passed in the intent wins. Otherwise the group's first xNetworkIds
                // entry is used, or -1 when there is no group or no list.
                if (taskDetailViewModel.networkId == null) {
                    taskProfileFragment.setupFragment(
                        taskDetailViewModel.twitterUser,
                        currentGroup?.xNetworkIds?.get(0) ?: -1, authorizedUser
                    )
                } else {
                    taskProfileFragment.setupFragment(
                        taskDetailViewModel.twitterUser,
                        taskDetailViewModel.networkId ?: -1, authorizedUser
                    )
                }
                transaction.show(taskProfileFragment)
                transaction.hide(messageDetailFragment)
            } else if (taskDetailViewModel.enhancedTaskDetail != null) {
                if (taskDetailViewModel.enhancedTaskDetail is EnhancedMessageTaskDetail) {
                    messageDetailFragment.setCurrentGroup(currentGroup)
                    transaction.show(messageDetailFragment)
                    transaction.hide(taskProfileFragment)
                } else if (taskDetailViewModel.enhancedTaskDetail is EnhancedProfileTaskDetail) {
                    taskProfileFragment.setupFragment(
                        (taskDetailViewModel.enhancedTaskDetail as EnhancedProfileTaskDetail).tasked_content,
                        currentGroup?.xNetworkIds?.get(0) ?: -1, authorizedUser
                    )
                    transaction.show(taskProfileFragment)
                    transaction.hide(messageDetailFragment)
                }
            } else if (taskDetailViewModel.enhancedTask != null) {
                if (taskDetailViewModel.enhancedTask is EnhancedMessageTask) {
                    messageDetailFragment.setCurrentGroup(currentGroup)
                    transaction.show(messageDetailFragment)
                    transaction.hide(taskProfileFragment)
                } else if (taskDetailViewModel.enhancedTask is EnhancedProfileTask) {
                    taskProfileFragment.setupFragment(
                        (taskDetailViewModel.enhancedTask as EnhancedProfileTask).tasked_content,
                        currentGroup?.xNetworkIds?.get(0) ?: -1, authorizedUser
                    )
                    transaction.show(taskProfileFragment)
                    transaction.hide(messageDetailFragment)
                }
            }
            transaction.commit()
        }

        // The team observer can fire more than once, and each time onTeamMembersLoaded rebuilds
        // the list and runs loadTaskDetail again.
        if (taskDetailViewModel.teamMembers.isEmpty() && authorizedUser != null) {

            taskDetailViewModel.teamLiveData.observe(
                this@TaskDetailActivity,
                TaskDetailActivitySamAndroidxLifecycleObserverClosure0 { sproutUsers ->
                    @Suppress("UNCHECKED_CAST")
                    onTeamMembersLoaded(sproutUsers as List<SproutUserDTO>)
                }
            )

        } else if (taskDetailViewModel.enhancedTaskDetail == null) {
            loadTaskDetail()
        } else {
            loadRefreshStatus()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.config_check, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning false keeps the menu hidden until postDataLoad has finished.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return postDataLoadedCompleted
    }

    /**
     * Only a successful picker result is handled here. A missing id becomes 0, which shows the
     * assignee as unknown. Non-OK results go to super, so cancelling the picker leaves the
     * selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SPROUT_USER_PICKER -> {
                    taskDetailViewModel.selectedTeamMemberId =
                        data?.getIntExtra(
                            INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID,
                            0
                        ) ?: 0
                    updateTeamMemberUi()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The key strings are shared with callers, which fill the intent with them and read
     * INTENT_EXTRA_ENHANCED_TASK_NO_DETAIL and INTENT_EXTRA_INBOX_MESSAGE from the result.
     */
    companion object {
        private const val COMMENTS_POSITION = 1
        private const val SETTINGS_POSITION = 0
        const val INTENT_EXTRA_INBOX_MESSAGE = "intent_extra_inbox_message"
        const val INTENT_EXTRA_TWITTER_USER = "intent_extra_twitter_user"
        const val INTENT_EXTRA_NETWORK_ID = "intent_extra_network_id"
        const val INTENT_EXTRA_TASK_ID = "intent_extra_task_id"
        const val INTENT_EXTRA_ENHANCED_TASK = "intent_extra_enhanced_task"
        const val INTENT_EXTRA_ENHANCED_TASK_DETAIL = "intent_extra_enhanced_task_detail"
        const val INTENT_EXTRA_ENHANCED_TASK_NO_DETAIL = "intent_extra_enhanced_task_no_detail"
        const val INTENT_EXTRA_SELECTED_TASK_TYPE = "intent_extra_selected_task_type"
        const val INTENT_EXTRA_SELECTED_TEAM_MEMBER_ID = "intent_extra_selected_team_member_id"
        const val INTENT_EXTRA_SELECTED_TASK_COMPLETE = "intent_extra_selected_task_complete"
        const val INTENT_EXTRA_SELECTED_TASK_HIGH_PRIORITY =
            "intent_extra_selected_task_high_priority"
        const val INTENT_EXTRA_LEAD_BY_DEFAULT = "intent_extra_lead_by_default"
        const val INTENT_EXTRA_ANALYTICS_SOURCE = "intent_extra_analytics_source"

        const val INTENT_EXTRA_CUSTOMER_TEAM = "intent_extra_customer_team"

        const val REQUEST_CODE_TASK = 2020
        const val REQUEST_CODE_SPROUT_USER_PICKER = 1

        /**
         * Starts the screen from a task id alone. onBaseDataLoaded fetches the task when the id is
         * above 0, and the source string goes into the screen-view analytics event.
         */
        fun getLaunchIntent(origin: Context, taskId: Int, itemNameViewed: String?): Intent {
            return Intent(origin, TaskDetailActivity::class.java)
                .putExtra(INTENT_EXTRA_TASK_ID, taskId)
                .putExtra(INTENT_EXTRA_ANALYTICS_SOURCE, itemNameViewed)
        }
    }
}
