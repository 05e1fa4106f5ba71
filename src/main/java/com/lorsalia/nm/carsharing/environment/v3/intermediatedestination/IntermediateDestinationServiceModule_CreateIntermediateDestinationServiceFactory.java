/*
 * Adapts the module's provider method to Dagger's Factory. Both get and the static
 * createIntermediateDestinationService call the module again, so every request yields a new
 * service. A null from the module ends in a NullPointerException carrying the given message.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory implements Factory<IntermediateDestinationService> {
  private final IntermediateDestinationServiceModule module;

  public IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory(IntermediateDestinationServiceModule module) {
    this.module = module;
  }

  @Override
  public IntermediateDestinationService get() {
    return createIntermediateDestinationService(module);
  }

  /**
   * create only wraps the module; no service is built until get is called.
   */
  public static IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory create(IntermediateDestinationServiceModule module) {
    return new IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory(module);
  }

  public static IntermediateDestinationService createIntermediateDestinationService(IntermediateDestinationServiceModule instance) {
    return Preconditions.checkNotNull(instance.createIntermediateDestinationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
