/*
 * Binds an OTP verification layout: the close image gets a click listener that forwards to a
 * dialog fragment, and the title text shows two strings read from a preferences object.
 * setViewModel sets bit 1, setOtpState sets bit 4 and invalidateAll sets bit 8. executeBindings
 * takes and clears the mask, then rebuilds the listener under mask 9 and the title under mask 12.
 * Nothing is observed, so only these calls start a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.AppPreferences;
import barcode.BarcodeDialogFragment;
import com.chaos.view.PinView;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.OtpTimerButton;

public class OtpVerificationBinding2 extends OtpVerificationBinding {
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray viewIdMap;
	/**
	 * Created on first need and rebound to each new fragment, so one listener instance serves
	 * every pass.
	 */
	private OtpClickHandler clickHandler;
	/**
	 * All bits are set until the constructor's invalidateAll replaces the mask with 8.
	 */
	private long dirtyFlags = -1L;
	private final NestedScrollView scrollRoot;

	static {
		// Slots 3 to 17 come from this map; slots 0 to 2 are the views whose tags are cleared
		// below, and 18 matches the count passed to mapBindings.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131362001, 3);
		viewIdMap.put(2131362195, 4);
		viewIdMap.put(R.id.fourthText, 5);
		viewIdMap.put(R.id.pinView, 6);
		viewIdMap.put(R.id.timerButton, 7);
		viewIdMap.put(2131363408, 8);
		viewIdMap.put(R.id.firstText, 9);
		viewIdMap.put(2131361998, 10);
		viewIdMap.put(2131362002, 11);
		viewIdMap.put(2131362003, 12);
		viewIdMap.put(2131363417, 13);
		viewIdMap.put(R.id.composeView, 14);
		viewIdMap.put(2131362004, 15);
		viewIdMap.put(R.id.infoImage, 16);
		viewIdMap.put(2131363785, 17);
	}

	public OtpVerificationBinding2(DataBindingComponent bindingComponent, View paramView) {
		this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 18, includedLayouts, viewIdMap));
	}

	private OtpVerificationBinding2(DataBindingComponent bindingComponent, View paramView,
			Object[] paramArrayOfObject) {
		// The 0 says no local fields are observed, which matches onFieldChange returning false.
		super(bindingComponent, paramView, 0, (TextView) paramArrayOfObject[10],
				(ImageView) paramArrayOfObject[1], (ConstraintLayout) paramArrayOfObject[3],
				(ImageView) paramArrayOfObject[11], (Space) paramArrayOfObject[12],
				(CardView) paramArrayOfObject[15], (AppCompatImageView) paramArrayOfObject[16],
				(TextView) paramArrayOfObject[9], (TextView) paramArrayOfObject[2],
				(TextView) paramArrayOfObject[4], (TextView) paramArrayOfObject[5],
				(OtpTimerButton) paramArrayOfObject[7], (PinView) paramArrayOfObject[6],
				(View) paramArrayOfObject[8], (View) paramArrayOfObject[13],
				(TextView) paramArrayOfObject[17], (ComposeView) paramArrayOfObject[14]);
		this.closeImage.setTag(null);
		this.titleText.setTag(null);
		this.scrollRoot = (NestedScrollView) paramArrayOfObject[0];
		this.scrollRoot.setTag(null);
		setRootTag(paramView);
		invalidateAll();
	}

	@Override
	public void setPinLength(int paramInt) {
		// Stores the length without setting a dirty bit or requesting a rebind, so this call alone
		// never starts a pass.
		this.pinLength = paramInt;
	}

	@Override
	public void setOtpState(AppPreferences paramAppPreferences) {
		this.otpState = paramAppPreferences;
		synchronized (this) {
			// Bit 4 falls only in mask 12, which rebuilds the title; 107 is the id that
			// setVariable routes here.
			this.dirtyFlags |= 4L;
		}
		notifyPropertyChanged(107);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0)
				return false;
		}
		return true;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids 107 and 40 reach the two setters, and any other id returns false. A value of the
		// wrong type throws ClassCastException.
		if (107 == variableId) {
			setOtpState((AppPreferences) variable);
		}
		else if (40 == variableId) {
			setViewModel((BarcodeDialogFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt2) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long l1 = 0L;
		synchronized (this) {
			// Reading and zeroing the mask in one locked step means bits set by a setter after
			// this point stay in dirtyFlags for the next pass.
			l1 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		BarcodeDialogFragment localBarcodeDialogFragment = this.viewModel;
		AppPreferences localAppPreferences = this.otpState;
		OtpClickHandler localOtpClickHandler = null;
		// Mask 9 is bit 1 or 8. A null fragment leaves the listener null, so the close image loses
		// its click handler.
		if ((l1 & 0x9) != 0L) {
			if (localBarcodeDialogFragment != null) {
				if (this.clickHandler == null) {
					this.clickHandler = new OtpClickHandler();
				}
				localOtpClickHandler = this.clickHandler
						.bind(localBarcodeDialogFragment);
			} else {
				localOtpClickHandler = null;
			}
		}
		String pin = null;
		String otp = null;
		boolean flg = false;
		
		if ((l1 & 0xC) != 0L) {
			// A null preferences object leaves both strings null.
			if (localAppPreferences != null) {
				pin = localAppPreferences.getAcuvueIdCode();
				otp = localAppPreferences.getAcuvueId();
			}
			
			flg = pin == null;
			if((l1 & 0xC) != 0L)
				l1 |=(flg)?32L : 16L;

		}
		String str2 = null;
        // The code is appended only when present. For example, getAcuvueId "ABC" with code "123"
        // gives "ABC123", and a null code gives "ABC".
        if((12L & l1) != 0L)
        	str2 = otp + (flg? "" : pin);
        
		if ((l1 & 0x9L) != 0L)
			this.closeImage.setOnClickListener(localOtpClickHandler);
		
		if ((l1 & 0xCL) != 0L)
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str2);
	}

	@Override
	public void setViewModel(BarcodeDialogFragment paramBarcodeDialogFragment) {
		this.viewModel = paramBarcodeDialogFragment;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();
	}

	/**
	 * bind keeps the fragment and returns null for a null one, so the listener is attached only
	 * when it has a target. onClick calls the fragment's onCloseClick.
	 */
	public static class OtpClickHandler implements View.OnClickListener {

		private BarcodeDialogFragment target;

		public OtpClickHandler bind(BarcodeDialogFragment paramBarcodeDialogFragment) {
			target = paramBarcodeDialogFragment;
			if (paramBarcodeDialogFragment == null)
				return null;
			return this;
		}

		@Override
		public void onClick(View paramView) {
			target.onCloseClick(paramView);
		}
	}
}
