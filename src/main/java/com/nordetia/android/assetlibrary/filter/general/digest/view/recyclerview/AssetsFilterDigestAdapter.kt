/*
 * Shows a list of filter summary rows, one per Authors, Tags or Types entry, each using the
 * FilterSimpleItemView row layout. Lists submitted to the adapter are diffed by
 * AssetsFilterDigestItemCallback. A row whose subtitle changed arrives with an
 * AssetsFilterDigestChangePayload and gets a partial rebind; any other row gets a full bind of
 * title, subtitle and click listener. Clicks go through the three callback properties, which are
 * read at click time, so the owner may assign them after rows are bound.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import javax.inject.Inject

class AssetsFilterDigestAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: AssetsFilterDigestItemCallback
) : ListAdapter<AssetsFilterDigestUIData, SimpleItemViewHolder>(itemCallback) {

    /**
     * Invoked when an Authors row is tapped. Listeners call this property when clicked rather than
     * capturing its value, so replacing it also affects rows already bound; the defaults do
     * nothing.
     */
    var onClickAuthors: () -> Unit = {}
    var onClickTags: () -> Unit = {}
    var onClickTypes: () -> Unit = {}

    /**
     * The inflated root must be a FilterSimpleItemView, or the cast throws ClassCastException;
     * passing false leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemViewHolder {
        val view = inflator.inflate(
            R.layout.filter_simple_item_row_item,
            parent,
            false
        )

        return SimpleItemViewHolder(
            view as FilterSimpleItemView
        )
    }

    /**
     * Full bind: the when covers each of the three kinds, and each helper sets the title, the
     * subtitle and the click listener for that kind.
     */
    override fun onBindViewHolder(holder: SimpleItemViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is AssetsFilterDigestUIData.Authors -> bindAuthors(item, holder)
            is AssetsFilterDigestUIData.Tags -> bindTags(item, holder)
            is AssetsFilterDigestUIData.Types -> bindTypes(item, holder)
        }
    }

    override fun onBindViewHolder(
        holder: SimpleItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads come from getChangePayload, and several may be merged for one row; only the
        // first of each kind is applied, and the title is left as it is.
        if (payloads.isNotEmpty()) {
            // Partial rebind: only the subtitle and click listener change
            payloads.filterIsInstance<AssetsFilterDigestChangePayload.AuthorsData>().firstOrNull()
                ?.let {
                    holder.bindSubTitle(it.authorsData.subTitle)
                    holder.containerView.setOnClickListener { onClickAuthors() }
                }

            payloads.filterIsInstance<AssetsFilterDigestChangePayload.TagsData>().firstOrNull()
                ?.let {
                    holder.bindSubTitle(it.tagsData.subTitle)
                    holder.containerView.setOnClickListener { onClickTags() }
                }

            payloads.filterIsInstance<AssetsFilterDigestChangePayload.TypeData>().firstOrNull()
                ?.let {
                    holder.bindSubTitle(it.typesData.subTitle)
                    holder.containerView.setOnClickListener { onClickTypes() }
                }

            return
        }

        // An empty payload list means a full bind; the base implementation forwards to the
        // two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun bindAuthors(authors: AssetsFilterDigestUIData.Authors, holder: SimpleItemViewHolder) {
        holder.bindTitle(authors.title)
        holder.bindSubTitle(authors.subTitle)
        holder.containerView.setOnClickListener { onClickAuthors() }
    }

    private fun bindTags(tags: AssetsFilterDigestUIData.Tags, holder: SimpleItemViewHolder) {
        holder.bindTitle(tags.title)
        holder.bindSubTitle(tags.subTitle)
        holder.containerView.setOnClickListener { onClickTags() }
    }

    private fun bindTypes(types: AssetsFilterDigestUIData.Types, holder: SimpleItemViewHolder) {
        holder.bindTitle(types.title)
        holder.bindSubTitle(types.subTitle)
        holder.containerView.setOnClickListener { onClickTypes() }
    }
}
