package com.lorsalia.nm.carsharing.components.fragments

/**
 * What an activity offers to the flow fragments it hosts; BaseFlowFragment picks it up on attach.
 */
interface IFragmentDelegate
