/*
 * Concrete binding for a dialog layout driven by three variables: an AnEyeCheckFragment dialog
 * model, a landscape flag and a count. Each setter sets its bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * masks match. The model drives the click listeners on five views, landscape picks the button
 * text, caption and header image, and landscape plus count produce the message text. A single
 * reused DialogClickListener forwards clicks to the model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment;

import adapters.ImageBindingAdapters;
import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class SettingsBindingImpl extends FragmentDialogAnnualEyeCheckBinding {
    /**
     * Held in this class and read by executeBindings; setDialogModel is its only writer here.
     */
    private AnEyeCheckFragment dialogModel;

  @Nullable

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps view ids to slots 9 to 36 of the bindings array. Slots 0 to 8 are filled by mapBindings
   * from the layout's own binding tags.
   */
  @Nullable

  private static final SparseIntArray viewIdMap;

  @Nullable

  private DialogClickListener dialogListener;

  /**
   * Bits: 0x1 dialog model, 0x2 count, 0x4 landscape, 0x8 full invalidation. Outside the
   * constructor it is read and written under synchronized(this).
   */
  private long dirtyFlags;

  /**
   * bindings[0] is not among the superclass arguments, so the root layout is held here.
   */
  @NonNull

  private final ConstraintLayout root;

  static {

    ViewDataBinding.IncludedLayouts includes = null;

    // With no included layouts, mapBindings resolves only views that belong to this layout.
    includedLayouts = includes;
    (viewIdMap = new SparseIntArray()).put(2131363363, 9);
    SettingsBindingImpl.viewIdMap.put(2131362246, 10);
    SettingsBindingImpl.viewIdMap.put(R.id.thirdTitle, 11);
    SettingsBindingImpl.viewIdMap.put(R.id.thirdSubtitle, 12);
    SettingsBindingImpl.viewIdMap.put(R.id.thirdBody, 13);
    SettingsBindingImpl.viewIdMap.put(2131363240, 14);

    SettingsBindingImpl.viewIdMap.put(R.id.starIcon5, 15);
    SettingsBindingImpl.viewIdMap.put(2131362626, 16);
    SettingsBindingImpl.viewIdMap.put(R.id.starIcon4, 17);
    SettingsBindingImpl.viewIdMap.put(2131362628, 18);
    SettingsBindingImpl.viewIdMap.put(R.id.footnoteText, 19);
    SettingsBindingImpl.viewIdMap.put(2131362250, 20);

    SettingsBindingImpl.viewIdMap.put(2131361956, 21);
    SettingsBindingImpl.viewIdMap.put(R.id.thirdIcon, 22);
    SettingsBindingImpl.viewIdMap.put(2131363004, 23);
    SettingsBindingImpl.viewIdMap.put(R.id.detailText6, 24);
    SettingsBindingImpl.viewIdMap.put(R.id.detailText5, 25);

    SettingsBindingImpl.viewIdMap.put(2131361957, 26);
    SettingsBindingImpl.viewIdMap.put(2131362645, 27);
    SettingsBindingImpl.viewIdMap.put(2131362104, 28);
    SettingsBindingImpl.viewIdMap.put(R.id.detailText1, 29);
    SettingsBindingImpl.viewIdMap.put(R.id.detailText2, 30);

    SettingsBindingImpl.viewIdMap.put(2131361958, 31);
    SettingsBindingImpl.viewIdMap.put(2131362647, 32);
    SettingsBindingImpl.viewIdMap.put(R.id.secondaryDivider, 33);
    SettingsBindingImpl.viewIdMap.put(R.id.detailText3, 34);
    SettingsBindingImpl.viewIdMap.put(R.id.detailText4, 35);
    SettingsBindingImpl.viewIdMap.put(R.id.containerFrame, 36);

  }

  //Maps the views of the layout
  public SettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // 37 is the size of the bindings array, one past the highest slot (36) used, so adding a
    // mapped view means raising it too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, SettingsBindingImpl.includedLayouts, SettingsBindingImpl.viewIdMap));
  }

  //Sets the views of all the UI components
  private SettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Each cast must match the view type at its slot; a mismatch throws ClassCastException at
    // construction.
    super(bindingComponent, root, 0, (ImageView)bindings[21], (AppCompatImageView)bindings[26], (AppCompatImageView)bindings[31], (AppCompatImageView)bindings[7], (FrameLayout)bindings[36], (AppCompatButton)bindings[8], (ConstraintLayout)bindings[5], (View)bindings[28], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[19], (ConstraintLayout)bindings[6], (View)bindings[33], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[18], (AppCompatImageView)bindings[27], (AppCompatImageView)bindings[32], (AppCompatImageView)bindings[22], (AppCompatImageView)bindings[17], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[4], (View)bindings[23], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[14], (NestedScrollView)bindings[9], (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[30], (AppCompatTextView)bindings[34], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[24]);
    // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x8 set.
    this.dirtyFlags = -1L;

    // Clears the binding tags that mapBindings read, for all nine tagged views including root
    // below.
    this.actionImage.setTag((Object)null);
    this.actionButton.setTag((Object)null);
    this.secondOptionLayout.setTag((Object)null);
    this.messageText.setTag((Object)null);
    this.captionText.setTag((Object)null);
    this.thirdOptionLayout.setTag((Object)null);
    this.headerImage.setTag((Object)null);

    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag((Object)null);

    this.firstOptionLayout.setTag((Object)null);
    // Tags the root with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Schedules the first executeBindings, which sets every bound view because 0x8 is part of
    // every mask tested there.
    this.invalidateAll();
  }

  //Sets the dialog model of the view
  @Override
  public void setDialogModel(@Nullable AnEyeCheckFragment dialogModel) {
    this.dialogModel = dialogModel;

    synchronized (this) {
      // Bit 0x1 is only in mask 0x9, so only the click listeners are redone; texts and the header
      // image keep their last values.
      this.dirtyFlags |= 0x1L;
    }

    // 40 is the same id setVariable uses for the dialog model.
    notifyPropertyChanged(40);

    super.requestRebind();
  }

  //Sets the landscape flag
  @Override
  public void setLandscape(final boolean landscape) {

    this.landscape = landscape;

    synchronized (this) {
       
      // Bit 0x4 is in masks 0xC and 0xE, so the landscape-dependent texts, the image and the
      // message text are all recomputed.
      this.dirtyFlags |= 0x4L;
    }
    
    // 54 matches the landscape id in setVariable.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  //Reports whether any bindings are dirty
  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    
    return false;
  }

  /**
   * Routes a generic variable id to its typed setter: 40 model, 54 landscape, 7 count. Any other
   * id returns false and changes nothing. For 54 and 7 the value must be a non-null Boolean or
   * Integer, since the casts unbox it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (40 == variableId) {
      setDialogModel((AnEyeCheckFragment) variable);
    }
    else if (54 == variableId) {
      setLandscape((boolean) variable);
    }
    else if (7 == variableId) {
      setCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    
    synchronized (this) {
      // Assigning 0x8 alone loses no pending work, because each mask in executeBindings (0x9, 0xC,
      // 0xE) includes it.
      this.dirtyFlags = 8L;
    }

    requestRebind();
  }

  //No observable fields to react to
  @Override
  protected boolean onFieldChange(final int i, final Object o, final int fieldId) {
    // Returning false tells the base class that no observable field change needs a rebind.
    return false;
  }
  
  //This method executes the bindings
  @Override
  protected void executeBindings() {
    
    long dirtyFlags = 0L;

    synchronized (this) {
      // Snapshot and clear happen under one lock, so a setter running meanwhile leaves its bit for
      // the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Copied to locals once so the whole pass works from one consistent set of values.
    final AnEyeCheckFragment mDialogModel = dialogModel;
    final int mCount = count;

    final boolean mLandscape = landscape;

    String viewModelProvider2String2ViewModelProvider2String1 = null;

    Drawable viewModelChipDrawable = null;

    DialogClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    String viewModelCountStringSettingsContext = null;

    String stringResourceDialog2 = null;
    String stringResourceDialog3 = null;

    // With a null model the listener local stays null, so the listeners set below are removed.
    if ((dirtyFlags & 0x9L) != 0L && mDialogModel != null) {

      DialogClickListener oldOnClickListener = dialogListener;

      if (oldOnClickListener == null) {
        oldOnClickListener = new DialogClickListener();
        dialogListener = oldOnClickListener;
      }
      
      // Reuses one DialogClickListener across passes; setDialogModel returns it here because the
      // model is non-null.
      viewModelOnClickAndroidViewViewOnClickListener = oldOnClickListener.setDialogModel(mDialogModel);
    }

    if ((dirtyFlags & 0xEL) != 0L) {
      // Derived bits are added only to the local copy. Of them, only 0x800 (landscape true) gates
      // work below, selecting the count-formatted message.
      if ((dirtyFlags & 0xCL) != 0L) {
        if (mLandscape) {
          dirtyFlags |= 0x2A0L;
        } else {
          dirtyFlags |= 0x150L;
        }
      }
      if ((dirtyFlags & 0xEL) != 0L) {
        if (mLandscape) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }

      if ((dirtyFlags & 0xCL) != 0L) {

        // landscape true picks the first resource of each pair for the button text, caption and
        // header drawable; false picks the second.
        stringResourceDialog2 = mLandscape ? actionButton.getResources().getString(2131951792) : actionButton.getResources().getString(2131951795);
        stringResourceDialog3 = captionText.getResources().getString(mLandscape ? 2131951805 : 2131951806);
        viewModelChipDrawable = mLandscape ? AppCompatResources.getDrawable(headerImage.getContext(), 2131231086) : AppCompatResources.getDrawable(headerImage.getContext(), 2131231087);
      }
    }

    // Example: setCount(3) in landscape sets only 0x2. That passes 0xE but not 0xC, so only the
    // message is rebuilt, formatted with 3, while button text, caption and image stay unchanged.
    if ((dirtyFlags & 0x800L) != 0L) {
      viewModelCountStringSettingsContext = messageText.getResources().getString(2131951802, mCount);
    }

    if ((dirtyFlags & 0xEL) != 0L) {
      // In portrait the message ignores count and uses a fixed string; in landscape it is the
      // formatted string built above.
      viewModelProvider2String2ViewModelProvider2String1 = mLandscape ? viewModelCountStringSettingsContext : messageText.getResources().getString(2131951803);
    }

    // A null listener here removes click handling from all five views.
    if ((dirtyFlags & 0x9L) != 0L) {
      this.actionImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      this.actionButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);

      secondOptionLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);

      thirdOptionLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
      firstOptionLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }

    // Uses the same 0xC mask as the computation above, so these locals are never applied while
    // still unset from a skipped branch.
    if ((dirtyFlags & 0xCL) != 0L) {
      TextBindingAdapter.setText(actionButton, stringResourceDialog2);
      TextBindingAdapter.setText(captionText, stringResourceDialog3);
      ImageBindingAdapters.setImageDrawable(headerImage, viewModelChipDrawable);
    }

    if ((dirtyFlags & 0xEL) != 0L) {
      TextBindingAdapter.setText(messageText, viewModelProvider2String2ViewModelProvider2String1);
    }
  }

  //Sets the count shown in the message text
  @Override
  public void setCount(final int count) {
    this.count = count;
    synchronized (this) {
      // 0x2 appears only in mask 0xE, so a count change rewrites only the message text.
      this.dirtyFlags |= 0x2L;
    }
    
    // 7 matches the count id in setVariable.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  //For calling the onClick method of the dialog when the user interacts with it
  public static class DialogClickListener implements View.OnClickListener {

    private AnEyeCheckFragment dialogModel;

    /**
     * Returns null for a null model, so a caller that passes the result to setOnClickListener
     * clears click handling instead of installing an empty forwarder.
     */
    public DialogClickListener setDialogModel(@Nullable final AnEyeCheckFragment value) {

      this.dialogModel = value;
      if (value == null) {
        return null;
      }

      return this;
    }

    //Call on Click Method
    @Override
    public void onClick(final View arg0) {
      // Passes the clicked view along unchanged, so the same onClick serves all five views that
      // share this listener.
      this.dialogModel.onClick(arg0);
    }
  }
}
