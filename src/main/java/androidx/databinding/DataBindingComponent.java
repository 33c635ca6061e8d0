package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates in every app. The app's bindings
 * call no getters on it (there are no instance binding adapters), so it declares none.
 */
public interface DataBindingComponent {
}
