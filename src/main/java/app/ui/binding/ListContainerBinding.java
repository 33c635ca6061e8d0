/*
 * Holds typed references to a header and a footer LinearLayout, a close button, a RecyclerView and
 * an action button, each assigned once in the constructor. The class declares no variables and no
 * inflate method, so instances come only through a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

    // views
    public final LinearLayout headerLayout;
    public final ImageButton closeButton;
    public final LinearLayout footerLayout;
    public final RecyclerView list;
    public final Button actionButton;

    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout headerLayout, ImageButton closeButton, LinearLayout footerLayout
        , RecyclerView list, Button actionButton) {
        // Passes the observable field count up to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.footerLayout = footerLayout;
        this.list = list;
        this.actionButton = actionButton;
    }
}
