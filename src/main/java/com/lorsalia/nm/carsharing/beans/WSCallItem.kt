package com.lorsalia.nm.carsharing.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorsalia.nm.carsharing.services.NoNetworkService

/**
 * A call kept for when the network is back (table ws_call): which call and its payload as JSON.
 */
@Entity(tableName = "ws_call")
data class WSCallItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val wsCall: NoNetworkService.WSCall,
    val dataInput: String
)
