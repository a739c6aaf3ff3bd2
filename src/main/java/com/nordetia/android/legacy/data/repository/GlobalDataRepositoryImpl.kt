/*
 * Builds and publishes one combined snapshot of user, group, permission and feature-flag state,
 * and tracks whether that snapshot has been built. initialize loads the user, initializes the
 * group and permission repositories, reads the first value of their flows, sets up networks,
 * devices and analytics, then emits a GlobalData. The snapshot goes to a one-slot replay
 * SharedFlow that is also offered as LiveData and an Rx Observable. A StateFlow tracks
 * initialization and is reset on failure or deleteAll. A collector started at construction listens
 * to the global event bus.
 */
package com.nordetia.android.legacy.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.firebase.perf.FirebasePerformance
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.eventbus.GlobalEvent
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCase
import com.nordetia.android.legacy.models.NetworkHelper
import com.nordetia.android.legacy.pendo.PendoUtil
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asObservable
import sdk.pendo.io.Pendo
import timber.log.Timber

@Singleton
class GlobalDataRepositoryImpl @Inject constructor(
    private val performance: FirebasePerformance,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val permissionRepository: PermissionRepository,
    private val deviceRepository: DeviceRepository,
    private val networkHelper: NetworkHelper,
    private val globalDataEventBus: GlobalEventBus,
    private val intercomUseCase: IntercomUseCase,
    private val dispatchers: CoroutineDispatchers,
    @DataModule.SproutActivitySharedPrefs private val sproutActivitySharedPreferences: SharedPreferences,
    private val pendoUtil: PendoUtil,
    private val funHouseUseCase: FunHouseUseCase
) : GlobalDataRepository {

    /**
     * Only INITIALIZED counts as initialized, so a call to initializeIfRequired while another
     * initialize is still INITIALIZING starts a second run.
     */
    private companion object {
        @Deprecated("internal to GlobalDataRepo")
        const val UNINITIALIZED = 0
        @Deprecated("internal to GlobalDataRepo")
        const val INITIALIZING = 1
        @Deprecated("internal to GlobalDataRepo")
        const val INITIALIZED = 2
    }

    /**
     * A StateFlow always holds a value, so first() on it returns the current state at once.
     */
    private val initializationStateChannel = MutableStateFlow(UNINITIALIZED)
    private val initializationStateFlow = initializationStateChannel as Flow<Int>

    /**
     * Replay of 1 with no extra buffer and DROP_OLDEST means emit never suspends and each new
     * snapshot replaces the previous one. Until the first emit, first() on this flow suspends.
     */
    private val globalDataChannel = MutableSharedFlow<GlobalData>(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * A snapshot equal to the previous one is not delivered again to a collector.
     */
    override val globalDataFlow: Flow<GlobalData> = globalDataChannel.distinctUntilChanged()
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    override val globalDataLiveData: LiveData<GlobalData> = globalDataFlow.asLiveData()

    @Deprecated("This will be removed eventually. Use the value in UserRepository instead.")
    override var accessToken: String = ""
        internal set

    init {
        // GlobalScope keeps this collector alive for the whole process. collectLatest cancels the
        // handling of an event if a new, different event arrives before that handling finishes.
        GlobalScope.launch {
            globalDataEventBus
                .getEventFlow()
                .distinctUntilChanged()
                .collectLatest(GlobalDataRepositoryImplClosure1x1(this@GlobalDataRepositoryImpl))
        }
    }

    /**
     * Resetting the replay cache last means getGlobalData suspends after this until the next
     * initialize emits a snapshot.
     */
    override suspend fun deleteAll() {
        userRepository.deleteAll()
        groupRepository.deleteAll()
        permissionRepository.deleteAll()
        deviceRepository.deleteAll()
        initializationStateChannel.emit(UNINITIALIZED)
        globalDataChannel.resetReplayCache()
    }

    @Suppress("DuplicatedCode")
    override suspend fun initialize(context: Context): GlobalDataRepository.InitializationResult {
        Timber.i("GlobalDataRepository - initializing...")
        initializationStateChannel.emit(INITIALIZING)

        // The trace is passed into the group and permission initialization so they can record
        // against it.
        val trace = performance.newTrace("global_data_initialization_trace").apply { start() }

        try {
            val user = userRepository.getUser()
                ?: return GlobalDataRepository.InitializationResult.Error.UnknownError

            if (!groupRepository.initialize(trace)) return GlobalDataRepository.InitializationResult.Error.GroupNotFound
            if (!permissionRepository.initialize(trace)) return GlobalDataRepository.InitializationResult.Error.UnknownError

            // The !! throws if there is no selected group. The outer catch turns that into
            // UnknownError with the state back at UNINITIALIZED.
            val legacySelectedGroup = groupRepository.legacySelectedGroupFlow.first()!!
            val legacyGroups = groupRepository.legacyGroupsFlow.first()
            val legacyPermissions = permissionRepository.permissionsFlow.first()
            trace.stop()

            networkHelper.setNetworks(legacySelectedGroup.networks)

            // A device failure is only logged, and initialization continues.
            try {
                deviceRepository.initialize()
            } catch (e: Exception) {
                // A device registration failure does not fail the whole initialization.
                Timber.e("DeviceRepository had a problem, don't logout though.")
            }

            val selectedGroup = groupRepository.selectedGroupFlow.first()!!
            val groups = groupRepository.groupsFlow.first()

            // Analytics receives the current selectedGroup, not the legacy group.
            Analytics.init(user, selectedGroup, context)

            val isUserInFunHouse = funHouseUseCase.isUserInFunHouseFlow.first()

            val globalData = GlobalData(
                userData = user,
                selectedGroup = selectedGroup,
                currentGroup = legacySelectedGroup,
                groupList = legacyGroups,
                groups = groups,
                permissionHelper = legacyPermissions,
                isFunhouseUser = isUserInFunHouse
            )

            // The snapshot is published before Intercom, Pendo and the main-thread step. If one of
            // those throws, the snapshot stays in the replay cache even though the state returns
            // to UNINITIALIZED.
            globalDataChannel.emit(globalData)

            // Intercom and Pendo are started only when the user is not hosted in the EU region.
            if (userRepository.getIsHostingRegionEU().not()) {
                initIntercom(user, selectedGroup)
                initPendo(user, selectedGroup)
            }

            // Runs a block built from this repository and the user on the main dispatcher.
            // initialize suspends until that block finishes.
            withContext(dispatchers.main, GlobalDataRepositoryImplInitializeClosure2(this, user))

            initializationStateChannel.emit(INITIALIZED)
            return GlobalDataRepository.InitializationResult.Success
        } catch (e: Exception) {
            initializationStateChannel.emit(UNINITIALIZED)
            Timber.e(e, "GlobalDataRepository - Failed to initialize.")
            return GlobalDataRepository.InitializationResult.Error.UnknownError
        }
    }

    /**
     * Any state other than INITIALIZED, including INITIALIZING, leads to a full initialize.
     */
    override suspend fun initializeIfRequired(context: Context): GlobalDataRepository.InitializationResult =
        if (isInitialized()) GlobalDataRepository.InitializationResult.Success
        else initialize(context)

    override fun globalDataObservable(): Observable<GlobalData> = globalDataFlow.asObservable()

    override suspend fun isInitialized(): Boolean = initializationStateFlow.first() == INITIALIZED

    override suspend fun onUserSessionRefreshed(refreshedUser: UserDTO) {
        userRepository.updateUser(refreshedUser)
        // firstOrNull on a replay flow with no snapshot suspends until one is emitted. Only then
        // is the copy carrying the refreshed user emitted.
        globalDataFlow.firstOrNull()?.let { globalDataChannel.emit(it.copy(userData = refreshedUser)) }
    }

    /**
     * Suspends until a snapshot exists, so a caller that has not initialized waits indefinitely.
     */
    override suspend fun getGlobalData(): GlobalData = globalDataFlow.first()

    internal suspend fun initIntercom(user: UserDTO, group: GroupDTO) {
        // The preference defaults to false, so registration happens unless the preference is set
        // to true.
        if (!sproutActivitySharedPreferences.getBoolean("key_pref_intercom_push_notifications_off", false)) {
            // A customer group registers with its customer id. Any other group registers in
            // personal mode.
            if (group is GroupDTO.CustomerGroup) {
                intercomUseCase.registerUser(user.accessToken, user.id, group.customer.id)
            } else {
                intercomUseCase.registerUserForPersonalMode(user.accessToken, user.id)
            }
        }
    }

    private fun initPendo(user: UserDTO, group: GroupDTO) {
        // The visitor and account metadata maps are passed empty.
        Pendo.startSession(
            pendoUtil.getVisitorId(user, group),
            pendoUtil.getAccountId(user, group),
            emptyMap<String, String>(),
            emptyMap<String, String>()
        )
    }

    @Suppress("DuplicatedCode")
    internal suspend fun handleGlobalEvent(event: GlobalEvent) {
        // Event types other than these two are ignored here.
        when (event) {
            is GlobalEvent.DeleteAllData -> {
                Timber.d("Global Event: Deleting All Data")
                deleteAll()
            }
            is GlobalEvent.Logout -> {
                // Intercom is unregistered only outside the EU region, matching where initialize
                // registers it. The device token is unregistered in both cases.
                if (userRepository.getIsHostingRegionEU().not()) {
                    intercomUseCase.unregisterUser()
                }
                deviceRepository.unregisterToken()
            }
        }
    }
}
