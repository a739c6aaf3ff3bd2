/*
 * Starts one Firebase Remote Config fetch-and-activate when the singleton is built, and
 * republishes six flags as read-only state flows. Each flow starts at false or an empty list and
 * is filled only if that fetch succeeds. The public getters read their key on demand through the
 * private read pair. That pair maps the requested class to a Remote Config accessor or, for any
 * other class, parses the key's string value as JSON with Gson. Callers can collect the flows for
 * updates after the fetch, or call the getters for the value Remote Config holds at call time.
 */
package com.nordetia.android.core.featureflags.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.nordetia.android.core.featureflags.data.RemoteConfigKey.FULLSTORY_ENABLED_CUSTOMER_IDS
import com.nordetia.android.core.featureflags.data.RemoteConfigKey.FULLSTORY_FORBIDDEN_CUSTOMER_IDS
import com.nordetia.android.core.featureflags.data.RemoteConfigKey.FULLSTORY_MAIN
import com.nordetia.android.core.featureflags.data.RemoteConfigKey.FULLSTORY_THROTTLE
import com.nordetia.android.core.featureflags.data.RemoteConfigKey.FUNHOUSE_USER_IDS
import com.nordetia.android.core.featureflags.data.RemoteConfigKey.IN_APP_FEEDBACK_PROMPT
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class RemoteConfigManager
@Inject
constructor(private var remoteConfig: FirebaseRemoteConfig) : RemoteConfigurationSpecs {

    // Each private MutableStateFlow is written only by the init listener; the public asStateFlow
    // view keeps collectors from writing.
    private val _fullStoryMainFlow = MutableStateFlow(false)
    val fullStoryMainFlow: StateFlow<Boolean> = _fullStoryMainFlow.asStateFlow()

    private val _fullStoryThrottleFlow = MutableStateFlow(false)
    val fullStoryThrottleFlow: StateFlow<Boolean> = _fullStoryThrottleFlow.asStateFlow()

    // The list flows start empty, so a collector sees no IDs until a successful fetch replaces the
    // value.
    private val _fullStoryForbiddenCustomerIdFlow = MutableStateFlow(emptyList<Int>())
    val fullStoryForbiddenCustomerIdFlow: StateFlow<List<Int>> =
        _fullStoryForbiddenCustomerIdFlow.asStateFlow()

    private val _fullStoryEnabledCustomerIdFlow = MutableStateFlow(emptyList<Int>())
    val fullStoryEnabledCustomerIdFlow: StateFlow<List<Int>> =
        _fullStoryEnabledCustomerIdFlow.asStateFlow()

    private val _funhouseUserIdsFlow = MutableStateFlow(emptyList<Int>())
    val funhouseUserIdsFlow: StateFlow<List<Int>> = _funhouseUserIdsFlow.asStateFlow()

    private val _feedbackPromptEnabledFlow = MutableStateFlow(false)
    val feedbackPromptEnabledFlow: StateFlow<Boolean> = _feedbackPromptEnabledFlow.asStateFlow()

    private val gson = Gson()

    // fetchAndActivate completes asynchronously, so collectors first receive the defaults. A
    // failed fetch only logs, and nothing here tries again.
    init {
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Timber.d("Fetch Remote Flags Success!")
                    // Each getter call reads the value just activated, so the order of these
                    // assignments does not matter.
                    _fullStoryMainFlow.value = this.getFullstoryMain()
                    _fullStoryThrottleFlow.value = getFullstoryThrottle()
                    _fullStoryForbiddenCustomerIdFlow.value = getFullstoryForbiddenCustomerIds()
                    _fullStoryEnabledCustomerIdFlow.value = getFullstoryEnabledCustomerIds()
                    _feedbackPromptEnabledFlow.value = getFeedbackPromptEnabled()
                    _funhouseUserIdsFlow.value = getFunhouseUserIds()
                } else Timber.e("Remote Flags Fetch Failed!")
            }
    }

    override fun getFullstoryMain(): Boolean = read(FULLSTORY_MAIN) ?: false

    override fun getFullstoryThrottle(): Boolean = read(FULLSTORY_THROTTLE) ?: false

    // T is erased to List, so Gson builds its default untyped list, whose JSON numbers are
    // Doubles. toInt truncates, so "[12, 3.9]" becomes [12, 3]. A blank value or invalid JSON
    // gives null, and so an empty list.
    override fun getFullstoryForbiddenCustomerIds(): List<Int> =
        read<List<Double>>(FULLSTORY_FORBIDDEN_CUSTOMER_IDS)?.map { it.toInt() } ?: emptyList()

    override fun getFullstoryEnabledCustomerIds(): List<Int> =
        read<List<Double>>(FULLSTORY_ENABLED_CUSTOMER_IDS)?.map { it.toInt() } ?: emptyList()

    override fun getFeedbackPromptEnabled(): Boolean = read(IN_APP_FEEDBACK_PROMPT) ?: false

    // Declared as List<Number>, but the elements still arrive through the same untyped Gson list
    // as in the two getters above.
    override fun getFunhouseUserIds(): List<Int> =
        read<List<Number>>(FUNHOUSE_USER_IDS)?.map { it.toInt() } ?: emptyList()

    // Passes T's class so callers can write read<Type>(key) and let the type decide the branch.
    private inline fun <reified T> read(param: RemoteConfigKey): T? = read(param, T::class.java)
    // Returns null for the unmatched JSON case so each getter can supply its own default with the
    // elvis operator.
    private fun <T> read(configKey: RemoteConfigKey, returnType: Class<T>): T? =
        when (returnType) {
            String::class.java -> remoteConfig.getString(configKey.key)
            Boolean::class.java -> remoteConfig.getBoolean(configKey.key)
            Long::class.java -> remoteConfig.getLong(configKey.key)
            // The Long is narrowed with toInt, which keeps only its low 32 bits when the value is
            // out of range.
            Int::class.java -> remoteConfig.getLong(configKey.key).toInt()
            Double::class.java -> remoteConfig.getDouble(configKey.key)
            Float::class.java -> remoteConfig.getDouble(configKey.key).toFloat()
            else ->
                remoteConfig.getString(configKey.key).let {
                    // A blank string is treated as unset, and jsonToObjectOrNull turns malformed
                    // JSON into null instead of throwing.
                    if (it.isNotBlank()) gson.jsonToObjectOrNull(it, returnType) else null
                }
        }
            as T?
}
