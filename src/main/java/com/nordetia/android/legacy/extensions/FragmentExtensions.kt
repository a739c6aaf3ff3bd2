package com.nordetia.android.legacy.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Use where we need a [ComposeView] for a fragment but require a non-nullable [Context].
 */
inline fun Fragment.requireContentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context = requireContext(),
    noinline content: @Composable () -> Unit,
) = ComposeView(context).apply {
    // With the default strategy, the composition is released when the view is detached from its
    // window.
    setViewCompositionStrategy(compositionStrategy)
    setContent(content)
}

/**
 * This is intended to be used for replacing an empty view with a [ComposeView] once enough data is
 * available to do so. Such as:
 *   - configuring views
 *   - waiting on an async call (with a progress view, for example)
 */
inline fun Fragment.contentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow,
    context: Context? = this.context,
    noinline content: @Composable () -> Unit
): ComposeView? {
    // Returns null when the fragment is not attached to a context, instead of throwing as
    // requireContext would.
    context ?: return null

    return ComposeView(context).apply {
        setViewCompositionStrategy(compositionStrategy)
        setContent(content)
    }
}
