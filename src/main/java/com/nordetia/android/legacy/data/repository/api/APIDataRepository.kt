/*
 * Declares a suspending initialize step for the API data repository.
 */
package com.nordetia.android.legacy.data.repository.api

interface APIDataRepository {
    suspend fun initialize()
}
