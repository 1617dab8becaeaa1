package com.jalnelor.app.videoAds.workManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries only Dagger annotations and declares no fields or methods.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadVideoWorker_Factory {
}
