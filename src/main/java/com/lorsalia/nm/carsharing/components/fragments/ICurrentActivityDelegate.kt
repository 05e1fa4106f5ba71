package com.lorsalia.nm.carsharing.components.fragments

interface ICurrentActivityDelegate {
    fun refreshCurrentActivity()
}
