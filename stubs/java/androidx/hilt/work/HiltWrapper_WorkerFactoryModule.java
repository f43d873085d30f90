// Stand-in for androidx.hilt.work.HiltWrapper_WorkerFactoryModule (androidx.hilt:hilt-work), which no registry
// here serves: the module that the app's component lists, binding the workers' factories into HiltWorkerFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

/** The map of worker factories (each worker's @Binds @IntoMap @StringKey adds one) and the factory over it. */
@Module
public abstract class HiltWrapper_WorkerFactoryModule {
    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();

    @Provides
    static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
