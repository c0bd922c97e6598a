package store

import settings.AppSettings

/** Which stored profile is the current one. */
object ProfileStore {
    private const val KEY_PROFILE_ID = "profileId"

    fun id(): Long = AppSettings.publicStore[KEY_PROFILE_ID] ?: 0L

    /** Makes the profile with this id the current one. */
    fun setFlag(id: Long) = AppSettings.publicStore.put(KEY_PROFILE_ID, id)
}
