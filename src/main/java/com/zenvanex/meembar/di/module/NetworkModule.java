/*
 * A Dagger module with no provider methods, so it adds no bindings.
 */
package com.zenvanex.meembar.di.module;

import dagger.Module;

@Module
public class NetworkModule {

}
