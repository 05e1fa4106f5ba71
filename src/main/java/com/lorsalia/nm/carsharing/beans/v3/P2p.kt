package com.lorsalia.nm.carsharing.beans.v3

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Peer-to-peer settings (table p2p).
 */
@Entity(tableName = "p2p")
data class P2p(
    @PrimaryKey
    var uid: Int,
    @Embedded(prefix = "p2pTariffs_")
    val p2pTariffs: P2pTariffs
) : Serializable

data class P2pTariffs(
    val percentRangeMin: Double,
    val percentRangeMax: Double
) : Serializable
