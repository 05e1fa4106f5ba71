package com.lorsalia.nm.carsharing.beans.v3

import com.lorsalia.nm.carsharing.R

/**
 * Why an electric car was left unplugged; value is the string resource shown for the reason.
 */
enum class UnpluggedReason(val value: Int) {
    NO_CONNECTOR_AVAILABLE(R.string.unplugged_reason_no_connector_available),
    CONNECTOR_OUT_OF_ORDER(R.string.unplugged_reason_connector_out_of_order),
    CABLE_NOT_AVAILABLE(R.string.unplugged_reason_cable_not_available)
}
