package com.lorsalia.nm.carsharing.components.fragments

/**
 * Marks the host activity a flow fragment talks to; BaseFlowFragment takes it as its delegate
 * when the activity implements this interface.
 */
interface IFragmentDelegate
