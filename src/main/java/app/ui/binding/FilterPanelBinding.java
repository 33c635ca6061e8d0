/*
 * Binds a filter panel to a presenter fragment, loading and enabled flags, and a store-selection
 * view model whose observable boolean is watched. The panel holds a toolbar, a back button,
 * progress and content containers, an action button and four included checkbox bindings. Each
 * setter ORs a bit into dirtyFlags (32 presenter, 64 enabled, 128 view model, 256 loading),
 * notifies the change and requests a rebind. onFieldChange turns observed-field changes into bits
 * 1 to 16. executeBindings takes and clears the mask, updates only the views whose masks it meets,
 * then runs the included bindings' pending work.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.storefilter.EcpFilterFragment;
import app.store.StoreSelectionViewModel;
import com.draledor.acuvue.consumer.R;

public class FilterPanelBinding extends ToolbarNavigationBinding {
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray viewIdMap;
	/**
	 * One listener instance, created on first need and rebound to each new presenter in
	 * executeBindings.
	 */
	private FilterClickHandler clickHandler;
	private long dirtyFlags = -1;

	static {
		// Slots 7 and 8 under slot 0, and 9 and 10 under slot 5, are the ones cast to
		// NavigationItemBinding below, all with the same layout name; 16 matches the count passed
		// to mapBindings.
		includedLayouts = new ViewDataBinding.IncludedLayouts(16);
		includedLayouts.setIncludes(0, new String[] { "ecp_filter_checkbox","ecp_filter_checkbox" }, new int[] { 7, 8 }, new int[] {
						R.layout.ecp_filter_checkbox, R.layout.ecp_filter_checkbox });
		includedLayouts.setIncludes(5, new String[] { "ecp_filter_checkbox","ecp_filter_checkbox" }, new int[] { 9, 10 },
				new int[] { R.layout.ecp_filter_checkbox, R.layout.ecp_filter_checkbox });
		
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131363643, 11);
		viewIdMap.put(2131363627, 12);
		viewIdMap.put(2131363474, 13);
		viewIdMap.put(2131362309, 14);
	}

	public FilterPanelBinding(DataBindingComponent bindingComponent, View paramView) {
		this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 16, includedLayouts, viewIdMap));
	}

	private FilterPanelBinding(DataBindingComponent bindingComponent, View paramView, Object[] paramArrayOfObject) {
		// The 5 is the number of local field ids, 0 to 4, that onFieldChange dispatches. Slots 7
		// to 10 are the included checkbox bindings.
		super(bindingComponent, paramView, 5, (ImageButton) paramArrayOfObject[1],
				(FrameLayout) paramArrayOfObject[2], (TextView) paramArrayOfObject[4],
				(TextView) paramArrayOfObject[3], (TextView) paramArrayOfObject[14],
				(ConstraintLayout) paramArrayOfObject[15],
				(NavigationItemBinding) paramArrayOfObject[7],
				(NavigationItemBinding) paramArrayOfObject[8],
				(NavigationItemBinding) paramArrayOfObject[9],
				(NavigationItemBinding) paramArrayOfObject[10],
				(FrameLayout) paramArrayOfObject[5], (Button) paramArrayOfObject[6],
				(TextView) paramArrayOfObject[13], (TextView) paramArrayOfObject[12],
				(Toolbar) paramArrayOfObject[11]);
		this.backButton.setTag(null);
		this.bottomContainer.setTag(null);
		this.progressContainer.setTag(null);
		this.contentLayout.setTag(null);
		this.footerText.setTag(null);
		this.titleText.setTag(null);
		this.actionButton.setTag(null);
		
		setContainedBinding(this.presbyopia);
		setContainedBinding(this.myopiaControl);
		setContainedBinding(this.children);
		setContainedBinding(this.astigmatism);
		setRootTag(paramView);
		invalidateAll();
	}

	/**
	 * For field id 0 this marks bit 8 and reports the change as handled; any other field id is
	 * ignored. The other checkbox handlers follow the same rule with bits 1, 4 and 16.
	 */
	private boolean onCheckbox3Changed(NavigationItemBinding checkbox, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onCheckbox0Changed(NavigationItemBinding checkbox, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onCheckbox4Changed(NavigationItemBinding checkbox, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				this.dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onCheckbox2Changed(NavigationItemBinding checkbox, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 2 falls in mask 0x282, so a flip of the observed boolean makes the next pass reread it
	 * and reset the enabled state of both containers.
	 */
	private boolean onSwitchChanged(androidx.databinding.ObservableBoolean state, int paramInt) {
		switch (paramInt) {
		default:
			return false;
		case 0:
			synchronized (this) {
				this.dirtyFlags |= 2L;
				return true;
			}
		}
	}

	@Override
	public void setLoading(boolean paramBoolean) {
		this.isLoading = paramBoolean;
		synchronized (this) {
			// Bit 256 falls only in mask 0x340, which recomputes the visibility of the astigmatism
			// checkbox; 65 is the same id that setVariable routes here.
			this.dirtyFlags |= 0x100;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Override
	public void setEnabled(boolean flg) {
		this.isEnabled = flg;
		synchronized (this) {
			// Bit 64 falls in masks 0x240 and 0x340, so it drives container visibility, checkbox
			// enablement, the action button background and the astigmatism visibility.
			this.dirtyFlags |= 64L;
		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	/**
	 * Bit 128 is in mask 0x282 only; the new view model's observable is passed to
	 * updateRegistration on the next pass.
	 */
	@Override
	public void setNavigationState(StoreSelectionViewModel storeselectionviewmodel) {
		this.navigationState = storeselectionviewmodel;
		synchronized (this) {
			this.dirtyFlags |= 128L;
		}
		notifyPropertyChanged(118);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending work in any of the four included bindings also counts, so this stays true
			// until each of them has run.
			if (this.dirtyFlags != 0)
				return true;
		}
		if (this.presbyopia.hasPendingBindings())
			return true;
		else if (this.myopiaControl.hasPendingBindings())
			return true;
		else if (this.children.hasPendingBindings())
			return true;
		else if (this.astigmatism.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids 65, 75, 118 and 40 reach the matching setters, and any other id returns false. A
		// null for 65 or 75 throws NullPointerException when unboxed.
		boolean variableSet = true;
		if (65 == variableId) {
			setLoading((boolean) variable);
		}
		else if (75 == variableId) {
			setEnabled((boolean) variable);
		}
		else if (118 == variableId) {
			setNavigationState((StoreSelectionViewModel) variable);
		}
		else if (40 == variableId) {
			setPresenter((EcpFilterFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 512 is in every mask in executeBindings; the included bindings are reset too, so they
	 * rebind in full.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 512L;
		}
		this.presbyopia.invalidateAll();
		this.myopiaControl.invalidateAll();
		this.children.invalidateAll();
		this.astigmatism.invalidateAll();
		 requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local id 1 is the boolean registered by updateRegistration in executeBindings. Ids 0, 2,
		// 3 and 4 go to the checkbox handlers, and any other id returns false.
		switch (localFieldId) {
		case 0:
			return onCheckbox0Changed((NavigationItemBinding) object, fieldId);
		case 1:
			return onSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
		case 2:
			return onCheckbox2Changed((NavigationItemBinding) object, fieldId);
		case 3:
			return onCheckbox3Changed((NavigationItemBinding) object, fieldId);
		case 4:
			return onCheckbox4Changed((NavigationItemBinding) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		int i = 0;
		boolean jj = false;
		EcpFilterFragment localEcpFilterFragment = null;
		boolean flg = false;
		StoreSelectionViewModel inavigationviewmodel = null;
		FilterClickHandler clickHandler = null;
		boolean labelsEnabled = false;
		Drawable drawable = null;
		long dirtyFlags_1 = 0L;
		int j = 0;
		int k = 0;
		synchronized (this) {
			// Reading and zeroing the mask in one locked step means bits set by a setter after
			// this point stay in dirtyFlags for the next pass.
			dirtyFlags_1 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		localEcpFilterFragment = this.presenter;
		flg = this.isEnabled;
		inavigationviewmodel = this.navigationState;
		jj = this.isLoading;
		// Mask 0x220 is bit 32 or 512. A null presenter leaves clickHandler null, so the listeners
		// set below are removed.
		if ((dirtyFlags_1 & 0x220L) != 0L) {
			if (localEcpFilterFragment != null) {
				if (this.clickHandler == null) {
					this.clickHandler = new FilterClickHandler();
				}
				clickHandler = this.clickHandler.bind(localEcpFilterFragment);
			} else
				clickHandler = null;
		}
		if ((dirtyFlags_1 & 0x240L) != 0L) {
			if ((dirtyFlags_1 & 0x240L) != 0L)
				if (flg)
					dirtyFlags_1 |= 0x288000L;
				else
					dirtyFlags_1 |= 0x144000L;
			// Enabled hides the progress container (8) and shows the content (0); disabled does
			// the reverse. The action button's background drawable is chosen by the same flag.
			if (flg) {
				j = 8;
				k = 0;
			} else {
				j = 0;
				k = 8;
			}
			if (flg)
				drawable = AppCompatResources.getDrawable(this.actionButton.getContext(), 2131231243);
			else
				drawable = AppCompatResources.getDrawable(this.actionButton.getContext(), 2131231144);
		}
		// Mask 0x282 covers bits 2, 128 and 512. The containers' enabled state is the negation of
		// state.get(), so true gives false. A null view model or state leaves labelsEnabled false,
		// so it ends true.
		if ((dirtyFlags_1 & 0x282L) != 0L) {
			labelsEnabled = false;
			androidx.databinding.ObservableBoolean state = null;

			if (inavigationviewmodel != null)
				state = inavigationviewmodel.stateObservable;
			
			// Id 1 is the id that onFieldChange sends to onSwitchChanged. Passing the current view
			// model's observable moves the observation to it.
			updateRegistration(1, state);
			
			if (state != null)
				labelsEnabled = state.get();
			
			if ((dirtyFlags_1 & 0x282L) != 0L) 
					dirtyFlags_1 |= labelsEnabled?131072L : 65536L;
			
			labelsEnabled = labelsEnabled ^ true;
			
		}

		// Bit 2048 marks loading; it must be set here before the check below reads it in the same
		// pass.
		if ((dirtyFlags_1 & 0x340L) != 0L) {
			if (jj)
				dirtyFlags_1 |= 2048L;
			else
				dirtyFlags_1 |= 1024L;
		}
		// the fourth checkbox is shown only while loading and not enabled
		boolean showFourth = false;
		if ((dirtyFlags_1 & 0x800L) != 0L) {
			if ((dirtyFlags_1 & 0x240L) != 0L)
				if (flg)
					dirtyFlags_1 |= 0x288000L;
				else
					dirtyFlags_1 |= 0x144000L;
			showFourth = !flg;
		}
		// Example: with loading true and enabled false, bit 2048 is set, showFourth becomes true
		// and i is 0. With loading false, showFourth is forced false and i becomes 8, hiding the
		// view.
		if ((dirtyFlags_1 & 0x340L) != 0L) {
			if (!jj)
				showFourth = false;
			dirtyFlags_1 |= showFourth ? 8192L : 4096L;
			i = showFourth ? 0 : 8;
		}
		
		if ((dirtyFlags_1 & 0x220L) != 0L) {
			this.backButton.setOnClickListener(clickHandler);
			this.bottomContainer.setOnClickListener(clickHandler);
			this.actionButton.setOnClickListener(clickHandler);
		}
		if ((dirtyFlags_1 & 0x282L) != 0L) {
			this.progressContainer.setEnabled(labelsEnabled);
			this.contentLayout.setEnabled(labelsEnabled);
		}
		if ((0x240L & dirtyFlags_1) != 0L) {
			this.progressContainer.setVisibility(j);
			this.contentLayout.setVisibility(k);
			this.presbyopia.setEnabled(flg);
			this.myopiaControl.setEnabled(flg);
			this.children.setEnabled(flg);
			this.astigmatism.setEnabled(flg);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, drawable);
		}
		
		// Only bit 512 reaches here, so the fixed checked states and resource labels are written
		// only after invalidateAll.
		if ((0x200L & dirtyFlags_1) != 0L) {

			this.presbyopia.setChecked(true);
			this.presbyopia.setLabel(getRoot().getResources().getString(2131951870));
			myopiaControl.setChecked(true);
			String str = getRoot().getResources().getString(2131952406);
			this.myopiaControl.setLabel(str);
			children.setChecked(false);
			String str1 = getRoot().getResources().getString(2131952145);
			this.children.setLabel(str1);
			astigmatism.setChecked(true);
			String str2 = getRoot().getResources().getString(2131953244);
			this.astigmatism.setLabel(str2);
			
		}
		if ((dirtyFlags_1 & 0x340L) != 0L)
			this.astigmatism.getRoot().setVisibility(i);
		
		// Runs each included binding's pending work after this binding's own views are set in this
		// pass.
		executeBindingsOn(this.presbyopia);
		executeBindingsOn(this.myopiaControl);
		executeBindingsOn(this.children);
		executeBindingsOn(this.astigmatism);
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner) {
		super.setLifecycleOwner(paramLifecycleOwner);
		this.presbyopia.setLifecycleOwner(paramLifecycleOwner);
		this.myopiaControl.setLifecycleOwner(paramLifecycleOwner);
		this.children.setLifecycleOwner(paramLifecycleOwner);
		this.astigmatism.setLifecycleOwner(paramLifecycleOwner);
	}

	@Override
	public void setPresenter(EcpFilterFragment presenter) {

		// Bit 32 falls in mask 0x220, so the next pass rebinds the click handler to this
		// presenter; 40 is the id that setVariable routes here.
		this.presenter = presenter;

		synchronized (this) {
			this.dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(40);
		super.requestRebind();

	}

	/**
	 * bind stores the fragment and returns this, or null for a null fragment, so executeBindings
	 * attaches the listener only when it has a target. onClick forwards the view to the fragment's
	 * onClick.
	 */
	public static class FilterClickHandler implements View.OnClickListener {

		private EcpFilterFragment target;

		public FilterClickHandler() {
		}

		public FilterClickHandler bind(EcpFilterFragment paramEcpFilterFragment) {
			target = paramEcpFilterFragment;
			return paramEcpFilterFragment != null ? this : null;
		}

		@Override
		public void onClick(View paramView) {
			target.onClick(paramView);
		}
	}
}
