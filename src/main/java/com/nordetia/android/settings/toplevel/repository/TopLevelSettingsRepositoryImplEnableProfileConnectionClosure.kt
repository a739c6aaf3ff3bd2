/*
 * Reports whether profiles can be connected by asking the permission helper held in GlobalData,
 * packaged as a Function so it can be passed wherever a GlobalData-to-Boolean mapping is expected.
 */
package com.nordetia.android.settings.toplevel.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.GlobalData

internal object TopLevelSettingsRepositoryImplEnableProfileConnectionClosure : Function<GlobalData, Boolean> {

    override fun apply(global: GlobalData): Boolean {
        return global.permissionHelper.canConnectProfiles()
    }
}
