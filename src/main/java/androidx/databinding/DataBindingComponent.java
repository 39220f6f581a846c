package androidx.databinding;

/**
 * What the data-binding compiler generates for an app with no binding adapters of its own: an empty
 * component interface that the generated bindings take.
 */
public interface DataBindingComponent {
}
