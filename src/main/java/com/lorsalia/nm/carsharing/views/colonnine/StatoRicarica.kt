package com.lorsalia.nm.carsharing.views.colonnine

/**
 * Whether the charging screens start a charge or stop one.
 */
enum class StatoRicarica {
    /**
     * Only two values, so a when expression over it needs no else branch.
     */
    START,
    STOP
}
