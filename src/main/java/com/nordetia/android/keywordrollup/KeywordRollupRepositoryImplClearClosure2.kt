/*
 * Function object whose invocation does nothing.
 */
package com.nordetia.android.keywordrollup

internal object KeywordRollupRepositoryImplClearClosure2 : () -> Unit {
	override fun invoke() {
		// No-op
	}
}
