/*
 * Supplies MyServiceInterceptor through a Dagger Factory. One shared factory instance exists, and
 * each get call creates a new, stateless interceptor.
 */
package com.zenvanex.meembar.network;

import dagger.internal.Factory;

public final class MyServiceInterceptor_Factory implements Factory<MyServiceInterceptor> {
  private static final MyServiceInterceptor_Factory INSTANCE = new MyServiceInterceptor_Factory();

  @Override
  public MyServiceInterceptor get() {
    return new MyServiceInterceptor();
  }

  public static Factory<MyServiceInterceptor> create() {
    return INSTANCE;
  }
}
