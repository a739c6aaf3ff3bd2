/*
 * Carries an article and its subcategories across process boundaries as a single intent extra.
 * writeToParcel writes the article, then the subcategory count, then each subcategory, and
 * createFromParcel reads them back in exactly that order, so the two must change together.
 */
package com.nordetia.android.legacy.findcontent.detail.view

import android.os.Parcel
import android.os.Parcelable

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

internal data class ArticleDetailExtraData(
    val article: ArticleDTO,
    val subCategories: List<SubCategoryDTO>
) : Parcelable {
    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        article.writeToParcel(parcel, 0)
        // The count prefix tells the reader how many entries follow. For example, three
        // subcategories are written as the int 3 followed by three entries, and an empty list is
        // written as just 0.
        writeInt(subCategories.size)
        subCategories.forEach { subCategory ->
            subCategory.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleDetailExtraData> =
            object : Parcelable.Creator<ArticleDetailExtraData> {

                override fun createFromParcel(source: Parcel): ArticleDetailExtraData {
                    val articleDTO = ArticleDTO.CREATOR.createFromParcel(source)
                    val subCategoriesLength = source.readInt()
                    // Pre-sized to the read count; a count of 0 yields an empty list.
                    val subCategories = ArrayList<SubCategoryDTO>(subCategoriesLength).apply {
                        repeat (subCategoriesLength) {
                            // Each entry is read from the parcel's current position, so the
                            // entries come back in the order they were written.
                            add(parcelableCreator<SubCategoryDTO>().createFromParcel(source))
                        }
                    }
                    return ArticleDetailExtraData(articleDTO, subCategories)
                }

                // Required by Parcelable.Creator; it returns an array of nulls of the requested
                // length.
                override fun newArray(size: Int): Array<ArticleDetailExtraData?> = arrayOfNulls(size)
            }
    }
}
