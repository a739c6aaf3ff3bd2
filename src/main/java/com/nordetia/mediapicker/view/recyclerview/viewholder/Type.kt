/*
 * Tells a SystemItemViewHolder which action cell it holds: camera or video.
 */
package com.nordetia.mediapicker.view.recyclerview.viewholder

enum class Type {
  CAMERA,
  VIDEO
}
