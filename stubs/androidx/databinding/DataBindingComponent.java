// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served).
package androidx.databinding;

/** Holder of instance binding adapters; this app has none, so it is empty. */
public interface DataBindingComponent {
}
