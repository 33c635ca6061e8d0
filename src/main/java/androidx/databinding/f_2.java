package androidx.databinding;

/** The name some binding classes use for DataBindingComponent; every DataBindingComponent is one. */
public interface f_2 {
}
