/*
 * Tracks two version flags kept in SharedPreferences: whether this is still the first install, and
 * whether the running version code differs from the one last recorded. The first-install flag
 * lives in a conflated broadcast channel seeded from preferences and exposed as both a Flow and
 * LiveData. setFirstInstall pushes the new value to the channel, then persists it. On construction
 * the package's version code is read, compared with the stored last-opened version, and the stored
 * value is overwritten with the current one.
 */
package com.nordetia.android.common.versioning

import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

// region Shared Pref Keys
private const val PREF_LAST_VERSION_OPENED = "pref_last_version_opened"

private const val PREF_IS_FIRST_INSTALL = "pref_is_first_install"
// endregion

/**
 * Manages basic app version properties and triggers
 */
class VersioningManager @Inject constructor(
    packageManager: PackageManager,
    packageName: String,
    private val sharedPreferences: SharedPreferences
) {

    private var isFirstLaunchOfCurrentVersion: Boolean = false // Compare app version/build number on startup

    /**
     * A conflated channel keeps only the latest value. Because it is seeded here, it always holds
     * one, and a missing preference counts as a first install.
     */
    private val isFirstInstallChannel: BroadcastChannel<Boolean> = ConflatedBroadcastChannel(sharedPreferences.getBoolean(PREF_IS_FIRST_INSTALL, true))

    /**
     * If the package name is unknown, the error is only logged, and version tracking and its
     * preference write are skipped.
     */
    init {
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                setup(packageInfo)
            }
        } catch (ex: PackageManager.NameNotFoundException) {
            Timber.e(ex, "Could not get package info, as package name was not valid: %s", packageName)
        }
    }

    private var currentVersionCode: Int = -1
    private var lastLaunchedVersion: Int = -1

    val isFirstInstallFlow: Flow<Boolean> = isFirstInstallChannel.asFlow()

    val isFirstInstallLiveData: LiveData<Boolean> = isFirstInstallFlow.asLiveData()

    /**
     * This returns at once, since the conflated channel already holds a value, seeded or last
     * sent.
     */
    suspend fun getIsFirstInstall() = isFirstInstallFlow.first()

    /**
     * Sets whether this is the first install, publishing the value
     * to observers and persisting it.
     *
     * @param isFirstInstall A boolean value indicating whether this is
     * our first use session of the app.
     */
    suspend fun setFirstInstall(isFirstInstall: Boolean) {
        // Observers get the value before it is written, and apply persists asynchronously.
        isFirstInstallChannel.send(isFirstInstall)
        sharedPreferences
            .edit()
            .putBoolean(PREF_IS_FIRST_INSTALL, isFirstInstall)
            .apply()
    }

    private fun setup(packageInfo: PackageInfo) {
        // On API 28 and later, toInt keeps only the low 32 bits of longVersionCode, which drops
        // any major version part.
        currentVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toInt()
        } else {
            packageInfo.versionCode
        }
        // A stored value of -1 means no version was ever recorded, so any real version code counts
        // as a first launch.
        lastLaunchedVersion = sharedPreferences.getInt(PREF_LAST_VERSION_OPENED, -1)

        updateLastLaunchedVersion()
    }

    private fun updateLastLaunchedVersion() {
        // If the stored value is 41 and the current one is 42, the flag becomes true and 42 is
        // saved, so the next launch gives false. commit writes synchronously, so the write
        // finishes before construction does.
        isFirstLaunchOfCurrentVersion = currentVersionCode != lastLaunchedVersion
        // Update last launched data
        sharedPreferences.edit().putInt(PREF_LAST_VERSION_OPENED, currentVersionCode).commit()
    }
}
