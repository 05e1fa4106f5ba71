package it.lynx.environment

/**
 * Marker of the Retrofit API interfaces of an environment: an [EnvironmentService] builds them
 * against the environment's base URL, so their paths are relative to it.
 */
interface IEnvironmentService
