/*
 * Provides Api for dependency injection: create returns one shared factory held in a lazily loaded
 * holder class, and every get builds a new Api.
 */
package com.zendanix.dhs.http;

import dagger.internal.Factory;

public final class Api_Factory implements Factory<Api> {
  @Override
  public Api get() {
    return newInstance();
  }

  public static Api_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Api newInstance() {
    return new Api();
  }

  private static final class InstanceHolder {
    private static final Api_Factory INSTANCE = new Api_Factory();
  }
}
