// Stand-in for androidx.hilt.work.WorkerAssistedFactory (androidx.hilt:hilt-work), which no registry here serves.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Makes one worker class with its injected dependencies; a worker's @AssistedFactory extends it. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
