/*
 * Builds a GlideImageLoader bound to a Fragment, an Activity, a View or a Context. Every overload
 * passes the same injected OkHttpClient, dispatchers and UserRepository. Each one pairs a Glide
 * request manager taken from the host with a coroutine scope and a lambda that returns a Context.
 */
package com.nordetia.android.legacy.media.medialoader

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.medialoader.glide.GlideImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class ImageLoaderFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val okHttpClient: OkHttpClient
) {

    /**
     * The Fragment and Activity overloads use the host's lifecycleScope. The lambda calls
     * requireContext only when it is invoked, which throws IllegalStateException if the fragment
     * is detached at that moment.
     */
    fun from(fragment: Fragment): ImageLoader = GlideImageLoader(
        okHttpClient,
        Glide.with(fragment),
        dispatchers,
        fragment.lifecycleScope,
        userRepository
    )
    { fragment.requireContext() }

    fun from(activity: AppCompatActivity): ImageLoader = GlideImageLoader(
        okHttpClient,
        Glide.with(activity),
        dispatchers,
        activity.lifecycleScope,
        userRepository
    )
    { activity }

    /**
     * The caller supplies and owns the scope here, so the loader's coroutines live as long as that
     * scope.
     */
    fun from(view: View, coroutineScope: CoroutineScope): ImageLoader = GlideImageLoader(
        okHttpClient,
        Glide.with(view),
        dispatchers,
        coroutineScope,
        userRepository
    )
    { view.context }

    fun from(context: Context, coroutineScope: CoroutineScope): ImageLoader = GlideImageLoader(
        okHttpClient,
        Glide.with(context),
        dispatchers,
        coroutineScope,
        userRepository
    )
    { context }
}
