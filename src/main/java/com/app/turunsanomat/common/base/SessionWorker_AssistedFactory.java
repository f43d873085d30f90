package com.app.turunsanomat.common.base;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds a SessionWorker from WorkManager's Context and WorkerParameters; Dagger supplies the rest.
 */
@AssistedFactory
public interface SessionWorker_AssistedFactory extends WorkerAssistedFactory<SessionWorker> {
}
