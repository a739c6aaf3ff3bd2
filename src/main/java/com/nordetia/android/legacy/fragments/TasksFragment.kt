/*
 * Shows a paged list of tasks for the current group, filtered by an assignment, status and type
 * config. TasksViewModel LiveData supplies the user, group, permissions and config; the first
 * config makes the list visible and later configs trigger a refresh. Each fetch builds a new
 * EnhancedTasksCommand from the config. Its results come back through the nested TasksHandler into
 * onTasksLoaded, which passes them to the base class's adapter. Utility-bar events open one of
 * three filter fragments, with at most one open per tag.
 */
package com.nordetia.android.legacy.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.adapters.EnhancedTaskMessageAdapter
import com.nordetia.android.legacy.adapters.MessageListAdapter
import com.nordetia.android.legacy.api.commands.EnhancedTasksCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.EnhancedTask
import com.nordetia.android.legacy.tasks.analytics.TaskAnalyticsEvent
import com.nordetia.android.legacy.tasks.filter.repository.TaskConfigDTO
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskAssignment
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskStatus
import com.nordetia.android.legacy.tasks.filter.repository.model.TaskType
import com.nordetia.android.legacy.tasks.filter.view.assignment.TaskFilterAssignmentFragment
import com.nordetia.android.legacy.tasks.filter.view.status.TaskFilterStatusFragment
import com.nordetia.android.legacy.tasks.filter.view.type.TaskFilterTypeFragment
import com.nordetia.android.legacy.tasks.view.TaskUIEvent
import com.nordetia.android.legacy.tasks.viewmodel.TasksViewModel
import com.nordetia.android.legacy.uihelper.RefreshState
import com.nordetia.android.legacy.util.SproutBaseApiHandler
import com.nordetia.android.legacy.util.VideoUtils
import com.nordetia.mobile.commons.util.applicationContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TasksFragment : Hilt_TasksFragment<EnhancedTask>() {
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    /**
     * The single current request; every fetch cancels it and replaces it with a fresh command.
     */
    private var tasksCommand: EnhancedTasksCommand? = null
    /**
     * Created with the fragment and reused by every command, so all responses reach this
     * instance's onTasksLoaded.
     */
    private val tasksHandler: TasksHandler = TasksHandler(this)

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var videoUtils: VideoUtils
    private val viewModel: TasksViewModel by viewModels()

    override fun getScreenTitle(): String {
        return this.javaClass.simpleName
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they must be registered after
        // onCreateView has produced the view.
        setupObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subscribes to the event bus each time a view is created, before the base class inflates
        // the view.
        bus.register(this)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after the base inflation, because that call returns the view this empty-state text
        // sits in.
        messagesNoData.text = getString(R.string.no_tasks_found)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen view is logged on attach, so it fires once per attach rather than per view
        // recreation, always with the source "Navigation".
        emitScreenViewEvent()
    }

    private fun emitScreenViewEvent() {
        Analytics.log(TaskAnalyticsEvent.ScreenView.Tasks("Navigation"))
    }

    private fun cancelOldCommands() {
        // Flags the previous command as cancelled before buildBaseCommand overwrites the field
        // with a new one.
        if (tasksCommand != null) tasksCommand!!.setCancelled(true)
    }

    private fun buildBaseCommand() {
        val token = authorizedUser.token
        // The cast throws if lastConfig is null or another type; fetchMessages returns early on
        // null before reaching here.
        val config = lastConfig as TaskConfigDTO
        // Destructures by component order into assignment, status and type.
        val (assignment, status, type) = config
        tasksCommand = EnhancedTasksCommand(activity, tasksHandler, authRepository)
        tasksCommand!!.setAccessToken(token)
        tasksCommand!!.setGroupId(currentGroup.id)
        tasksCommand!!.setGroupId(currentGroup.id)
        // Any assignment other than ME is sent as "team".
        if (assignment == TaskAssignment.ME) {
            tasksCommand!!.setAssignmentType("mine")
        } else {
            tasksCommand!!.setAssignmentType("team")
        }
        // A status that is neither CLOSED nor OPEN leaves the status unset on the command.
        if (status == TaskStatus.CLOSED) {
            tasksCommand!!.setStatus("closed")
        } else if (status == TaskStatus.OPEN) {
            tasksCommand!!.setStatus("open")
        }
        val types = HashSet<String?>()
        // No selected types means all three are requested: {"general", "lead", "support"}.
        if (type.isEmpty()) {
            types.add("general")
            types.add("lead")
            types.add("support")
            tasksCommand!!.setTaskTypes(types)
        } else {
            // Any type other than GENERAL or LEADS maps to "support". The set removes duplicates,
            // so {GENERAL, LEADS} becomes {"general", "lead"}.
            for (tType in type) {
                if (tType == TaskType.GENERAL) types.add("general")
                else if (tType == TaskType.LEADS) types.add("lead")
                else types.add("support")
            }
            tasksCommand!!.setTaskTypes(types)
        }
    }

    override fun onListItemClicked(position: Int) {
        // Flags the config before the detail screen opens; shouldRefreshWhenRegainsFocus always
        // returns true.
        configIsDirty = true
        val task = messageListAdapter.getMessageFromPosition(position) as EnhancedTask
        val taskIntent = Intent(applicationContext, TaskDetailActivity::class.java)
        // Sends the full task, its id and the analytics source as extras.
        taskIntent.putExtra("intent_extra_enhanced_task", task)
        taskIntent.putExtra("intent_extra_task_id", task.id)
        taskIntent.putExtra("intent_extra_analytics_source", "Navigation")
        startActivity(taskIntent)
    }

    override fun runRefresh() {
        // A refresh clears the list and then reloads from the start.
        fetchNewerMessages()
    }

    override fun fetchMessages() {
        // Without a config nothing is requested; the config observer later supplies one.
        if (lastConfig == null) {
            return
        }
        cancelOldCommands()
        buildBaseCommand()
        if (tasksCommand != null) tasksCommand!!.request(0)
        setLoadingAndNewFetch(true, false)
        setLoading(RefreshState.SPINNING)
    }

    override fun fetchConfig() {}
    override fun fetchNewerMessages() {
        // Clears existing data first, so the results replace the list rather than extend it.
        clearMessageData()
        fetchMessages()
    }

    override fun fetchOlderMessages() {
        cancelOldCommands()
        // Builds the same filtered command as a fresh fetch, then adds a cursor.
        buildBaseCommand()
        //get the last message
        val tasks = messageListAdapter.getMessageData()
        // Pages backwards from the created_date of the last shown task. If the list is empty, no
        // cursor is set and the request matches a first-page fetch.
        if (tasks != null && tasks.isNotEmpty()) {
            val last_task = tasks[tasks.size - 1]
            if (tasksCommand != null) tasksCommand!!.setBefore(last_task.created_date)
        }
        if (tasksCommand != null) tasksCommand!!.request(0)
        setLoadingAndNewFetch(true, false)
    }

    override fun loadDataFromBundle(bundle: Bundle) {}
    override fun createMessageAdapter(): MessageListAdapter<EnhancedTask>? {
        // The adapter renders the tasks, and the listener routes media taps to video playback,
        // full-screen image views or a browser.
        return EnhancedTaskMessageAdapter(authorizedUser, currentGroup, requireActivity(),
                imageLoaderFactory.from(this),
                object : MediaItemClickListener {
                    override fun onVideoClicked(clickedView: View, progressView: View?, videoUrl: String) {
                        videoUtils.playVideo(Uri.parse(videoUrl))
                    }

                    override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, currentPosition: Int) {
                        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                                requireActivity(), imageUrls as ArrayList<String>, FullScreenImageActivity.MediaType.IMAGE, clickedView, currentPosition
                        )
                    }

                    override fun onSingleImageClicked(sharedImageClickedView: View, imageUrl: String) {
                        FullScreenImageActivity.startFullScreenSingleImageActivity(requireActivity(), imageUrl, sharedImageClickedView)
                    }

                    override fun onExternalVideoClicked(videoUrl: String) {
                        // External videos open in whatever app handles ACTION_VIEW for the URL.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                        startActivity(browserIntent)
                    }

                    override fun onVideoClicked(
                            clickedView: View,
                            progressView: View?,
                            videoKeyOrUrl: String,
                            mediaType: FullScreenImageActivity.MediaType,
                            progressPosition: Long
                    ) {
                    }
                })
    }

    /**
     * Only older-page fetches change mightHaveMore. A non-empty page keeps paging enabled, while
     * an empty page, including the empty list sent on failure, stops it.
     */
    private fun onTasksLoaded(messages: List<EnhancedTask>?) {
        if (!newerMessagesFetch) {
            // Loading older tasks
            if (!messages.isNullOrEmpty()) { // Got results, might have more
                messageListAdapter.setMightHaveMore(true)
            } else { // Not results, nothing more to get
                messageListAdapter.setMightHaveMore(false)
            }
        }
        // Both paths pass the list to the base class and then stop the spinner.
        updateMessages(messages)
        setLoading(RefreshState.NOT_SPINNING)
    }

    override fun onConfigNotFound() {}
    /**
     * Handles only the first config: stores it, shows the content and marks the list as loaded
     * once.
     */
    override fun onConfigFetch(obj: Any) {
        setLastConfig(obj)
        makeVisible()
        loadedOnce = true
    }

    override fun shouldRefreshWhenRegainsFocus(): Boolean {
        return true
    }

    private fun setupObservers() {
        // Each global-data emission overwrites the user, group and permissions, then re-runs
        // onShowFragment with them.
        viewModel.globalDataLiveData.observe(viewLifecycleOwner, Observer {
            authorizedUser = it.user
            currentGroup = it.currentGroup
            currentPermissions = it.permissionHelper.getPermissions()
            onShowFragment()
        })

        viewModel.configLiveData.observe(viewLifecycleOwner, Observer {
            // Null emissions are ignored. The first real config goes to onConfigFetch, and each
            // later one is applied through onConfigChanged and then reloaded.
            if (it == null) return@Observer
            if (lastConfig == null) {
                onConfigFetch(it)
            } else {
                onConfigChanged(it)
                doRefresh()
            }
        })

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is TaskUIEvent.ScrollToTop -> {
                    scrollToTopOfList()
                }
            }
        })

        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is UtilityBarUIEvent.ShowTaskAssignToFilterSheet -> {
                    val fragmentTag = "task_filter_assignment_fragment"
                    // Looking up the tag first stops repeated events from stacking duplicate
                    // filter fragments.
                    if (requireFragmentManager().findFragmentByTag(fragmentTag) == null) {
                        TaskFilterAssignmentFragment().show(requireFragmentManager(), fragmentTag)
                    }
                }
                is UtilityBarUIEvent.ShowTaskStatusFilterSheet -> {
                    val fragmentTag = "task_filter_status_fragment"
                    if (requireFragmentManager().findFragmentByTag(fragmentTag) == null) {
                        TaskFilterStatusFragment().show(requireFragmentManager(), fragmentTag)
                    }
                }
                is UtilityBarUIEvent.ShowTaskTypeFilterSheet -> {
                    val fragmentTag = "task_filter_type_fragment"
                    if (requireFragmentManager().findFragmentByTag(fragmentTag) == null) {
                        TaskFilterTypeFragment().show(requireFragmentManager(), fragmentTag)
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Bridges command callbacks back into the fragment.
     */
    private class TasksHandler constructor(fragment: TasksFragment) : SproutBaseApiHandler(fragment) {
        private val fragment: TasksFragment

        override fun onFailure(_ret: Any) {
            super.onFailure(_ret)
            // A failure still delivers an empty list, so the spinner stops and older-page paging
            // ends.
            fragment.onTasksLoaded(ArrayList<EnhancedTask>())
        }

        override fun onSuccess(ret: Any) {
            // The unchecked cast assumes the command returns a list of EnhancedTask.
            fragment.onTasksLoaded(ret as List<EnhancedTask>)
        }

        init {
            this.fragment = fragment
        }
    }

    companion object {
        /**
         * A fixed string tag for this fragment.
         */
        const val TAG: String = "tasks_fragment"
    }
}
