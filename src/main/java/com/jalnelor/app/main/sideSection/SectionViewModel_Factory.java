/*
 * Factory for SectionViewModel, which needs no dependencies; get and newInstance each return a new
 * instance, while InstanceHolder keeps one shared factory.
 */
package com.jalnelor.app.main.sideSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionViewModel_Factory implements Factory<SectionViewModel> {
  @Override
  public SectionViewModel get() {
    return newInstance();
  }

  public static SectionViewModel newInstance() {
    return new SectionViewModel();
  }

  /**
   * The nested holder class creates INSTANCE the first time the holder is used.
   */
  public static final class InstanceHolder {
    public static final SectionViewModel_Factory INSTANCE = new SectionViewModel_Factory();
  }
}
