/*
 * Builds GlideImageLoader instances for a fragment, an activity, a view or a plain context, all
 * sharing the injected dispatchers and user repository. Each overload takes the Glide request
 * manager from its host. Fragments and activities use their own lifecycleScope, while views and
 * contexts need a scope from the caller. Every overload also passes a lambda that supplies the
 * Context when it is called.
 */
package com.nordetia.android.media.medialoader

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.media.medialoader.glide.GlideImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ImageLoaderFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository
) {
    fun from(fragment: Fragment): ImageLoader = GlideImageLoader(
        Glide.with(fragment),
        dispatchers,
        fragment.lifecycleScope,
        userRepository
    ) { fragment.requireContext() }

    fun from(activity: AppCompatActivity): ImageLoader = GlideImageLoader(
        Glide.with(activity),
        dispatchers,
        activity.lifecycleScope,
        userRepository
    ) { activity }

    fun from(view: View, coroutineScope: CoroutineScope): ImageLoader = GlideImageLoader(
        Glide.with(view),
        dispatchers,
        coroutineScope,
        userRepository
    ) { view.context }

    fun from(context: Context, coroutineScope: CoroutineScope): ImageLoader = GlideImageLoader(
        Glide.with(context),
        dispatchers,
        coroutineScope,
        userRepository
    ) { context }
}
