/*
 * Holds five composable lambdas as object-level values, so each one is built once and then shared
 * by every caller. Each value wraps a TopAppBarGalleryLambda body with its own integer key. Each
 * is cast to a function taking a Composer and an Int, with a LazyItemScope or RowScope receiver
 * first where its type shows one.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {
  /**
   * These values are created when TopAppBarGalleryKt is first accessed, not when
   * ComposableSingletons is.
   */
  internal object TopAppBarGalleryKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1437938802,
        false, TopAppBarGalleryLambda1) as Function2<Composer, Int, Unit>

    /**
     * The LazyItemScope receiver fits this value to item content in a lazy list.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-460755147, false, TopAppBarGalleryLambda2) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * The RowScope receiver lets this value be passed as content that is laid out in a row.
     */
    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1096991884, false, TopAppBarGalleryLambda3) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-930726843,
        false, TopAppBarGalleryLambda4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(1839895084, false, TopAppBarGalleryLambda5) as Function3<LazyItemScope, Composer, Int, Unit>
  }
}
