/*
 * Abstract base for a binding that exposes one ConstraintLayout, handed in by subclasses and kept
 * in the public rootLayout field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    
    protected ConstraintLayoutBinding3(final Object o, final View view, final int n, final ConstraintLayout rootLayout) {
        super(o, view, n);
        this.rootLayout = rootLayout;
    }
}
