/*
 * Keeps a fixed set of composable lambdas as fields of one object, so each is built once and the
 * same instance is reused on every recomposition. lambda_1, lambda_2, lambda_4 and lambda_5 draw
 * placeholder header and content text. lambda_3 and lambda_6 place those pairs into a collapsed
 * CollapsibleSection with an empty button.
 */
package com.nordetia.android.ui.component.collapsiblesection

import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$CollapsibleSectionKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1831462471, false) { it: Composer, changed: Int ->
      if ((changed and 0xb) != 0x2 || !it.skipping) {
        Text__4IGK_g("header here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0x6, 0x0,
            0x1FFFE)
      } else {
        it.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(279228888, false) { it: Composer, changed: Int ->
      if ((changed and 0xb) != 0x2 || !it.skipping) {
        Text__4IGK_g("content here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0x6, 0x0,
            0x1FFFE)
      } else {
        it.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1695801275, false) { it: Composer, changed: Int ->
      if ((changed and 0xb) != 0x2 || !it.skipping) {
        // Arguments are positional. The section starts collapsed with a no-op button and a null
        // modifier, gets 0 in the spacing slot, and uses lambda_1 as title and lambda_2 as
        // content.
        CollapsibleSection(false, {}, null,
            0x0, lambda_1, lambda_2, it, 0x36036, 0xC)
      } else {
        it.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1580822314, false) { it: Composer, changed: Int ->
      if ((changed and 0xb) != 0x2 || !it.skipping) {
        Text__4IGK_g("header here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0x6, 0x0,
            0x1FFFE)
      } else {
        it.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1204123157, false) { it: Composer, changed: Int ->
      if ((changed and 0xb) != 0x2 || !it.skipping) {
        Text__4IGK_g("content here", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0x6, 0x0,
            0x1FFFE)
      } else {
        it.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1605633566, false) { it: Composer, changed: Int ->
      if ((changed and 0xb) != 0x2 || !it.skipping) {
        // This is the same layout as lambda_3, but with spacing set to 12 and its own title and
        // content lambdas.
        CollapsibleSection(initiallyExpanded = false, button = {}, modifier = null, spacing = 12, title = lambda_4, content = lambda_5,
            composer = it, changed = 0x36C36, defaultsChanged = 0x4)
      } else {
        it.skipToGroupEnd()
      }
    } as Function2<Composer, Int, Unit>
}
