/*
 * Returns the user repository's answer on whether the hosting region is EU, as a suspend call run
 * on the io dispatcher.
 */
package com.nordetia.android.core.domain

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetIsHostingRegionEUUseCase @Inject constructor(
  private val userRepository: UserRepository,
  val dispatchers : CoroutineDispatchers
) {
  suspend operator fun invoke(): Boolean {
    // withContext suspends the caller until the repository returns, so a caller on the main thread
    // is not blocked.
    return withContext(dispatchers.io) {
      userRepository.getIsHostingRegionEU()
    }

  }
}
