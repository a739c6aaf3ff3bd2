/*
 * Adds or removes one id in the caller's mutable set, depending on the flag, so that set is
 * changed in place. It then returns a read-only copy.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

class CpIdEnabler {

    companion object {

        fun getUpdatedEnabledCpIds(enabledCpIds: MutableSet<Int>, cpId: Int, isEnabled: Boolean): Set<Int> {
            if (isEnabled)
                enabledCpIds.add(cpId)
            else
                enabledCpIds.remove(cpId)

            return enabledCpIds.toSet()
        }
    }
}
