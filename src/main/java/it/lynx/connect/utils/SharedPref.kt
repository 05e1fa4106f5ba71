/*
 * Wraps one named preferences file in typed save, load and delete calls. Each call fetches the
 * file through the application context, so any Context may be passed without holding on to an
 * activity. Writes use apply, so they return before reaching disk, but later reads in the same
 * process already see them.
 */
package it.lynx.connect.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key/value storage of the app (tokens, saved choices), kept in one private SharedPreferences file
 * that survives restarts.
 */
object SharedPref {

    private const val PREFERENCES_NAME = "lynx_shared_preferences"

    private fun preferences(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Putting a null string removes the key, so later loads return their default.
     */
    fun saveVariable(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }

    fun saveVariable(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    fun saveVariable(context: Context, key: String, value: Long) {
        preferences(context).edit().putLong(key, value).apply()
    }

    fun loadStringVariable(context: Context, key: String, default: String? = null): String? =
        preferences(context).getString(key, default)

    fun loadIntVariable(context: Context, key: String, default: Int): Int =
        preferences(context).getInt(key, default)

    fun loadLongVariable(context: Context, key: String, default: Long = 0L): Long =
        preferences(context).getLong(key, default)

    fun deleteVariable(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
