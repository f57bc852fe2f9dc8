package androidx.databinding;

/**
 * What the data-binding compiler would generate for an app without component-scoped binding
 * adapters: an empty interface the binding classes take.
 */
public interface DataBindingComponent {
}
