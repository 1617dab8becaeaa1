/*
 * Builds BroadcastViewModel instances: get() reads a Context, a BroadcastManager and a
 * StreamRepository from the three providers and hands them, in that order, to newInstance, which
 * invokes the constructor.
 */
package com.jalnelor.stream.ui.broadcast;

import android.content.Context;

import com.jalnelor.stream.data.StreamRepository;
import com.jalnelor.stream.domain.BroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BroadcastViewModel_Factory implements Factory<BroadcastViewModel> {
  public Provider<Context> contextProvider;

  public Provider<BroadcastManager> managerProvider;

  public Provider<StreamRepository> repositoryProvider;

  /**
   * Every call queries all three providers again, so whether instances are shared depends on how
   * those providers are bound.
   */
  @Override
  public BroadcastViewModel get() {
    return newInstance(contextProvider.get(), managerProvider.get(), repositoryProvider.get());
  }

  public static BroadcastViewModel newInstance(Context context, BroadcastManager manager,
      StreamRepository repository) {
    return new BroadcastViewModel(context, manager, repository);
  }
}
