/*
 * Abstract binding for a list screen that exposes a RecyclerView, its container, two buttons and
 * two text views as public final fields, plus five bindable values. Concrete subclasses store
 * those values and apply them through the abstract setters. The getters read back the stored
 * values; before any setter runs, the two flags read false and the title, message and state read
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.valdaria.ListState;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mVisible;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;
    @Bindable
    protected ListState mState;

    /**
     * The subclass supplies the views, and they stay fixed. localFieldCount tells the base class
     * how many observable fields the subclass watches.
     */
    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, ConstraintLayout container, Button primaryButton, Button secondaryButton, TextView headerText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setVisible(boolean visible);

    public abstract void setTitle(@Nullable String title);

    public abstract void setMessage(@Nullable String message);

    public abstract void setState(@Nullable ListState state);

    public boolean getLoading() {
        return mLoading;
    }
    public boolean getVisible() {
        return mVisible;
    }
    public String getTitle() {
        return mTitle;
    }
    public String getMessage() {
        return mMessage;
    }
    public ListState getState() {
        return mState;
    }
}
