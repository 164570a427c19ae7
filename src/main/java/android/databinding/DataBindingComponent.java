package android.databinding;

/**
 * The interface the data-binding compiler generates per app. No binding in this app
 * uses a binding adapter of its own, so it declares no getters.
 */
public interface DataBindingComponent {
}
