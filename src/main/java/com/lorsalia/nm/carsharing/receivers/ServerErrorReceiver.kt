package com.lorsalia.nm.carsharing.receivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.sso.OAuthManager

import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.Utilities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Listens for "SERVER_ERROR_ACTION" while its activity is in front. An "invalid_token" code means
 * the session is over and signs the user out; any other code is shown in an error dialog, with the
 * text that resolve finds for the code, else the description sent with it.
 */
class ServerErrorReceiver(private val activity: Activity, private val resolve: (String) -> String?) : BroadcastReceiver() {

    companion object {
        /**
         * Forgets the session and the cached account data, then restarts the app from its launch
         * screen, which leads to the sign-in.
         */
        fun doLogOut(activity: Activity) {
            // The tokens are removed before the restart. Only the table wipe below runs in the
            // background.
            OAuthManager.deleteAuthState(activity)
            Utilities.deleteToken(activity)
            Utilities.deleteBluetoothToken(activity)
            val database = AppDatabase.getInstance(activity)
            // Runs in GlobalScope so it outlives this activity, which is finished below. The new
            // task may start before the tables are empty.
            GlobalScope.launch(Dispatchers.IO) { database.clearAllTables() }
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                // CLEAR_TASK with NEW_TASK drops every activity of the task, so Back cannot return
                // to signed-in screens.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(it)
            }
            // Runs even when no launch intent is found, which leaves the app with no screen.
            activity.finish()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A broadcast with no code is ignored.
        val code = intent?.getStringExtra("SERVER_ERROR_CODE") ?: return
        if (code == "invalid_token") {
            doLogOut(activity)
            return
        }
        // If neither resolve nor the description gives text, the raw code is shown. An activity
        // that is not a FragmentActivity shows nothing.
        val message = resolve(code) ?: intent.getStringExtra("SERVER_ERROR_DESCRIPTION") ?: code
        (activity as? FragmentActivity)?.let { ErrorDialog(message, 0).show(it.supportFragmentManager) }
    }
}
