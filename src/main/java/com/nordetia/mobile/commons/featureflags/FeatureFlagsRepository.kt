/*
 * Keeps feature flags in MobileCommonsGlobal, loaded from a protobuf cache file keyed by the
 * access token and from the feature flags API. update and syncData read the file first, then call
 * the API; syncData calls it only when nothing is loaded or the stored timestamp is over ten
 * minutes old. Each successful load sets flags and timestamp together, then runs the refresh
 * listeners; API results are also saved back to the file.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.global.MobileCommonsGlobal
import com.nordetia.mobile.commons.models.FileDataWrapper
import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.tireswing.api.MobileFeatureFlagsCommand
import com.nordetia.mobile.commons.util.SproutError
import com.nordetia.mobile.commons.util.Time
import com.nordetia.mobile.commons.util.TimeInterval
import com.nordetia.mobile.commons.util.applicationDispatcher
import com.nordetia.mobile.commons.util.readFile
import com.nordetia.mobile.commons.util.readFileSync
import com.nordetia.mobile.commons.util.saveFile
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf

object FeatureFlagsRepository {
    private val filePrefix = "kotlin_feature_flags_"
    /**
     * Holds an immutable list, so listeners are added or removed by assigning a new list; every
     * entry runs after each file load and after each API call, even one that returns no data.
     */
    var refreshListeners = listOf<() -> Unit>()

    val featureFlagsViewContent: FeatureFlagsViewContent
        get() = FeatureFlagsViewContent(data)

    /**
     * Falls back to an empty, non-null MobileFeatures while nothing is loaded or after resetData.
     */
    val data: MobileFeatures
        get() = MobileCommonsGlobal.featureFlags ?: MobileFeatures(emptyMap(), false)

    val dataStoreLastModifiedEpoch: Long
        get() = MobileCommonsGlobal.featureFlagsLastUpdatedEpoch

    /**
     * Unlike syncData, always reloads from both sources, so listeners can run twice: once after
     * the file load and once after the API call.
     */
    suspend fun update() {
        println("FeatureFLagRepository.update")
        populateDataFromFile()
        populateDataFromApi()
    }

    private val accessToken: String
        get() = MobileCommonsGlobal.accessToken

    fun isFileDataExpired(): Boolean {
        val startTime = MobileCommonsGlobal.featureFlagsLastUpdatedEpoch
        val currentTime = Time.currentTimeInMillis()

        val timeInterval = TimeInterval(startTime, currentTime)
        println("startTime=${startTime}, endTime=${currentTime}, timeInterval=${timeInterval.toMilliseconds}, tenMinutes=${TimeInterval.TEN_MINUTES.toMilliseconds}")
        // The timestamp is the API fetch time kept in the cache, so reading the file does not
        // renew it; after resetData the epoch is 0, so the interval equals the current time in
        // millis and exceeds ten minutes.
        return TimeInterval(startTime, currentTime) > TimeInterval.TEN_MINUTES
    }

    suspend fun fetchData(): MobileFeatures? {
        syncData()
        return MobileCommonsGlobal.featureFlags
    }

    internal suspend fun syncData() {
        if(!MobileCommonsGlobal.areFeatureFlagsLoaded) populateDataFromFile()
        val isFileDataExpired = isFileDataExpired()
        // Calls the API when the file gave no flags or the stored timestamp is over ten minutes
        // old.
        if(!MobileCommonsGlobal.areFeatureFlagsLoaded || isFileDataExpired) {
            if(isFileDataExpired) println("Data expired, reloading from API")
            populateDataFromApi()
        }
    }

    fun fetchDataAsync(callback: (MobileFeatures?, SproutError?) -> Unit) {
        GlobalScope.launch(applicationDispatcher, block = FeatureFlagsRepositoryFetchDataAsyncClosure(callback))
    }

    fun loadCachedDataSync() {
        // Blocking read; unlike populateDataFromFile it sets the globals without running refresh
        // listeners, and decode errors leave the previous state in place.
        val byteArray = readFileSync(fileName)
        if(byteArray.isNotEmpty()) {
            try {
                val wrapperData: FileDataWrapper<MobileFeatures> = ProtoBuf.decodeFromByteArray<FileDataWrapper<MobileFeatures>>(byteArray)
                // Directly update global state
                MobileCommonsGlobal.featureFlags = wrapperData.data
                MobileCommonsGlobal.featureFlagsLastUpdatedEpoch = wrapperData.lastUpdatedEpoch
            } catch (e: IOException) {
                println("IOException ${e}")
            } catch (e: SerializationException) {
                println("SerializationException ${e}")
            }
        }
    }

    fun resetData() {
        // Reset global state directly
        MobileCommonsGlobal.featureFlags = null
        MobileCommonsGlobal.featureFlagsLastUpdatedEpoch = 0
        // In-memory state is cleared first, so isFileDataExpired reports expiry at once, before
        // the launched block runs.
        GlobalScope.launch(applicationDispatcher, block = FeatureFlagsRepositoryResetDataClosure())
    }

    internal val fileName: String
        get() = filePrefix + accessToken.hashCode()

    internal suspend fun updateGlobalFeatureFlags(wrapperData: FileDataWrapper<MobileFeatures>) = suspendCoroutine<Unit> { continuation ->
        // Update global state directly
        MobileCommonsGlobal.featureFlags = wrapperData.data
        MobileCommonsGlobal.featureFlagsLastUpdatedEpoch = wrapperData.lastUpdatedEpoch
        // Resumes at once, so the call never actually suspends; data and epoch are written one
        // after another.
        continuation.resume(Unit)
    }

    private suspend fun populateDataFromFile() {
        println("populateDataFromFile")
        val byteArray = readFile(fileName)
        // An empty read means there is no cache, so the listeners are not run.
        if (byteArray.isEmpty()) return

        try {
            val wrapperData: FileDataWrapper<MobileFeatures> =
                ProtoBuf.decodeFromByteArray(byteArray)
            // Update global state
            updateGlobalFeatureFlags(wrapperData)
            println("Calling refresh from file load")
            callRefreshListeners()
        } catch (e: IOException) {
            println("IOException ${e}")
        } catch (e: SerializationException) {
            println("SerializationException ${e}")
        }
    }

    private suspend fun populateDataFromApi() {
        println("populateDataFromApi")
        val command = MobileFeatureFlagsCommand()
        command.accessToken = accessToken
        val apiData: MobileFeatures? = command.executeGetRequest()?.data
        // A null result leaves the globals and the cache file unchanged but still runs the
        // listeners.
        if(apiData == null) {
            println("Calling refresh from API load")
            callRefreshListeners()
            return
        }

        val millis: Long = Time.currentTimeInMillis()
        val wrapperData: FileDataWrapper<MobileFeatures> =
            FileDataWrapper(data = apiData, lastUpdatedEpoch = millis)
        // Update global state directly
        updateGlobalFeatureFlags(wrapperData)

        val bytes = ProtoBuf.encodeToByteArray(wrapperData)
        saveFile(bytes, fileName)
        println("Calling refresh from API load")
        callRefreshListeners()
    }

    private fun callRefreshListeners() {
        for (listener in refreshListeners) {
            listener()
        }
    }
}
