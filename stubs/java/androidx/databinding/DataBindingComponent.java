// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates for an app.
// The app's binding adapters are all static, so the component has no getters.
package androidx.databinding;

/** Holder of instance binding adapters; none are used here. */
public interface DataBindingComponent {
}
