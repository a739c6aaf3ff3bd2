/*
 * Builds fixed composable bodies once, when each nested object is first accessed, and keeps them
 * in fields so the same instances can be handed out as slot content. ButtonKt puts together three
 * Button calls whose content and trailing slots are read from its own sibling fields.
 * LoadingButtonKt keeps only text, icon and empty bodies. Every body starts with the same test:
 * when (changed and 11) equals 2 and the composer reports skipping, it jumps to the group end
 * instead of emitting anything.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons {
    /**
     * Nine slot bodies: lambda_1 is empty, lambda_2, 4 and 7 draw TextInPreview, lambda_5 and 8
     * draw IconInPreview, and lambda_3, 6 and 9 each call Button with one or two of those as
     * slots.
     */
    object ButtonKt {
        /**
         * Each field is lateinit and assigned only in the init block below, so reading one before
         * that block finishes throws UninitializedPropertyAccessException.
         */
        internal lateinit var `lambda_1`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_2`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_3`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_4`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_5`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_6`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_7`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_8`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_9`: Function2<Composer, Int, Unit>

        /**
         * The Button bodies read sibling fields inside their lambda bodies, so those reads happen
         * when a body runs rather than when it is created, and do not depend on the order of the
         * assignments here.
         */
        init {
            // composableLambdaInstance wraps the block in a ComposableLambda with a fixed key and
            // tracked set to false. The cast lets it be stored as a plain (Composer, Int) -> Unit.
            `lambda_1` = composableLambdaInstance(995308903, false) { composer: Composer, changed: Int ->
              // Empty slot: only honours skipping
              if (changed and 11 == 2 && composer.skipping) {
                // Kotlin's infix and binds tighter than ==, so the test is (changed and 11) == 2.
                // With changed = 6, 6 and 11 = 2, so the body is skipped if the composer is
                // skipping. With changed = 3, 3 and 11 = 3, so the body would run; here it has
                // nothing to run.
                composer.skipToGroupEnd()
              }
            } as Function2<Composer, Int, Unit>

            `lambda_2` = composableLambdaInstance(302270047, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // Draws the text content, passing a fixed 0 instead of this lambda's own changed
                // value.
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_3` = composableLambdaInstance(1699310974, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // Renders a Button with lambda_2 as content, a click handler that does nothing, no
                // leading or trailing slot, and iconOnly false. The changed and changed1 values
                // are fixed constants passed straight through, not derived from this lambda's
                // changed argument.
                Button(
                  content = ComposableSingletons.ButtonKt.lambda_2,
                  onClick = { },
                  leadingContent = null,
                  iconOnly = false,
                  trailingContent = null,
                  composer = composer,
                  changed = 54,
                  changed1 = 28,
                )
              }
            } as Function2<Composer, Int, Unit>

            `lambda_4` = composableLambdaInstance(848841508, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_5` = composableLambdaInstance(-373696608, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                IconInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_6` = composableLambdaInstance(-919591293, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // Same Button as lambda_3, but with lambda_4 as content and lambda_5 as trailing
                // content. Its changed and changed1 constants differ from those of the other two
                // Button calls.
                Button(
                  content = ComposableSingletons.ButtonKt.lambda_4,
                  onClick = { },
                  leadingContent = null,
                  iconOnly = false,
                  trailingContent = ComposableSingletons.ButtonKt.lambda_5,
                  composer = composer,
                  changed = 24630,
                  changed1 = 12,
                )
              }
            } as Function2<Composer, Int, Unit>

            `lambda_7` = composableLambdaInstance(2005373569, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_8` = composableLambdaInstance(782835453, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                IconInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_9` = composableLambdaInstance(236940768, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                // Third variant: text from lambda_7 and an icon from lambda_8 in the trailing
                // slot, with its own fixed changed and changed1 values.
                Button(
                  content = ComposableSingletons.ButtonKt.lambda_7,
                  onClick = { },
                  leadingContent = null,
                  iconOnly = false,
                  trailingContent = ComposableSingletons.ButtonKt.lambda_8,
                  composer = composer,
                  changed = 27702,
                  changed1 = 4,
                )
              }
            } as Function2<Composer, Int, Unit>
        }
    }

    /**
     * Seven bodies built the same way as in ButtonKt: lambda_1 is empty, lambda_2, 3, 4 and 6 draw
     * TextInPreview, and lambda_5 and 7 draw IconInPreview. None of them calls Button or reads
     * another field.
     */
    object LoadingButtonKt {
        internal lateinit var `lambda_1`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_2`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_3`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_4`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_5`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_6`: Function2<Composer, Int, Unit>

        internal lateinit var `lambda_7`: Function2<Composer, Int, Unit>

        /**
         * Assigns all seven fields when LoadingButtonKt is first accessed, each with its own
         * distinct key.
         */
        init {
            `lambda_1` = composableLambdaInstance(1946896061, false) { composer: Composer, changed: Int ->
              // Empty slot: only honours skipping
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              }
            } as Function2<Composer, Int, Unit>

            `lambda_2` = composableLambdaInstance(1368837516, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_3` = composableLambdaInstance(-1782752656, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_4` = composableLambdaInstance(2021733798, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_5` = composableLambdaInstance(2070586603, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                IconInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_6` = composableLambdaInstance(-897813694, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                TextInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>

            `lambda_7` = composableLambdaInstance(1996017031, false) { composer: Composer, changed: Int ->
              if (changed and 11 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
              } else {
                IconInPreview(composer = composer, changed = 0)
              }
            } as Function2<Composer, Int, Unit>
        }
    }
}
