/*
 * Loads the approval workflows for the current group, either as an Rx Single wrapped in a per-call
 * Resource LiveData or as a suspending Result. Both paths read global data first and return an
 * empty list for personal groups or users without message approval access. initialize stores the
 * fetched list, sorted by name, in the shared workflowsLiveData, which getWorkflowsLiveData then
 * filters. A nullable selected workflow id is held alongside it.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowListCommand
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler
import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so the workflow store and the selection are shared by every class that injects it.
 */
@Singleton
class WorkflowRepository @Inject constructor(
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val workflowListCommand: WorkflowListCommand
) {
    /**
     * Starts empty; only initialize writes it, through postValue, so that write may come from a
     * background thread.
     */
    private val _workflowsLiveData = MutableLiveData<List<Workflow>>(listOf())
    val workflowsLiveData: LiveData<List<Workflow>> = _workflowsLiveData

    /**
     * Null means nothing is selected.
     */
    private val _selectedWorkflowId = MutableLiveData<Int?>(null)
    val selectedWorkflowId: LiveData<Int?> = _selectedWorkflowId

    /**
     * Each call returns a new LiveData that goes loading, then success or error on the main
     * thread; it never updates workflowsLiveData.
     */
    fun fetchWorkflows(): LiveData<Resource<List<Workflow>>> {
        val liveData = MutableLiveData<Resource<List<Workflow>>>()

        liveData.value = Resource.loading(null)
        val disposable = getWorkflowsSingle()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { liveData.setValue(Resource.success(it)) },
                {
                    liveData.value = Resource.error(R.string.workflows_error_message, null)
                    Timber.e(it, "Unable to fetch workflows")
                }
            )

        // The subscription is tracked so that onCleared can drop fetches that are still pending.
        disposableManager.add(disposable)
        return liveData
    }

    suspend fun initialize(): Result<Any> {
        val globalData = dataRepository.getGlobalData()
        // Without approval access this returns success with Unit and leaves the store as it is; a
        // failed fetch also leaves it unchanged.
        if (!globalData.permissionHelper.hasMessageApprovalAccess()) return Result.success(Unit)

        return getWorkflows().onSuccess {
            // Update local store to power UI
            _workflowsLiveData.postValue(it.sortedBy { it.name }) // Alphabetical order expected
        }
    }

    fun getWorkflowsSingle(): Single<List<Workflow>> {
        // Only the first global-data emission is used, so later changes to the group do not
        // trigger a refetch.
        return dataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
            if (globalData.currentGroup.is_personal || !globalData.permissionHelper.hasMessageApprovalAccess()) {
                return@flatMap Single.just(listOf())
            }
            // The command's token, customer and group are set just before each request.
            workflowListCommand.setAccessToken(globalData.accessToken)
            workflowListCommand.customerId = globalData.currentCustomerId
            workflowListCommand.groupId = globalData.currentGroupId
            workflowListCommand.getApiRequestSingle(API_VERSION)
        }
    }

    suspend fun getWorkflows(): Result<List<Workflow>> {
        val globalData = dataRepository.getGlobalData()
        if (globalData.currentGroup.is_personal || !globalData.permissionHelper.hasMessageApprovalAccess()) return Result.success(listOf())

        workflowListCommand.setAccessToken(globalData.accessToken)
        workflowListCommand.customerId = globalData.currentCustomerId
        workflowListCommand.groupId = globalData.currentGroupId
        return workflowListCommand.execute(API_VERSION)
    }

    fun getWorkflowsLiveData(workflowIds: Set<Int>): LiveData<List<Workflow>> {
        // For example, with stored ids 1, 2 and 3 and workflowIds {2, 5}, only workflow 2 is
        // emitted; ids that are not stored are ignored.
        return workflowsLiveData.map { workflows ->
            workflows.filter { workflow -> workflowIds.contains(workflow.id) }
        }
    }

    fun setSelectedWorkflowId(id: Int) {
        // setValue must run on the main thread.
        _selectedWorkflowId.value = id
    }

    fun onCleared() {
        disposableManager.resetAndReuse()
    }

    /**
     * Use this to remove any current selections/selection intentions.
     */
    fun disposeSelections() {
        _selectedWorkflowId.value = null
    }

    companion object {
        private const val API_VERSION = 1
    }
}
