/*
 * Shows feature flags in a RecyclerView. The item count comes from the items list, each row is
 * inflated from feature_flag_item, and each bind writes a flag's name and activated value into two
 * TextViews.
 */
package com.nordetia.android.featureflags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.mobile.commons.featureflags.FeatureFlagItem

class FeatureFlagItemAdapter() :
  RecyclerView.Adapter<FeatureFlagItemAdapter.ViewHolder>() {
  /**
   * Assigning a new list does not notify the adapter, so the caller must call a notify method
   * afterwards, as FeatureFlagsActivity.present does.
   */
  var items: List<FeatureFlagItem> = listOf()
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view: View = LayoutInflater.from(parent.context)
      .inflate(R.layout.feature_flag_item, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val featureFlagItem = items[position]
    holder.bind(featureFlagItem)
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(itemViewContent: FeatureFlagItem) {
      // Both TextViews are looked up again on every bind rather than kept in the holder.
      val featureFlagName = itemView.findViewById<TextView>(R.id.feature_flag_name)
      featureFlagName.text = itemViewContent.name
      val featureFlagStatus = itemView.findViewById<TextView>(R.id.feature_flag_status)
      featureFlagStatus.text = itemViewContent.activated.toString()
    }
  }
}
