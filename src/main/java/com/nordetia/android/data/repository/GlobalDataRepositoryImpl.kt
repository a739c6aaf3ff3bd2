/*
 * Builds the app-wide GlobalData snapshot and publishes it. initialize() loads the user, groups,
 * permissions and feature flags from their repositories, sets up analytics, networks and Intercom,
 * then sends one GlobalData into a conflated channel. The Flow, LiveData and Rx Observable getters
 * all read that one channel, so a late subscriber gets the latest snapshot. A second conflated
 * channel holds the initialization state: initializeIfRequired() reads it to skip repeat work, and
 * deleteAll() resets it. handleGlobalEvent() reacts to Logout and DeleteAllData events.
 */
package com.nordetia.android.data.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.google.firebase.perf.FirebasePerformance
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.DataModule
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.eventbus.GlobalEvent
import com.nordetia.android.data.eventbus.GlobalEventBus
import com.nordetia.android.data.repository.api.APIDataRepository
import com.nordetia.android.data.repository.device.DeviceRepository
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.permission.PermissionRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.data.repository.user.domain.UserDTO
import com.nordetia.android.intercom.usecase.IntercomUseCase
import com.nordetia.android.models.NetworkHelper

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asObservable

import timber.log.Timber

@Singleton
class GlobalDataRepositoryImpl
@Inject
constructor(
    private val performance: FirebasePerformance,
    private val apiDataRepository: APIDataRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val permissionRepository: PermissionRepository,
    private val deviceRepository: DeviceRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val networkHelper: NetworkHelper,
    @VisibleForTesting internal val globalDataEventBus: GlobalEventBus,
    private val intercomUseCase: IntercomUseCase,
    private val dispatchers: CoroutineDispatchers,
    @DataModule.SproutActivitySharedPrefs private val sproutActivitySharedPreferences: SharedPreferences,
) : GlobalDataRepository {

    // These plain ints are the only values sent to initializationStateChannel.
    private companion object {
        const val UNINITIALIZED = 0
        const val INITIALIZING = 1
        const val INITIALIZED = 2
    }

    // Starts at UNINITIALIZED and keeps only the latest value, so first() on its flow returns the
    // current state at once.
    private val initializationStateChannel = ConflatedBroadcastChannel(UNINITIALIZED)
    private val initializationStateFlow = initializationStateChannel.asFlow()

    // It has no initial value, so first() on globalDataFlow suspends until initialize() sends the
    // first GlobalData.
    private val globalDataChannel = ConflatedBroadcastChannel<GlobalData>()
    private val globalDataFlow = globalDataChannel.asFlow()

    init {
        // Listens for global events for the lifetime of the repository
        GlobalScope.launch(block = GlobalDataRepositoryImplClosure(this))
    }

    @Deprecated("This will be removed eventually. Use the value in GlobalData instead.")
    override var accessToken = ""
        internal set

    override fun getGlobalDataFlow() = globalDataFlow

    // Built once at construction, so every caller of getGlobalDataLiveData() gets the same
    // LiveData instance.
    private val globalDataLiveData = getGlobalDataFlow().asLiveData()

    override fun getGlobalDataLiveData(): LiveData<GlobalData> = globalDataLiveData

    // Clears each repository in turn; an exception stops the ones after it. The state goes back
    // to UNINITIALIZED, so the next initializeIfRequired() runs initialize() again.
    override suspend fun deleteAll() {
        userRepository.deleteAll()
        groupRepository.deleteAll()
        permissionRepository.deleteAll()
        deviceRepository.deleteAll()
        featureFlagRepository.deleteAll()
        initializationStateChannel.send(UNINITIALIZED)
    }

    // The state is set to INITIALIZING before any loading. A missing user or a failed group or
    // permission setup returns an Error result directly. Any thrown exception becomes UnknownError
    // in the catch block.
    override suspend fun initialize(context: Context): GlobalDataRepository.InitializationResult {
        Timber.i("GlobalDataRepository - initializing...")
        initializationStateChannel.send(INITIALIZING)

        val initializationTrace = performance.newTrace("global_data_initialization_trace")
        initializationTrace.start()

        return try {
            // Initialize User & Analytics
            val userRef = AtomicReference<UserDTO?>()
            // If there is no stored user, the call returns UnknownError before analytics or any
            // other repository is touched.
            val user = userRepository.getUser() ?: return GlobalDataRepository.InitializationResult.Error.UnknownError
            userRef.set(user)
            Analytics.init(user.id.toString(), context)

            // Initialize Groups
            if (!groupRepository.initialize(initializationTrace)) return GlobalDataRepository.InitializationResult.Error.GroupNotFound

            // Initialize Permissions
            if (!permissionRepository.initialize(initializationTrace)) return GlobalDataRepository.InitializationResult.Error.UnknownError

            // Get Data
            val legacySelectedGroup = groupRepository.getLegacySelectedGroupFlow().first()!!
            val legacyGroups = groupRepository.getLegacyGroupsFlow().first()
            val permissions = permissionRepository.getPermissionsFlow().first()
            // The trace only times loading the user, groups and permissions. Network and
            // dependency setup run after it stops.
            initializationTrace.stop()

            // Initialize Networks
            networkHelper.setNetworks(legacySelectedGroup.networks)

            // Initialize Other Dependencies
            deviceRepository.initialize()
            // The device and API repositories are set up after the networks are set and before the
            // non-legacy group and feature flag flows are read.
            apiDataRepository.initialize()

            // If no group is selected, !! throws a NullPointerException. The catch block turns it
            // into UnknownError.
            val selectedGroup = groupRepository.getSelectedGroupFlow().first()!!
            val groups = groupRepository.getGroupsFlow().first()
            val featureFlags = featureFlagRepository.getFeatureFlagsFlow().first()

            // Send Initial GlobalData
            val initialGlobalData = GlobalData(
                user,
                selectedGroup,
                legacySelectedGroup,
                legacyGroups,
                groups,
                permissions,
                featureFlags,
            )

            // This is sent before Intercom setup and before INITIALIZED. A subscriber can
            // therefore receive data while isInitialized() still returns false.
            globalDataChannel.send(initialGlobalData)

            initIntercom(user, selectedGroup)

            // Suspends until the block finishes on the main dispatcher. Only after that is
            // INITIALIZED sent.
            withContext(dispatchers.main, GlobalDataRepositoryImplInitializeClosure2(this, userRef))

            initializationStateChannel.send(INITIALIZED)
            GlobalDataRepository.InitializationResult.Success
        } catch (e: Exception) {
            // The state is reset so that the next initializeIfRequired() call runs initialize()
            // again.
            initializationStateChannel.send(UNINITIALIZED)
            Timber.e(e, "GlobalDataRepository - Failed to initialize.")
            GlobalDataRepository.InitializationResult.Error.UnknownError
        }
    }

    // There is no lock here. Two calls that both see UNINITIALIZED, or a call made while the state
    // is INITIALIZING, each run initialize() in full.
    override suspend fun initializeIfRequired(context: Context): GlobalDataRepository.InitializationResult {
        return when {
            isInitialized() -> GlobalDataRepository.InitializationResult.Success
            else -> initialize(context)
        }
    }

    // Suspends until initialize() has sent the first GlobalData.
    override suspend fun getGlobalData() = getGlobalDataFlow().first()

    override fun globalDataObservable(): Observable<GlobalData> = getGlobalDataFlow().asObservable()

    // INITIALIZING and UNINITIALIZED both count as not initialized.
    override suspend fun isInitialized() = initializationStateFlow.first() == INITIALIZED

    // The user is saved first. If no GlobalData has been sent yet, only the repository is updated
    // and nothing is published.
    override suspend fun onUserSessionRefreshed(refreshedUser: UserDTO) {
        userRepository.updateUser(refreshedUser)

        // The flow never completes, so read the current value instead of waiting on it
        globalDataChannel.valueOrNull?.let { currentGlobalData ->
            val updatedGlobalData = currentGlobalData.copy(user = refreshedUser)
            globalDataChannel.send(updatedGlobalData)
        }
    }

    @VisibleForTesting
    internal suspend fun initIntercom(user: UserDTO, selectedGroup: GroupDTO) {
        // The default is true, so a missing key counts as opted out and Intercom registration is
        // skipped.
        val isUserOptedOutOfPushNotifications = sproutActivitySharedPreferences.getBoolean("key_pref_intercom_push_notifications_off", true)
        if (isUserOptedOutOfPushNotifications) return

        // A customer group registers with its customer id. Any other group type registers in
        // personal mode.
        if (selectedGroup is GroupDTO.CustomerGroup) {
            intercomUseCase.registerUser(user.accessToken, user.id, selectedGroup.customer.id)
        } else {
            intercomUseCase.registerUserForPersonalMode(user.accessToken, user.id)
        }
    }

    @VisibleForTesting
    internal suspend fun handleGlobalEvent(globalEvent: GlobalEvent) {
        when (globalEvent) {
            is GlobalEvent.Logout -> {
                intercomUseCase.unregisterUser()

                // Suspends if no GlobalData has been sent yet. The Intercom user is unregistered
                // before the device token.
                val deviceToken = getGlobalDataFlow().first().deviceToken
                deviceRepository.unregisterToken(deviceToken)
            }
            is GlobalEvent.DeleteAllData -> {
                Timber.d("Global Event: Deleting All Data")
                // deleteAll() resets only the initialization state. globalDataChannel keeps its
                // last value, so subscribers keep seeing the old GlobalData until the next
                // initialize().
                deleteAll()
            }
        }
    }
}
