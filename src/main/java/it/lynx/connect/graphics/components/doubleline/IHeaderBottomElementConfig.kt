package it.lynx.connect.graphics.components.doubleline

/**
 * Marker for the settings a bottom element of a DoubleLineComponent takes in initConfig.
 */
interface IHeaderBottomElementConfig
