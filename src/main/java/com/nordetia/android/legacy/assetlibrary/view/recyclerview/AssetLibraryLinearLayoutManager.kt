/*
 * Lays out asset library items in a vertical list, with predictive item animations turned off.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class AssetLibraryLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

  /**
   * Returning false makes RecyclerView skip the pre-layout pass that predictive animations rely
   * on.
   */
  override fun supportsPredictiveItemAnimations(): Boolean = false
}
