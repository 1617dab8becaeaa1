package com.jalnelor.app.videoAds.workManager;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

/**
 * The factory HiltWorkerFactory looks up under UploadVideoWorker's class name.
 */
@AssistedFactory
public interface UploadVideoWorker_AssistedFactory extends WorkerAssistedFactory<UploadVideoWorker> {
}
