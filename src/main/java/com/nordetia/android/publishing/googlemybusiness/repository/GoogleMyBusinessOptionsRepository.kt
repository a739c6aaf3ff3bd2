/*
 * Holds the shared post options as observable LiveData next to a kept snapshot, previousOptions,
 * so that edits can be shown and then either kept or rolled back. setTempOptions changes only the
 * observed value, while save copies that value into the snapshot and discard restores the
 * snapshot. setOptions, postOptions and disposeSelections move both together, and a separate
 * validity flag starts true.
 */
package com.nordetia.android.publishing.googlemybusiness.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleMyBusinessOptionsRepository @Inject constructor() {

  val availablePostTypes = OptionsType.PostOptionsType.types
  val availableButtonTypes = OptionsType.ButtonOptionsType.types

  private val defaultOptions = GoogleMyBusinessOptions(OptionsType.PostOptionsType.Basic, OptionsType.ButtonOptionsType.None)
  private var previousOptions = defaultOptions

  public val options: LiveData<GoogleMyBusinessOptions> get() = _options
  private val _options = MutableLiveData(defaultOptions)

  public val hasValidOptions: LiveData<Boolean> get() = _hasValidOptions
  private val _hasValidOptions = MutableLiveData(true)

  fun setTempOptions(options: GoogleMyBusinessOptions) {
    _options.value = options
  }

  fun setOptions(options: GoogleMyBusinessOptions) {
    this.previousOptions = options
    _options.value = options
  }

  /**
   * postValue may be called from a background thread. The snapshot changes at once, but observers
   * see the new value only after it reaches the main thread.
   */
  fun postOptions(options: GoogleMyBusinessOptions) {
    this.previousOptions = options
    _options.postValue(options)
  }

  fun save() {
    _options.value?.let {
      this.previousOptions = it
    }
  }

  fun discard() {
    _options.value = previousOptions
  }

  fun setHasValidOptions(hasValidOptions: Boolean) {
    _hasValidOptions.value = hasValidOptions
  }

  fun disposeSelections() {
    previousOptions = defaultOptions
    _options.value = previousOptions
  }
}
