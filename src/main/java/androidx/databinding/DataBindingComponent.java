package androidx.databinding;

/**
 * Stands in for the interface the data binding compiler generates in every app. The app's bindings
 * call no getters on it (there are no instance binding adapters), so it declares none. It extends
 * f_2, the app's own name for it in a few binding classes.
 */
public interface DataBindingComponent extends f_2 {
}
