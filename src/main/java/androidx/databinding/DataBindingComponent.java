package androidx.databinding;

/**
 * The data-binding component the bindings take; no binding adapter here is an instance method, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
