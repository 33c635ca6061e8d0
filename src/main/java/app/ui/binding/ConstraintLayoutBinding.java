/*
 * Minimal abstract data binding base that keeps one ConstraintLayout reference and forwards the
 * component, root view and observable field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    protected ConstraintLayoutBinding(Object component, View root, int fieldCount,
                                      ConstraintLayout constraintLayout) {
        super(component, root, fieldCount);
        this.constraintLayout = constraintLayout;
    }
}
