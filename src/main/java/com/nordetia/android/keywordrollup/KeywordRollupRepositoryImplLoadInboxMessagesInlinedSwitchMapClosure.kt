/*
 * Maps a KeywordRollupDataSource to its dataLoadingState, the shape a LiveData switchMap function
 * takes, so observers follow the current source's paging status.
 */
package com.nordetia.android.keywordrollup

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.nordetia.android.common.paging.PagingStatus

class KeywordRollupRepositoryImplLoadInboxMessagesInlinedSwitchMapClosure : Function<KeywordRollupDataSource, LiveData<PagingStatus>> {
	override fun apply(it: KeywordRollupDataSource): LiveData<PagingStatus> {
		return it.dataLoadingState
	}
}
