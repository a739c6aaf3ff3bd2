/*
 * Loads approval workflows for the current group and exposes them as LiveData. Each load reads one
 * snapshot of global data and, for a non-personal group whose user has approval access, configures
 * the list command with that snapshot's token, customer and group ids before requesting; otherwise
 * it yields an empty list. fetchWorkflows reports progress through a fresh LiveData per call,
 * while initializeCompletable fills the shared sorted list that getWorkflowsLiveData filters. The
 * selected workflow id is separate state that callers set and clear.
 */
package com.nordetia.android.publishing.approval.workflow.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowListCommand
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class WorkflowRepository
@Inject
constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val workflowListCommand: WorkflowListCommand,
) {

    // Starts as an empty list so observers, including the filtered views, get a value before
    // initializeCompletable has finished.
    private val _workflowsLiveData: MutableLiveData<List<Workflow>> = MutableLiveData(emptyList())
    val workflowsLiveData: LiveData<List<Workflow>> = _workflowsLiveData

    // Null means no workflow is selected; disposeSelections returns it to this state.
    private val _selectedWorkflowId: MutableLiveData<Int?> = MutableLiveData(null)
    val selectedWorkflowId: LiveData<Int?> = _selectedWorkflowId

    // Each call returns a new LiveData that emits loading at once, then success with the unsorted
    // list or error carrying a string resource; the subscription goes to disposableManager so
    // onCleared can end it.
    fun fetchWorkflows(): LiveData<Resource<List<Workflow>>> {
        return MutableLiveData<Resource<List<Workflow>>>().also { workflowAction ->
            workflowAction.value = Resource.loading(null)
            getWorkflowsSingle()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { workflows -> workflowAction.value = Resource.success(workflows) },
                    { e ->
                        workflowAction.value =
                            Resource.error(R.string.workflows_error_message, null)
                        Timber.e(e, "Unable to fetch workflows")
                    },
                )
                .let { disposableManager.add(it) }
        }
    }

    // This never fails: errors are logged, the shared list is reset to empty and onErrorComplete
    // turns them into completion. A user without approval access takes the error branch, so the
    // list is cleared.
    fun initializeCompletable(): Completable {
        return dataRepository
            .globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                if (globalData.permissionHelper.hasMessageApprovalAccess()) {
                    getWorkflowsSingle()
                } else {
                    Single.error(
                        Exception(
                            "Failed to load Workflows. User does not have message approval access."
                        )
                    )
                }
            }
            .doAfterSuccess { workflows ->
                val sortedWorkflows = workflows.sortedBy { it.name }
                // postValue is used because no scheduler is applied here and this may run off the
                // main thread; names "Legal", "Brand" are posted as "Brand", "Legal".
                _workflowsLiveData.postValue(sortedWorkflows)
            }
            .doOnError { e ->
                Timber.e(e, "Workflow Repository: Failed to fetch workflows from API.")
                _workflowsLiveData.postValue(emptyList())
            }
            .toCompletable()
            .onErrorComplete()
    }

    // firstOrError takes only the current global data, so a later group change needs a new call to
    // load that group's workflows.
    fun getWorkflowsSingle(): Single<List<Workflow>> {
        return dataRepository
            .globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                if (
                    !globalData.currentGroup.is_personal &&
                        globalData.permissionHelper.hasMessageApprovalAccess()
                ) {
                    // The command is configured through setters, so all three must be set before
                    // getApiRequestSingle builds the request.
                    workflowListCommand.setAccessToken(globalData.accessToken)
                    workflowListCommand.setCustomerId(globalData.currentCustomerId)
                    workflowListCommand.setGroupId(globalData.currentGroupId)
                    // Only page 1 is requested.
                    workflowListCommand.getApiRequestSingle(1)
                } else Single.just(emptyList())
            }
    }

    // The result re-filters whenever workflowsLiveData changes; ids with no matching workflow are
    // simply absent, and an empty set gives an empty list.
    fun getWorkflowsLiveData(workflowIds: Set<Int>) =
        Transformations.map(workflowsLiveData) { workflows ->
            workflows.filter { workflowIds.contains(it.id) }
        }

    fun setSelectedWorkflowId(id: Int) {
        // setValue, so this must be called on the main thread.
        _selectedWorkflowId.value = id
    }

    fun onCleared() {
        // Hands teardown to disposableManager, which holds the subscriptions started by
        // fetchWorkflows.
        disposableManager.resetAndReuse()
    }

    fun disposeSelections() {
        _selectedWorkflowId.value = null
    }
}
