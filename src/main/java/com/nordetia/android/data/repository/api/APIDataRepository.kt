/*
 * Declares a single suspending setup step for the API data layer.
 */
package com.nordetia.android.data.repository.api

interface APIDataRepository {
    suspend fun initialize()
}
