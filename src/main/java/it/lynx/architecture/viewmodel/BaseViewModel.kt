/*
 * Forwards every value of a source LiveData into a MediatorLiveData owned by a view model.
 */
package it.lynx.architecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

fun <R> ViewModel.bindObserver(
    target: MediatorLiveData<R>?,
    source: LiveData<R>
) {
    // A null target makes the call do nothing.
    target?.apply {
        addSource(source) {
            // postValue lets the value be set from any thread, but only the last of several quick
            // posts may be delivered.
            postValue(it)
        }
    }
}

/**
 * Same as [ViewModel.bindObserver], with the view model passed first.
 */
@JvmName("bindObserverOf")
fun <R> bindObserver(
    viewModel: ViewModel,
    target: MediatorLiveData<R>?,
    source: LiveData<R>
) = viewModel.bindObserver(target, source)
