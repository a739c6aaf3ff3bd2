/*
 * Bottom sheet for reporting an article as offensive, as not matching filters, or as spam.
 * getInstance stores the article, its subcategories and an optional analytics section in the
 * fragment arguments. onViewCreated reads them back and sets up the view model before wiring the
 * clicks. Each report option calls its view model handler and then dismisses the sheet.
 */
package com.nordetia.android.legacy.findcontent.detail.report.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.nordetia.android.databinding.FindContentArticleDetailReportFragmentBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.detail.report.viewmodel.ReportArticleViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.parcelize.Parcelize

private const val EXTRA_DATA = "extra_data"
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"

@AndroidEntryPoint
internal class ReportArticleBottomSheetFragment : Hilt_ReportArticleBottomSheetFragment() {

    companion object {
        const val TAG = "find_content_article_detail_report_fragment"

        @JvmStatic
        @JvmOverloads
        fun getInstance(
            article: ArticleDTO,
            subCategories: List<SubCategoryDTO>,
            analyticsSection: String? = null,
        ) = ReportArticleBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    EXTRA_DATA,
                    ReportArticleExtraData(article, subCategories)
                )
                putString(EXTRA_KEY_ANALYTICS_SECTION, analyticsSection)
            }
        }
    }

    override val bottomSheetType: NectarBottomSheetDialogFragment.BottomSheetType =
        NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    private var _binding: FindContentArticleDetailReportFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<ReportArticleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FindContentArticleDetailReportFragmentBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or missing data fail at once with IllegalArgumentException, because
        // nothing can be reported without an article.
        val extraData = arguments?.getParcelable<ReportArticleExtraData>(EXTRA_DATA)
            ?: throw IllegalArgumentException(
                "Find Content - Article Detail Report Fragment: No article passed in " +
                        "as an argument extra to."
            )

        val (article, subCategories) = extraData
        // A null or absent section, including the getInstance default, becomes "Find Content".
        val analyticsSection = arguments?.getString(EXTRA_KEY_ANALYTICS_SECTION)
            ?: "Find Content"

        setup(article, subCategories, analyticsSection)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment instance
        // itself survives.
        _binding = null
    }

    private fun setup(
        article: ArticleDTO,
        subCategories: List<SubCategoryDTO>,
        analyticsSection: String,
    ) {
        // The view model is configured before the listeners are attached, so no click can reach it
        // unconfigured.
        viewModel.setup(article, subCategories, analyticsSection)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(binding) {
            toolbar.setEndIconClickListener { dismiss() }
            // Each option reports first and then dismisses, while the toolbar end icon only
            // dismisses without reporting.
            offensiveView.setOnClickListener {
                viewModel.onClickOffensive()
                dismiss()
            }
            filtersView.setOnClickListener {
                viewModel.onClickDoesNotMatchFilters()
                dismiss()
            }
            spamView.setOnClickListener {
                viewModel.onClickSpam()
                dismiss()
            }
        }
    }
}

@Parcelize
private data class ReportArticleExtraData(
    val article: ArticleDTO,
    val subCategories: List<SubCategoryDTO>
) : Parcelable
