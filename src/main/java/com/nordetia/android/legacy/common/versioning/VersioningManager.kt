package com.nordetia.android.legacy.common.versioning

import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * This class is meant to allow us to manage versioning utilities and saving of associated state
 */
class VersioningManager @Inject constructor(
    packageManager: PackageManager,
    packageName: String,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Seeded from preferences, defaulting to true when the key has never been written, so a fresh
     * install starts as a first install.
     */
    private val isFirstInstallChannel = MutableStateFlow(
        sharedPreferences.getBoolean(PREF_IS_FIRST_INSTALL, true)
    )
    /**
     * What is the version of the app that was just launched
     */
    private var currentVersionCode: Int = -1

    /**
     * What was the last launched version before this launch
     */
    private var lastLaunchedVersion: Int = -1

    /**
     * Will be true on the fresh start of the application, after multiple launches
     * this will return false.
     */
    private var isFirstLaunchOfCurrentVersion: Boolean = false

    /**
     * Exposed read-only so that callers cannot emit; setFirstInstall is the only writer.
     */
    val isFirstInstallFlow: Flow<Boolean> = isFirstInstallChannel

    val isFirstInstallLiveData = isFirstInstallFlow.asLiveData()

    /**
     * Runs once per instance. If the package lookup fails, the version fields keep their -1 and
     * false defaults.
     */
    init {
        try {
            packageManager.getPackageInfo(packageName, 0)?.let {
                setup(it)
            }
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            Timber.e(nameNotFound, "Could not get package info, as package name was not valid: %s", packageName)
        }
    }

    /**
     * Emits first so collectors see the new value at once. The preference write is asynchronous
     * and holds the value for the next process start.
     */
    suspend fun setFirstInstall(isFirstInstall: Boolean) {
        isFirstInstallChannel.emit(isFirstInstall)
        sharedPreferences.edit().putBoolean(PREF_IS_FIRST_INSTALL, isFirstInstall).apply()
    }

    /**
     * A StateFlow always holds a value, so this returns the current value immediately and does not
     * wait.
     */
    suspend fun getIsFirstInstall() = isFirstInstallFlow.first()

    private fun setup(packageInfo: PackageInfo) {
        // Sets up our version tracking
        currentVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The versionCode has been replaced for apps targeting Android P or later
            packageInfo.longVersionCode.toInt()
        } else {
            // Deprecated from P onward, but this is the only version code available on older
            // releases.
            packageInfo.versionCode
        }
        // -1 means no version has been recorded, so the first launch after install also counts as
        // the first launch of this version.
        lastLaunchedVersion = sharedPreferences.getInt(PREF_LAST_VERSION_OPENED, -1)
        // Must come after currentVersionCode and lastLaunchedVersion are set, because the
        // comparison reads both.
        updateLastLaunchedVersion()
    }

    private fun updateLastLaunchedVersion() {
        // For example, a last version of 41 and a current version of 42 give true; a second launch
        // of 42 gives false.
        isFirstLaunchOfCurrentVersion = currentVersionCode != lastLaunchedVersion
        // Synchronous commit, so the stored version is written before init returns.
        sharedPreferences.edit().putInt(PREF_LAST_VERSION_OPENED, currentVersionCode).commit()
    }
}
