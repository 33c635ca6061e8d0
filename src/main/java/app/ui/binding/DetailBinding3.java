/*
 * Abstract base binding that holds two image views and a text view, fixed at construction, plus
 * title and subtitle strings. Subclasses set the strings through the abstract setters, and the
 * getters return the stored values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding3 extends ViewDataBinding{

	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final TextView label;
	protected String subtitle;
	protected String title;

	/**
	 * paramInt goes to the superclass as the count of observed local fields.
	 */
	protected DetailBinding3(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView) {
		super(paramObject, paramView, paramInt);
		this.leftIcon = paramImageView1;
		this.rightIcon = paramImageView2;
		this.label = paramTextView;
	}

	public abstract void setSubtitle(String paramString);

	public abstract void setTitle(String paramString);

    public String getSubtitle() {
        return subtitle;
    }
    public String getTitle() {
        return title;
    }
}
