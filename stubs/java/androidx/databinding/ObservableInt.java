// Stand-in for androidx.databinding.ObservableInt (databinding-runtime), which no registry here serves.
package androidx.databinding;

/** An int whose changes are told to its observers. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
