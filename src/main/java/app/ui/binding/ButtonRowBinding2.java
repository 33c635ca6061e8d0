package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

public class ButtonRowBinding2 extends TextButtonImageBinding {
	private static final r_2.i_2 includedLayouts = null;
	private static final SparseIntArray viewIdMap;
	private long dirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	static {
		// Maps view ids to slots 1 to 3 of the array of length 4 built by h0; slot 0 is cast to
		// the root layout.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362654, 1);
		viewIdMap.put(2131362309, 2);
		viewIdMap.put(2131362502, 3);
	}

	public ButtonRowBinding2(DataBindingComponent bindingComponent, View paramView) {
		this(bindingComponent, paramView, r_2.h0(bindingComponent, paramView, 4, includedLayouts, viewIdMap));
	}

	private ButtonRowBinding2(DataBindingComponent bindingComponent, View paramView,
			Object[] paramArrayOfObject) {
		super(bindingComponent, paramView, 0, (TextView) paramArrayOfObject[2],
				(Button) paramArrayOfObject[3], (ImageView) paramArrayOfObject[1]);
		this.rootLayout = (ConstraintLayout) paramArrayOfObject[0];
		this.rootLayout.setTag(null);
		r0(paramView);
		e0();
	}

	@Override
	public boolean c0() {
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

	/**
	 * Resets the flags to 1, the only bit this class uses.
	 */
	@Override
	public void e0() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		m0();
	}

	@Override
	protected boolean i0(int paramInt, Object paramObject, int paramInt2) {
		return false;
	}

	/**
	 * No variables are bound, so l only clears the flags; c0 reports true until it runs.
	 */
	@Override
	protected void l() {
		synchronized (this) {
			dirtyFlags = 0;
			return;
		}
	}
}
