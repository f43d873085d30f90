// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime), which no registry here serves.
package androidx.databinding;

/** A boolean whose changes are told to its observers. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
