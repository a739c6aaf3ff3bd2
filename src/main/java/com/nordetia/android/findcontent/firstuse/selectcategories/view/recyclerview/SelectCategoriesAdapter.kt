/*
 * Shows the first-use category picker as a list of header and category items, diffed by
 * SelectCategoriesItemCallback. getItemViewType maps a HeaderData item to TYPE_SIMPLE_TEXT and
 * every other item to TYPE_CATEGORY, and onCreateViewHolder inflates the matching layout. The full
 * bind fills the holder from its item. When DiffUtil sends a SelectCategoriesChangePayload, the
 * partial bind refreshes only the selection and the click target, leaving title and icon
 * untouched. Taps on a category row go to onClickCategory, which the owner assigns.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesUIData
import com.nordetia.android.findcontent.firstuse.view.recyclerview.HeaderViewHolder

import javax.inject.Inject

private const val TYPE_CATEGORY = 1
private const val TYPE_SIMPLE_TEXT = 0

class SelectCategoriesAdapter @Inject constructor(
  private val inflater: LayoutInflater,
  itemCallback: SelectCategoriesItemCallback
) :
  ListAdapter<SelectCategoriesUIData, RecyclerView.ViewHolder>(itemCallback) {

  /**
   * The default is a no-op, so taps made before the owner assigns a handler are ignored.
   */
  var onClickCategory: (CategoryDTO) -> Unit = {}

  override fun getItemViewType(position: Int): Int {
    return if (getItem(position) is SelectCategoriesUIData.HeaderData) {
      TYPE_SIMPLE_TEXT
    } else {
      TYPE_CATEGORY
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == TYPE_SIMPLE_TEXT) {
      val view = inflater.inflate(R.layout.find_content_first_use_header_text_view, parent, false)
      HeaderViewHolder(view)
    } else {
      val view = inflater.inflate(R.layout.find_content_first_use_category_view, parent, false)
      CategoryViewHolder(view)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemData = getItem(position)
    when (holder) {
      is HeaderViewHolder -> {
        // The item type is checked again, so an item that doesn't match its holder's type is left
        // unbound.
        if(itemData is SelectCategoriesUIData.HeaderData) {
          holder.setHeaderText(itemData.titleResId)
          holder.setDescriptionText(itemData.descriptionResId)
        }
      }
      is CategoryViewHolder -> {
        if (itemData is SelectCategoriesUIData.CategoryData) {
          holder.setTitle(itemData.category.name)
          holder.setIconResId(itemData.iconResId)
          // This runs after setTitle because setSelected styles the title text that is already in
          // the view.
          holder.setSelected(itemData.isSelected)
          // The listener captures this item's category, so it is set again on every bind,
          // including in the payload path below.
          holder.setOnClickListener(View.OnClickListener {
            onClickCategory(itemData.category)
          })
        }
      }
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    if (payloads.isEmpty()) {
      // With no payload, the base class falls through to the two-argument onBindViewHolder for a
      // full bind.
      super.onBindViewHolder(holder, position, payloads)
    } else {
      if (holder is CategoryViewHolder) {
        val payload =
          payloads.filterIsInstance<SelectCategoriesChangePayload>().firstOrNull()
        payload?.let { changePayload ->
          holder.setSelected(changePayload.categoryData.isSelected)
          // The listener is set again so that a tap reports the category from the newest item, not
          // the one captured at the last full bind.
          holder.setOnClickListener(View.OnClickListener {
            onClickCategory(changePayload.categoryData.category)
          })
        }
      }
    }
  }
}
