/*
 * Contract for builders that asynchronously produce a stream of T.
 */
package com.nordetia.android.legacy.compose.util

import kotlinx.coroutines.flow.Flow

interface ComposeBuilder<T> {
    suspend fun build(): Flow<T>
}
