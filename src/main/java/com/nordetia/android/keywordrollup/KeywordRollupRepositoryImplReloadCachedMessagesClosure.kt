/*
 * Function object whose invocation does nothing.
 */
package com.nordetia.android.keywordrollup

internal object KeywordRollupRepositoryImplReloadCachedMessagesClosure : () -> Unit {
	override fun invoke() {
		// No-op
	}
}
