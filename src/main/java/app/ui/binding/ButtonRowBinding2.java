/*
 * Binds a layout whose root is a ConstraintLayout holding a text view, a button and an image view,
 * with no variables and no observed fields. The public constructor has mapBindings fill a
 * four-slot array. The private constructor hands slots 2, 3 and 1 to the superclass and keeps slot
 * 0 as the root. dirtyFlags holds the pending work: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonRowBinding2 extends TextButtonImageBinding {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray viewIdMap;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
	 */
	private long dirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	static {
		// Maps view ids to slots 1 to 3 of the array of length 4 built by mapBindings; slot 0 is
		// cast to the root layout.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362654, 1);
		viewIdMap.put(2131362309, 2);
		viewIdMap.put(2131362502, 3);
	}

	public ButtonRowBinding2(DataBindingComponent bindingComponent, View paramView) {
		this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 4, includedLayouts, viewIdMap));
	}

	private ButtonRowBinding2(DataBindingComponent bindingComponent, View paramView,
			Object[] paramArrayOfObject) {
		// The 0 tells the superclass that this binding observes no local fields, which is why
		// onFieldChange never marks anything dirty.
		super(bindingComponent, paramView, 0, (TextView) paramArrayOfObject[2],
				(Button) paramArrayOfObject[3], (ImageView) paramArrayOfObject[1]);
		this.rootLayout = (ConstraintLayout) paramArrayOfObject[0];
		this.rootLayout.setTag(null);
		setRootTag(paramView);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0)
				return false;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
		return false;
	}

	/**
	 * No variables are bound, so executeBindings only clears the flags; hasPendingBindings reports
	 * true until it runs.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
			return;
		}
	}
}
