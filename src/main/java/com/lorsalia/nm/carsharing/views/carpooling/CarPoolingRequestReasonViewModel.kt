/*
 * Builds the car-pooling refusal reasons as a key-to-label map from two parallel string-array
 * resources. It also holds the key the user selected, which the activity sets and then returns to
 * its caller.
 */
package com.lorsalia.nm.carsharing.views.carpooling

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import javax.inject.Inject

class CarPoolingRequestReasonViewModel : ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    lateinit var carPoolingRefuseReasonsMap: MutableMap<String,String>
    private lateinit var carPoolingRefuseReasonsLabelList: Array<String>
    private lateinit var carPoolingRefuseReasonsKeyList: Array<String>
    private val _appDictionaryOutput = MutableLiveData<AppDictionaryOutput>()


    /**
     * Reading this before any selection throws UninitializedPropertyAccessException.
     */
    lateinit var selectedReason: String

    fun appDictionaryOutput(): LiveData<AppDictionaryOutput> {
        return _appDictionaryOutput
    }

    fun getCarPoolingRefuseReasonsFromDb(activity: Activity): MutableMap<String,String>{
        carPoolingRefuseReasonsKeyList = activity.resources.getStringArray(R.array.car_pooling_refuse_reasons_key)
        carPoolingRefuseReasonsLabelList = activity.resources.getStringArray(R.array.car_pooling_refuse_reasons_label)
        // A LinkedHashMap keeps the resource order for display. A duplicate key replaces the
        // earlier label but keeps that entry's first position.
        carPoolingRefuseReasonsMap = LinkedHashMap()
        // The loop runs over the key array's indices, so the label array must be at least as long.
        // For example, three keys and two labels throw at i = 2.
        for (i in carPoolingRefuseReasonsKeyList.indices) {
            carPoolingRefuseReasonsMap[carPoolingRefuseReasonsKeyList[i]] = carPoolingRefuseReasonsLabelList[i]
        }
        return carPoolingRefuseReasonsMap
    }

}
