/*
 * Hands Dagger a JavaNetCookieJar built by createCookieJar on the shared ApolloClientModule
 * instance; the factory has no dependencies or state, so it needs no providers.
 */
package com.jalnelor.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.JavaNetCookieJar;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloClientModule_GetCookiesJarFactory implements Factory<JavaNetCookieJar> {
  @Override
  public JavaNetCookieJar get() {
    return getCookiesJar();
  }

  public static JavaNetCookieJar getCookiesJar() {
    // A null result from the module method throws a NullPointerException here rather than reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ApolloClientModule.INSTANCE.createCookieJar());
  }

  public static final class InstanceHolder {
    public static final ApolloClientModule_GetCookiesJarFactory INSTANCE = new ApolloClientModule_GetCookiesJarFactory();
  }
}
