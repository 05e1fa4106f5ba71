/*
 * Hides the soft keyboard: the Fragment and Activity entry points each pick a view, and both route
 * to Context.hideKeyboard, which hides input for that view's window.
 */
package it.lynx.connect.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // With nothing focused, a new View is created so the call still has a view to pass on.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

// Same JVM signature as Activity.hideKeyboard(), hence the other JVM name.
@JvmName("hideActivityKeyboard")
fun hideKeyboard(activity: Activity) {
    activity.hideKeyboard()
}
