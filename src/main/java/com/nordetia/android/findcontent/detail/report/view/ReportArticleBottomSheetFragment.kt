/*
 * Shows a bottom sheet where the user picks why an article is being reported. getInstance packs
 * the article, its subcategories and an optional analytics section into the fragment arguments.
 * onViewCreated reads them back, hands them to the view model and wires the option rows. Each of
 * the three options passes its choice to the view model and then dismisses the sheet. The
 * toolbar's end icon dismisses the sheet without reporting.
 */
package com.nordetia.android.findcontent.detail.report.view

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.detail.report.viewmodel.ReportArticleViewModel
import com.nordetia.android.findcontent.detail.report.viewmodel.ReportArticleViewModelImpl
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView

private const val EXTRA_DATA = "extra_data"

private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"

/**
 * Converted to pixels by UIUtils.getUnitInPixels before the footer spacing is added.
 */
private const val MAX_HEIGHT = 200f

class ReportArticleBottomSheetFragment : InjectableBottomSheetDialogFragment() {
    private val viewModel: ReportArticleViewModel by bindViewModel<ReportArticleViewModelImpl>()

    override val layoutResourceId: Int = R.layout.find_content_article_detail_report_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the parcel are absent, the fragment throws IllegalArgumentException
        // instead of showing an empty sheet.
        val extraData =
            arguments?.getParcelable<ReportArticleExtraData>(EXTRA_DATA)
                ?: throw IllegalArgumentException("Find Content - Article Detail Report Fragment: No article passed in as an argument extra to.")
        val article = extraData.article
        val subCategories = extraData.subCategories
        // getInstance stores null when no section is given, so both null and a missing key fall
        // back to "Find Content".
        val analyticsSection = arguments?.getString(EXTRA_KEY_ANALYTICS_SECTION) ?: "Find Content"
        setup(article, subCategories, analyticsSection)
    }

    override fun setupBottomSheetBehavior(view: View) {
        val viewGroupLayoutParams = view.layoutParams
        // The height is fixed to MAX_HEIGHT in pixels plus the footer spacing dimension, and this
        // replaces whatever height the layout params held.
        viewGroupLayoutParams.height =
            UIUtils.getUnitInPixels(activityContext, MAX_HEIGHT) +
                    view.resources.getDimension(R.dimen.list_spacing_footer).toInt()
    }

    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.apply {
            // Together these flags make a downward drag hide the sheet instead of stopping at a
            // collapsed peek state.
            skipCollapsed = true
            isHideable = true
        }
    }

    private fun setup(
        article: ArticleDTO,
        subCategories: List<SubCategoryDTO>,
        analyticsSection: String,
    ) {
        // The view model gets the article before any listener is attached, so every click reaches
        // a view model that is already set up.
        viewModel.setup(article, subCategories, analyticsSection)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilterToolbarItemView>(R.id.toolbar).apply {
            setEndIconClickListener { dismiss() }
        }
        requireView().findViewById<FilterSimpleItemView>(R.id.offensive_view).apply {
            // The choice reaches the view model before the sheet is dismissed.
            setOnClickListener {
                viewModel.onClickOffensive()
                dismiss()
            }
        }
        requireView().findViewById<FilterSimpleItemView>(R.id.filters_view).apply {
            setOnClickListener {
                viewModel.onClickDoesNotMatchFilters()
                dismiss()
            }
        }
        requireView().findViewById<FilterSimpleItemView>(R.id.spam_view).apply {
            setOnClickListener {
                viewModel.onClickSpam()
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "find_content_article_detail_report_fragment"

        @JvmStatic
        @JvmOverloads
        fun getInstance(
            article: ArticleDTO,
            subCategories: List<SubCategoryDTO>,
            analyticsSection: String? = null,
        ) =
            ReportArticleBottomSheetFragment().apply {
                // The article and its subcategories travel together in one Parcelable, and
                // analyticsSection may be null.
                arguments =
                    Bundle().apply {
                        putParcelable(EXTRA_DATA, ReportArticleExtraData(article, subCategories))
                        putString(EXTRA_KEY_ANALYTICS_SECTION, analyticsSection)
                    }
            }
    }
}
