package com.lorsalia.nm.carsharing.components.floating

import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

data class CarSharingTypeItem(val type: CarSharingType, val selected: Boolean)
