package androidx.databinding;

/**
 * The app binds no custom adapters, so its binding component has no members.
 */
public interface DataBindingComponent {
}
