/*
 * Holds the options being edited as observable state, beside a committed copy that edits fall back
 * to. Temporary changes touch only the observed value; save commits it, discard restores the
 * committed copy, and disposeSelections resets both to the defaults.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleMyBusinessOptionsRepository @Inject constructor() {
  private val availablePostTypes = OptionsType.PostOptionsType.types
  private val availableButtonTypes = OptionsType.ButtonOptionsType.types
  private val defaultOptions = GoogleMyBusinessOptions(
    postType = OptionsType.PostOptionsType.Basic,
    buttonType = OptionsType.ButtonOptionsType.None,
  )

  /**
   * Last committed options; discard restores these, so writes meant to survive a discard must
   * update this too.
   */
  private var previousOptions = defaultOptions
  private val _options = MutableLiveData(defaultOptions)

  private val options: LiveData<GoogleMyBusinessOptions> = _options
  private val _hasValidOptions = MutableLiveData(true)
  private val hasValidOptions: LiveData<Boolean> = _hasValidOptions

  fun getAvailablePostTypes() = availablePostTypes
  fun getAvailableButtonTypes() = availableButtonTypes
  fun getOptions(): LiveData<GoogleMyBusinessOptions> = options
  fun getHasValidOptions(): LiveData<Boolean> = hasValidOptions

  /**
   * Uses LiveData.setValue, so it must run on the main thread; nothing is committed.
   */
  fun setTempOptions(options: GoogleMyBusinessOptions) {
    _options.value = options
  }

  fun setOptions(options: GoogleMyBusinessOptions) {
    previousOptions = options
    _options.value = options
  }

  /**
   * Callable off the main thread; the committed copy changes at once, while observers get the
   * value only after postValue delivers it on the main thread.
   */
  fun postOptions(options: GoogleMyBusinessOptions) {
    previousOptions = options
    _options.postValue(options)
  }

  fun save() {
    _options.value?.let {
      previousOptions = it
    }
  }

  fun discard() {
    _options.value = previousOptions
  }

  /**
   * Only written from outside this class; starts as true.
   */
  fun setHasValidOptions(hasValidOptions: Boolean) {
    _hasValidOptions.value = hasValidOptions
  }

  fun disposeSelections() {
    previousOptions = defaultOptions
    _options.value = defaultOptions
  }
}
