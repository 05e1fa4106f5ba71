/*
 * Declares a view model with no state or behavior of its own.
 */
package com.lorsalia.nm.carsharing.utils.warning_dialog

import androidx.lifecycle.ViewModel

class WarningDialogViewModel : ViewModel()
