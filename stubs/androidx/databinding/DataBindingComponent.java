// Stand-in for the data-binding runtime (androidx.databinding), written for this app's generated
// bindings: the component that carries instance binding adapters. The app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
