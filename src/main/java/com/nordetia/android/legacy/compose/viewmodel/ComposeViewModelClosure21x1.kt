package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.compose.data.dto.ComposeAssetsData
import com.nordetia.android.legacy.compose.domain.TextData

internal class ComposeViewModelClosure21x1(
    private val composeViewModel: ComposeViewModel
) : suspend (List<ComposeAssetsData>?) -> Unit {

  override suspend fun invoke(assetList: List<ComposeAssetsData>?) {
    // A null list is ignored entirely: no media is inserted and the text is left as is.
    val assets = assetList ?: return
    val entities = composeViewModel.mediaFactory.fromComposeAssetData(assets)
    composeViewModel.publishingManager.composeRepository.insertMediaEntities(entities)

    var textData = composeViewModel.publishingManager.composeRepository.textData.value
    var text = textData?.text ?: ""
    val textBuilder = StringBuilder(text)
    // Text assets are appended to the current text, one per line.
    assets.filterIsInstance<ComposeAssetsData.TextAssetData>().forEach {
      // The separator goes only between pieces, so empty text plus "a" and "b" becomes "a\nb" with
      // no leading newline.
      if (textBuilder.isNotEmpty()) {
        textBuilder.append("\n")
      }
      textBuilder.append(it.assetText)
    }
    // With no text assets nothing is written; otherwise the text data is rebuilt with empty
    // lists and the cursor length at the end of the new text.
    if (textBuilder.toString().isNotEmpty() && textBuilder.toString() != text) {
      composeViewModel.publishingManager.composeRepository.setTextData(
          TextData(
              textBuilder.toString(),
              listOf(),
              listOf(),
              textBuilder.length,
              listOf()
          )
      )
    }
  }
}
