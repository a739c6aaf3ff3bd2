package com.nordetia.mediapicker.di

import com.nordetia.mediapicker.repository.MediaPickerRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands MediaPicker.getRepository() the app-wide repository that the picker's view model uses.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MediaPickerEntryPoint {
    fun mediaPickerRepository(): MediaPickerRepository
}
