package com.app.turunsanomat.common.base;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SessionWorker's factory into HiltWorkerFactory's map under the worker's class name, the
 * name WorkManager asks for.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SessionWorker.class
)
public interface SessionWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.app.turunsanomat.common.base.SessionWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SessionWorker_AssistedFactory factory);
}
