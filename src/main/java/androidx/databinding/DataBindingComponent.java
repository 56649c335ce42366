package androidx.databinding;

/**
 * The app's binding component, which the data-binding runtime and the bindings name. It has no members:
 * every binding adapter of the app is a static (top-level) function.
 */
public interface DataBindingComponent {
}
