/*
 * Builds outlined button previews from shared composable lambdas. The text lambdas (lambda_2, 4, 7
 * and 9) draw TextInPreview, and the icon lambdas (lambda_5 and 10) draw IconInPreview. lambda_3,
 * 6, 8 and 11 each call OutlinedButton with one text lambda first and either null or an icon
 * lambda as the fifth argument. Every button gets a no-op lambda as its second argument and false
 * as its fourth. Because these are fields of a singleton object, each button reuses the same
 * lambda instances whenever it is composed.
 */
package com.nordetia.android.ui.component.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Each lambda skips its content when the composer reports no changed inputs (changed and 11 == 2).
object ComposableSingletonsOutlinedButtonKt {
    /**
     * When not skipped, the block has no body, so this lambda draws nothing.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1776123609, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(799506909, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextInPreview(composer, 0)
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1857029314, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // lambda_2 is read when this block runs, not when the field is built, so it is the
            // instance the object holds. The fifth argument here is null.
            OutlinedButton(lambda_2, {}, null, false, null, composer, 54, 28)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-164232798, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextInPreview(composer, 0)
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(198760990, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            IconInPreview(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1884969277, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // Same call shape as lambda_3, but with lambda_4 as the text and lambda_5 in the fifth
            // slot. The two trailing integers also differ from lambda_3's and are passed on
            // unchanged.
            OutlinedButton(lambda_4, {}, null, false, lambda_5, composer, 24630, 12)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1603814023, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextInPreview(composer, 0)
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1618298330, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // Pairs lambda_7 with null in the fifth slot, like lambda_3, but with its own two
            // trailing integers.
            OutlinedButton(lambda_7, {}, null, false, null, composer, 3126, 20)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(936756798, false) { composer: Composer, changed: Int ->
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextInPreview(composer, 0)
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(440820410, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            IconInPreview(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(715307615, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            // Pairs lambda_9 with the icon lambda_10, repeating the shape of lambda_6 with
            // separate lambda instances and its own trailing integers.
            OutlinedButton(lambda_9, {}, null, false, lambda_10, composer, 27702, 4)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
