/*
 * Builds LocalUserHelper instances for injection. create returns one shared factory, since the
 * factory holds no state. get, provideInstance and newLocalUserHelper each build a new helper on
 * every call.
 */
package com.norvavel.develop.transport.data.local;

import dagger.internal.Factory;

public final class LocalUserHelper_Factory implements Factory<LocalUserHelper> {
  private static final LocalUserHelper_Factory INSTANCE = new LocalUserHelper_Factory();

  @Override
  public LocalUserHelper get() {
    return provideInstance();
  }

  public static LocalUserHelper provideInstance() {
    return new LocalUserHelper();
  }

  public static LocalUserHelper_Factory create() {
    return INSTANCE;
  }

  public static LocalUserHelper newLocalUserHelper() {
    return new LocalUserHelper();
  }
}
