/*
 * Keeps the sent-messages network-type filter for the current customer and group, and relays UI
 * events for the main screen. The stored row is looked up again whenever global data changes. It
 * becomes a SentConfigDTO only while its network type is among the connected networks. A mediator
 * copy of that DTO acts as an in-memory draft: setEnabledNetworkType edits it, and
 * persistConfigIfChanged writes it back when it differs from the stored value. initialize seeds a
 * default row when none exists, and SentFilterUIDataFactory turns the stored config and the draft
 * into utility-bar and selection-list data.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.model.SentConfigEntity
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class SentConfigRepository @Inject constructor(
    private val configDao: SentConfigDao,
    private val networksRepository: NetworksRepository,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: SentFilterUIDataFactory,
) {

    /**
     * Emitted from [setFabVisible], [setUtilityBarVisible] and [enableNavigationDrawer]
     */
    private val _mainUIEventLiveData = MutableLiveData<Event<MainUIEvent>>()
    val mainUIEventLiveData: LiveData<Event<MainUIEvent>> = _mainUIEventLiveData

    /**
     * Represents the contents of our DB. We do not modify this directly.
     */
    private val _configEntityLiveData: LiveData<SentConfigEntity?> =
        globalDataRepository.globalDataLiveData.switchMap {
            // This re-queries on every global data emission, so switching customer or group moves
            // to that pair's row.
            configDao.getConfigLiveData(it.currentCustomerId, it.currentGroupId)
        }

    private val configEntityMediatorLiveData = MediatorLiveData<SentConfigEntity?>().apply {
        addSource(_configEntityLiveData) { value = it }
    }

    /**
     * Represents the contents of our DB. We do not modify this directly.
     */
    private val _configLiveData: LiveData<SentConfigDTO?> = configEntityMediatorLiveData.switchMap {
        if (it != null) {
            // While a row exists, this is evaluated again each time the connected network list
            // changes. If the stored type's network is no longer connected, the result is null;
            // for example, a stored X with networks [FACEBOOK] gives null.
            networksRepository.socialNetworksLiveData.switchMap { networks ->
                val networkType = networks.firstOrNull { networkType ->
                    networkType == it.enabledNetworkType
                }

                // A fresh holder is made on each emission, and switchMap drops the previous one.
                MutableLiveData(
                    if (networkType != null) {
                        SentConfigDTO(enabledNetworkType = networkType)
                    } else {
                        null
                    }
                )
            }
        } else {
            MutableLiveData(null)
        }
    }

    /**
     * In-memory draft of the config, changed through [setEnabledNetworkType].
     */
    private val configDtoMediatorLiveData = MediatorLiveData<SentConfigDTO?>().apply {
        // Each emission from the stored config, whether from a database change or a network
        // change, overwrites the draft and discards any unsaved setEnabledNetworkType edits.
        addSource(_configLiveData) { value = it }
    }

    // region Live Data

    val configLiveData: LiveData<SentConfigDTO?> = _configLiveData

    /**
     * Keeps only types in validNetworkTypes, in the order the repository lists them.
     */
    private val networkTypesLiveData: LiveData<List<SocialEnum>> =
        networksRepository.socialNetworksLiveData.map { networks ->
            networks.filter { enum ->
                validNetworkTypes.contains(enum)
            }
        }

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    internal val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * The chip is built from the stored config, not the draft, so it changes only after
     * persistConfigIfChanged. Without sent-messages access the bar is empty.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            if (globalData.permissionHelper.hasSentMessagesAccess()) {
                filterUIDataFactory.createUtilityBarLiveData(_configLiveData, _utilityBarUIEventLiveData)
            } else {
                MutableLiveData(emptyList())
            }
        }

    /**
     * The selection list is built from the draft, so a selection shows at once, before it is
     * persisted.
     */
    internal val networkTypesUIDataLiveData: LiveData<List<SentFilterNetworkTypesUIData>> =
        filterUIDataFactory.createNetworkTypesLiveData(configDtoMediatorLiveData, networkTypesLiveData)

    // endregion

    /**
     * Clears the DB.
     */
    suspend fun clear() {
        configDao.deleteAll()
    }

    /**
     * Persists the default config locally if none exists yet for the current customer and group.
     */
    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()

        // Without access, no default row is created.
        if (!globalData.permissionHelper.hasSentMessagesAccess()) {
            return
        }

        // insertDefault runs only when no row exists for this customer and group, so an existing
        // row is left untouched.
        configDao.getConfig(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId
        ) ?: insertDefault()
    }

    /**
     * If the config has changed, persists it locally so that we are able to persist config changes
     * across app relaunches.
     */
    fun persistConfigIfChanged() {
        // Both values come from derived LiveData, which update only while observed. If nothing
        // observes them, they can be null and nothing is written.
        val currentEntity = _configLiveData.value
        val currentDraft = configDtoMediatorLiveData.value
        // Both sides are SentConfigDTO values, despite the name currentEntity. Since the DTO
        // supports copy, equality compares fields: a stored FACEBOOK with a draft X is persisted,
        // while equal values are skipped.
        if (currentEntity != currentDraft && currentDraft != null) {
            // Takes the current customer and group once, builds the entity and inserts it on
            // ioScheduler. The outcome is only logged.
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    SentConfigEntity(
                        customerId = globalData.currentCustomerId,
                        groupId = globalData.currentGroupId,
                        enabledNetworkType = currentDraft.enabledNetworkType,
                    ).toSingle()
                }
                .flatMapCompletable { entity -> configDao.insertConfigCompletable(entity) }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { Timber.d("Draft Config, successfully persisted.") },
                    { throwable -> Timber.e(throwable, "Draft Config, failed to persist.") }
                )
        }
    }

    /**
     * Mutate the in-memory draft.
     */
    fun setEnabledNetworkType(networkType: SocialEnum) {
        // This does nothing while the draft is null, that is, with no stored row or with a
        // disconnected stored type, so a selection cannot create a config.
        configDtoMediatorLiveData.value?.copy(enabledNetworkType = networkType)?.let {
            configDtoMediatorLiveData.value = it
        }
    }

    /**
     * Creates the default [SentConfigEntity] and persists it in the DB.
     */
    private suspend fun insertDefault() {
        // Takes the first connected network that is a valid type, in repository order. The return
        // inside let leaves insertDefault without inserting when there is none.
        val networkType = networksRepository.getSocialNetworks().filter { networkType ->
            validNetworkTypes.contains(networkType)
        }.let { validNetworkTypes ->
            if (validNetworkTypes.isEmpty()) {
                return
            } else {
                validNetworkTypes.first()
            }
        }

        // Global data is read again, so the row is keyed to the customer and group current at
        // insert time.
        val globalData = globalDataRepository.getGlobalData()

        val entity = SentConfigEntity(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            enabledNetworkType = networkType
        )

        configDao.insertConfig(entity)
    }

    /**
     * Emits an event telling whether the FAB should be visible.
     */
    fun setFabVisible(show: Boolean) {
        // setValue is used here and in the next two emitters, so they must be called on the main
        // thread.
        _mainUIEventLiveData.value = Event(MainUIEvent.ToggleFab(show))
    }

    /**
     * Emits an event telling whether the utility bar should be visible.
     */
    fun setUtilityBarVisible(show: Boolean) {
        _mainUIEventLiveData.value = Event(MainUIEvent.UtilityBar.ToggleVisibility(show))
    }

    /**
     * Emits an event telling whether the navigation drawer should be enabled.
     */
    fun enableNavigationDrawer(enable: Boolean) {
        _mainUIEventLiveData.value = Event(MainUIEvent.EnableNavigationDrawer(enable))
    }

    companion object {

        /**
         * This set limits both the default choice and the selectable types. Order is taken from
         * the network list, not from this set.
         */
        @JvmField
        val validNetworkTypes = setOf(
            SocialEnum.FACEBOOK,
            SocialEnum.INSTAGRAM,
            SocialEnum.INSTAGRAM_BUSINESS,
            SocialEnum.X
        )

    }

}
