/*
 * Dagger-annotated factory class with no members, so it builds nothing and exposes no methods.
 */
package com.jalnelor.app.workManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoDownloadWorker_Factory {
}
