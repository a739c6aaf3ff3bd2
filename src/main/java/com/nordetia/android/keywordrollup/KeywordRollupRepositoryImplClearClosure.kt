/*
 * Function object whose invocation does nothing.
 */
package com.nordetia.android.keywordrollup

internal object KeywordRollupRepositoryImplClearClosure : () -> Unit {
	override fun invoke() {
		// No-op
	}
}
