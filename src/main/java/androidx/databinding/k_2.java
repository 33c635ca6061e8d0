package androidx.databinding;

/** The app's name for ObservableArrayList. */
public class k_2<T> extends ObservableArrayList<T> {
}
