/*
 * Shows the current group's tasks under the user's filters, loading pages through an
 * EnhancedTasksCommand whose results come back through a nested handler. The view model drives the
 * fragment: global data sets the user, group and permissions, and the first config is stored while
 * later ones apply and refresh. Each fetch cancels the previous command, builds a fresh one from
 * the token, group and stored TaskConfigDTO, and sends it. onTasksLoaded then passes the list to
 * the adapter and stops the spinner. A fetch before the first config arrives does nothing, because
 * the command cannot be built without it.
 */
package com.nordetia.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.activities.TaskDetailActivity;
import com.nordetia.android.adapters.EnhancedTaskMessageAdapter;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.EnhancedTasksCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.data.repository.GlobalData;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.main2.view.UtilityBarUIEvent;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.EnhancedTask;
import com.nordetia.android.tasks.filter.repository.TaskConfigDTO;
import com.nordetia.android.tasks.filter.repository.model.TaskAssignment;
import com.nordetia.android.tasks.filter.repository.model.TaskStatus;
import com.nordetia.android.tasks.filter.repository.model.TaskType;
import com.nordetia.android.tasks.filter.view.assignment.TaskFilterAssignmentFragment;
import com.nordetia.android.tasks.filter.view.status.TaskFilterStatusFragment;
import com.nordetia.android.tasks.filter.view.type.TaskFilterTypeFragment;
import com.nordetia.android.tasks.view.TaskUIEvent;
import com.nordetia.android.tasks.viewmodel.TasksViewModel;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.VideoUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TasksFragment extends AbstractConfigurableMessagesFragment {
    public static final String INTENT_EXTRA_TASKS_CONFIG = "intent_extra_tasks_config";
    public static final String TAG = "tasks_fragment";
    @Inject
    AuthRepository authRepository;
    @Inject
    ImageLoaderFactory imageLoaderFactory;
    /**
     * The latest command sent; kept only so it can be marked cancelled before the next one
     * replaces it.
     */
    private EnhancedTasksCommand tasksCommand;
    /**
     * One handler is shared by every command this fragment builds, so all results come back to the
     * same onTasksLoaded.
     */
    private TasksHandler tasksHandler = new TasksHandler(this);
    private TasksViewModel viewModel;

    protected boolean shouldRefreshWhenRegainsFocus() {
        return true;
    }

    public String getConfigTitle() {
        return null;
    }

    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    protected void onConfigNotFound() {
    }

    public boolean showConfigBar() {
        return false;
    }

    public Event fragmentSelectedAnalyticsEvent() {
        return Event.NAV_TASKS_SELECTED;
    }

    public void loadDataFromBundle(Bundle bundle) {
    }

    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The view model is scoped to this fragment and built with the injected viewModelFactory.
        // It must exist before setupObservers, which reads it straight away.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(TasksViewModel.class);
        setupObservers();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.bus.register(this);
        // The inherited view is built here, so the empty-list text below can only be set after
        // this call.
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.messagesNoData.setText(getString(R.string.no_tasks_found));
        return onCreateView;
    }

    /**
     * Forwards command results to the fragment. A failure still delivers an empty list, so the
     * spinner stops and paging state is updated the same way as for an empty page.
     */
    private static class TasksHandler extends SproutBaseApiHandler {
        private TasksFragment fragment;

        public TasksHandler(TasksFragment tasksFragment) {
            super(tasksFragment);
            this.fragment = tasksFragment;
        }

        public void onFailure(Object obj) {
            super.onFailure(obj);
            this.fragment.onTasksLoaded(new ArrayList<>());
        }

        public void onSuccess(Object obj) {
            // Unchecked cast: the command is expected to deliver a List of EnhancedTask.
            this.fragment.onTasksLoaded((List) obj);
        }
    }

    private void cancelOldCommands() {
        EnhancedTasksCommand enhancedTasksCommand = this.tasksCommand;
        if (enhancedTasksCommand != null) {
            enhancedTasksCommand.setCancelled(true);
        }
    }

    /**
     * Builds a new command from the token, the current group and the stored config. lastConfig,
     * authorizedUser and currentGroup must all be set. lastConfig must be a TaskConfigDTO, or the
     * cast throws.
     */
    private void buildBaseCommand() {
        String str = this.authorizedUser.token;
        TaskConfigDTO lastConfig = (TaskConfigDTO) this.lastConfig;
        this.tasksCommand = new EnhancedTasksCommand(getActivity(), this.tasksHandler, this.authRepository);
        this.tasksCommand.setAccessToken(str);
        this.tasksCommand.setGroupId(this.currentGroup.id);
        // Only TaskAssignment.ME maps to "mine"; every other assignment value requests "team".
        if (lastConfig.getAssignment() == TaskAssignment.ME) {
            this.tasksCommand.setAssignmentType("mine");
        } else {
            this.tasksCommand.setAssignmentType("team");
        }
        // Statuses other than CLOSED and OPEN leave the status unset on the command.
        if (lastConfig.getStatus() == TaskStatus.CLOSED) {
            this.tasksCommand.setStatus("closed");
        } else if (lastConfig.getStatus() == TaskStatus.OPEN) {
            this.tasksCommand.setStatus("open");
        }
        Set<String> hashSet = new HashSet<>();
        // No type filter selected means all task types are requested
        if (lastConfig.getEnabledTypes().isEmpty()) {
            hashSet.add("general");
            hashSet.add("lead");
            hashSet.add("support");
            this.tasksCommand.setTaskTypes(hashSet);
            return;
        }
        // GENERAL maps to "general" and LEADS to "lead"; any other type maps to "support". For
        // example, enabled types {LEADS, GENERAL} send {"lead", "general"}. The set removes
        // duplicates.
        for (TaskType taskType : lastConfig.getEnabledTypes()) {
            if (taskType == TaskType.GENERAL) {
                hashSet.add("general");
            } else if (taskType == TaskType.LEADS) {
                hashSet.add("lead");
            } else {
                hashSet.add("support");
            }
        }
        this.tasksCommand.setTaskTypes(hashSet);
    }

    /**
     * Opens the detail screen for the tapped row, passing both the whole task and its id as
     * extras. configIsDirty is set before the screen is left.
     */
    public void onListItemClicked(int i) {
        this.configIsDirty = true;
        EnhancedTask enhancedTask = this.messageListAdapter.getMessageFromPosition(i);
        Intent intent = new Intent(getActivity().getApplicationContext(), TaskDetailActivity.class);
        intent.putExtra("intent_extra_enhanced_task", enhancedTask);
        intent.putExtra("intent_extra_task_id", enhancedTask.id);
        startActivity(intent);
    }

    public void runRefresh() {
        fetchNewerMessages();
    }

    /**
     * Does nothing until a config has arrived through onConfigFetch. Any command still pending is
     * cancelled before the replacement is built and requested.
     */
    public void fetchMessages() {
        if (this.lastConfig != null) {
            cancelOldCommands();
            buildBaseCommand();
            this.tasksCommand.request(0);
            setLoadingAndNewFetch(true, false);
            setLoading(RefreshState.SPINNING);
        }
    }

    public void fetchNewerMessages() {
        // Clears the adapter's data first, so the next fetch starts from an empty list.
        clearMessageData();
        fetchMessages();
    }

    /**
     * Unlike fetchMessages, there is no null check on lastConfig here, so the config must already
     * be loaded. The spinner state is also left unchanged.
     */
    public void fetchOlderMessages() {
        cancelOldCommands();
        buildBaseCommand();
        List<EnhancedTask> messageData = this.messageListAdapter.getMessageData();
        // Page from the oldest task already loaded
        if (messageData != null && messageData.size() > 0) {
            this.tasksCommand.setBefore(messageData.get(messageData.size() - 1).created_date);
        }
        this.tasksCommand.request(0);
        setLoadingAndNewFetch(true, false);
    }

    public void fetchConfig() {
    }

    /**
     * Builds the adapter with media click handling. The five-argument onVideoClicked overload does
     * nothing. The three-argument one opens the video through VideoUtils.
     */
    public MessageListAdapter createMessageAdapter() {
        return new EnhancedTaskMessageAdapter(this.authorizedUser, this.currentGroup, getActivity(), this.imageLoaderFactory.from(this), new MediaItemClickListener() {
            public void onVideoClicked(View view, View view2, String str, FullScreenImageActivity.MediaType mediaType, long j) {
            }

            public void onSingleImageClicked(View view, String str) {
                FullScreenImageActivity.startFullScreenSingleImageActivity(TasksFragment.this.getActivity(), str, view);
            }

            public void onVideoClicked(View view, View view2, String str) {
                VideoUtils.openVideo(TasksFragment.this.getContext(), str);
            }

            public void onMultiImagesClicked(View view, List<String> list, int i) {
                // The cast needs the adapter to pass an ArrayList; any other List type throws
                // ClassCastException here.
                FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(TasksFragment.this.getActivity(), (ArrayList) list, FullScreenImageActivity.MediaType.IMAGE, view, i);
            }
        });
    }

    /**
     * For fetches that are not newer-message fetches, the adapter's "might have more" flag follows
     * the page: a null or empty page sets it false, and a page with 3 tasks sets it true. A null
     * list is still passed on to updateMessages.
     */
    private void onTasksLoaded(List<EnhancedTask> list) {
        if (!this.newerMessagesFetch) {
            if (list == null || list.size() == 0) {
                this.messageListAdapter.setMightHaveMore(false);
            } else {
                this.messageListAdapter.setMightHaveMore(true);
            }
        }
        updateMessages(list);
        setLoading(RefreshState.NOT_SPINNING);
    }

    /**
     * Handles the first config only. It is stored, the content is shown and loadedOnce is set; no
     * fetch is started directly from here.
     */
    protected void onConfigFetch(Object obj) {
        setLastConfig(obj);
        makeVisible();
        this.loadedOnce = true;
    }

    private void setupObservers() {
        // Every emission replaces the user, group and permissions before onShowFragment runs, so
        // that call sees the new values.
        this.viewModel.getGlobalDataLiveData().observe(getViewLifecycleOwner(), new Observer<GlobalData>() {
            public void onChanged(GlobalData globalData) {
                TasksFragment.this.authorizedUser = globalData.getUser();
                TasksFragment.this.currentGroup = globalData.getCurrentGroup();
                TasksFragment.this.currentPermissions = globalData.getPermissionHelper().getPermissions();
                TasksFragment.this.onShowFragment();
            }
        });
        LiveDataExtensions.nonNullObserve(this.viewModel.getConfigLiveData(), getViewLifecycleOwner(), new Function1<TaskConfigDTO, Unit>() {
            public Unit invoke(TaskConfigDTO taskConfigDTO) {
                // A null lastConfig marks the first config. Any later config is applied and
                // followed by a full refresh.
                if (TasksFragment.this.lastConfig == null) {
                    TasksFragment.this.onConfigFetch(taskConfigDTO);
                } else {
                    TasksFragment.this.onConfigChanged(taskConfigDTO);
                    TasksFragment.this.doRefresh();
                }
                return Unit.INSTANCE;
            }
        });
        this.viewModel.getUiEventLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<TaskUIEvent, Unit>() {
            public Unit invoke(TaskUIEvent taskUIEvent) {
                // ScrollToTop is the only TaskUIEvent acted on; other events are ignored.
                if (taskUIEvent instanceof TaskUIEvent.ScrollToTop) {
                    TasksFragment.this.scrollToTopOfList();
                }
                return Unit.INSTANCE;
            }
        }));
        // A filter sheet is only shown when one with the same tag isn't already added
        this.viewModel.getUtilityBarUIEventLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<UtilityBarUIEvent, Unit>() {
            // Each filter sheet has its own tag, so sheets of different kinds can be open
            // together.
            public Unit invoke(UtilityBarUIEvent utilityBarUIEvent) {
                if (utilityBarUIEvent instanceof UtilityBarUIEvent.ShowTaskAssignToFilterSheet) {
                    if (TasksFragment.this.requireFragmentManager().findFragmentByTag("task_filter_assignment_fragment") == null) {
                        new TaskFilterAssignmentFragment().show(TasksFragment.this.requireFragmentManager(), "task_filter_assignment_fragment");
                    }
                } else if (utilityBarUIEvent instanceof UtilityBarUIEvent.ShowTaskStatusFilterSheet) {
                    if (TasksFragment.this.requireFragmentManager().findFragmentByTag("task_filter_status_fragment") == null) {
                        new TaskFilterStatusFragment().show(TasksFragment.this.requireFragmentManager(), "task_filter_status_fragment");
                    }
                } else if (utilityBarUIEvent instanceof UtilityBarUIEvent.ShowTaskTypeFilterSheet) {
                    if (TasksFragment.this.requireFragmentManager().findFragmentByTag("task_filter_type_fragment") == null) {
                        new TaskFilterTypeFragment().show(TasksFragment.this.requireFragmentManager(), "task_filter_type_fragment");
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }
}
