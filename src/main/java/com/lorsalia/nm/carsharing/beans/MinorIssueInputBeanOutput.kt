package com.lorsalia.nm.carsharing.beans

/**
 * The server's answer to a minor issue report.
 */
data class MinorIssueInputBeanOutput(
    val id: Long?
)
