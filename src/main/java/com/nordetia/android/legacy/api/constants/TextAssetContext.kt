/*
 * Distinguishes two contexts for text assets: REPLIES and COMPOSE.
 */
package com.nordetia.android.legacy.api.constants

enum class TextAssetContext {
  REPLIES,
  COMPOSE
}
