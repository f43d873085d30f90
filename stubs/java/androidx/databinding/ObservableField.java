// Stand-in for androidx.databinding.ObservableField (databinding-runtime), which no registry here serves.
package androidx.databinding;

import androidx.annotation.Nullable;

/** A value whose changes are told to its observers. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
