/*
 * Binds each feature flag item's name and activated value into a row inflated from
 * FeatureFlagItemBinding.
 */
package com.nordetia.android.legacy.featureflags

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.FeatureFlagItemBinding
import com.nordetia.mobile.commons.featureflags.FeatureFlagItem

class FeatureFlagItemAdapter: RecyclerView.Adapter<FeatureFlagItemAdapter.ViewHolder>() {

  /**
   * Replacing this list does not refresh the view, so the caller must notify the adapter
   * afterwards.
   */
  var items = listOf<FeatureFlagItem>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = FeatureFlagItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent, false
    )

    return ViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  class ViewHolder(val itemBinding: FeatureFlagItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(itemViewContent: FeatureFlagItem) {
      itemBinding.featureFlagName.text= itemViewContent.name
      // The activated value is shown as its toString text.
      itemBinding.featureFlagStatus.text = itemViewContent.activated.toString()
    }
  }
}
