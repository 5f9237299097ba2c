package androidx.databinding;

/** The binding component type (normally generated); the app declares no binding adapters. */
public interface DataBindingComponent {
}
