/*
 * Stores, per customer and group, which network type the Sent feature is filtered to, and exposes
 * it as LiveData. The current global data chooses which stored entity the DAO streams. That entity
 * is matched against the networks available now to give a DTO, and a mediator mirrors the DTO as
 * an editable draft. setEnabledNetworkType changes only the draft, and persistConfigIfChanged
 * writes the draft back when it differs from the stored value. initializeCompletable inserts a
 * default entity when none exists and the user has Sent access.
 */
package com.nordetia.android.publishing.sent.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.sent.filter.repository.db.SentConfigDao
import com.nordetia.android.publishing.sent.filter.repository.db.model.SentConfigEntity
import com.nordetia.android.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SentConfigRepository @Inject constructor(
    private val configDao: SentConfigDao,
    internal val networksRepository: NetworksRepository,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: SentFilterUIDataFactory) {

    /**
     * Only these network types can be offered in the filter or written as a default; both
     * networkTypesLiveData and insertDefaultCompletable filter against this set.
     */
    companion object {
        @JvmField
        val validNetworkTypes: Set<Social> =
            setOf(Social.FACEBOOK, Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS, Social.TWITTER)
    }

    /**
     * switchMap re-queries the DAO whenever global data changes, so observers always follow the
     * current customer and group.
     */
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configDao.getConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
    }
    private val configEntityMediatorLiveData = MediatorLiveData<SentConfigEntity?>().apply {
        addSource(_configEntityLiveData) { value = it }
    }

    /**
     * A stored entity yields a DTO only while its network type is in the available list, compared
     * by reference; otherwise the result is null. For example, a stored INSTAGRAM config emits
     * null once Instagram is no longer returned by networksRepository.
     */
    private val _configLiveData: LiveData<SentConfigDTO?> = configEntityMediatorLiveData.switchMap { entity ->
        if (entity != null) {
            networksRepository.networkTypesLiveData.switchMap { networkTypes ->
                val networkType: Social? =
                    networkTypes.firstOrNull { entity.enabledNetworkType === it }
                MutableLiveData<SentConfigDTO?>(if (networkType != null) SentConfigDTO(networkType) else null)
            }
        } else {
            MutableLiveData<SentConfigDTO?>(null)
        }
    }
    /**
     * Acts as the draft. It copies each _configLiveData emission, as any MediatorLiveData does
     * while observed, and setEnabledNetworkType overwrites it locally. The next upstream emission
     * replaces any unsaved edit.
     */
    private val configDtoMediatorLiveData = MediatorLiveData<SentConfigDTO?>().apply {
        addSource(_configLiveData) { value = it }
    }

    /**
     * Keeps the repository's order and drops any type outside validNetworkTypes.
     */
    private val networkTypesLiveData: LiveData<List<Social>> = networksRepository.networkTypesLiveData.map { networkTypes ->
        // Only network types that Sent supports.
        networkTypes.filter { validNetworkTypes.contains(it) }
    }

    // Utility Bar - UI Events LiveData
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    internal val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData
    // Utility Bar - Data LiveData
    val utilityBarDataLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        val hasSentMessagesAccess = globalData.permissionHelper.hasSentMessagesAccess()
        // Check if we're allowed to view the Sent Messages feature
        if (hasSentMessagesAccess) {
            filterUIDataFactory.createUtilityBarLiveData(_configLiveData, _utilityBarUIEventLiveData)
        } else {
            MutableLiveData<List<UtilityBarData>>(emptyList())
        }
    }
    // Filter - Data LiveData
    internal val networkTypesUIDataLiveData = filterUIDataFactory.createNetworkTypesLiveData(
        configDtoMediatorLiveData,
        networkTypesLiveData
    )

    fun getConfigLiveData(): LiveData<SentConfigDTO?> {
        return _configLiveData
    }

    fun clearCompletable(): Completable {
        return configDao.deleteAllCompletable()
    }

    /**
     * Takes one global data snapshot; firstOrError fails if the stream completes without emitting.
     */
    fun initializeCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                if (globalData.permissionHelper.hasSentMessagesAccess()) {
                    val config = configDao.getConfig(
                        globalData.currentCustomerId,
                        globalData.currentGroupId
                    )
                    return@flatMapCompletable if (config == null) {
                        // Let's default the config
                        insertDefaultCompletable()
                    } else {
                        // It exists! Done.
                        Completable.complete()
                    }
                }
                // Reached only when the user lacks Sent access, so nothing is read or inserted.
                Completable.complete()
            }
    }

    /**
     * Writes only when the draft is non-null and not equal to the stored DTO. For example, stored
     * FACEBOOK and draft TWITTER inserts a TWITTER entity for the current customer and group. The
     * subscription runs on the IO scheduler, and its outcome is only logged, not returned.
     */
    fun persistConfigIfChanged() {
        val liveDataValue: SentConfigDTO? = _configLiveData.value
        val draftConfigValue: SentConfigDTO? = configDtoMediatorLiveData.value
        if (liveDataValue != draftConfigValue && draftConfigValue != null) {
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData: GlobalData ->
                    SentConfigEntity(
                        globalData.currentCustomerId,
                        globalData.currentGroupId,
                        draftConfigValue.enabledNetworkType
                    ).toSingle()
                }
                .flatMapCompletable { entity -> configDao.insertConfigCompletable(entity) }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { Timber.d("Draft Config, successfully persisted.") },
                    { error -> Timber.e(error, "Draft Config, failed to persist.") })
        }
    }

    /**
     * Does nothing while the draft is null, which is the case before a config loads or when the
     * stored network type is unavailable.
     */
    fun setEnabledNetworkType(networkType: Social) {
        val config = configDtoMediatorLiveData.value
        if (config != null) {
            configDtoMediatorLiveData.setValue(config.copy(enabledNetworkType = networkType))
        }
    }

    /**
     * Defaults to the first valid type in the order the repository returns it; for example,
     * [TWITTER, FACEBOOK] stores TWITTER.
     */
    private fun insertDefaultCompletable(): Completable {
        return networksRepository.getNetworkTypesSingle()
            // Let's get networkTypes (that we have access to right now)
            .flatMap { networkTypes: List<Social> ->
                // Filter to make sure that we persist only valid networks to this config.
                val filteredNetworkTypes =
                    networkTypes.filter { validNetworkTypes.contains(it) }
                // With no valid network, the error reaches the caller of initializeCompletable,
                // and nothing is inserted.
                if (filteredNetworkTypes.isEmpty()) {
                    Single.error<SentConfigEntity>(Exception("Could not find any networks to default to Queue Config."))
                } else {
                    return@flatMap globalDataRepository.globalDataObservable()
                        .firstOrError()
                        .flatMap { globalData: GlobalData ->
                            SentConfigEntity(
                                globalData.currentCustomerId,
                                globalData.currentGroupId,
                                filteredNetworkTypes.first()
                            ).toSingle()
                        }
                }
            }
            .flatMapCompletable { entity: SentConfigEntity -> configDao.insertConfigCompletable(entity) }
    }
}
