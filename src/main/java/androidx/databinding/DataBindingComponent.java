package androidx.databinding;

/**
 * What the Android build generates per app (one getter per class holding instance binding
 * adapters); this app has none.
 */
public interface DataBindingComponent {
}
