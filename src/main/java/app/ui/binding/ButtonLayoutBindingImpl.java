/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one AppCompatButton. It
 * declares no bindable variables, so setVariable rejects every id and executeBindings only clears
 * the dirty state. The public constructor lets mapBindings walk the view tree into a two-slot
 * array. The private constructor takes the root and the button from that array, tags the root and
 * schedules a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ButtonLayoutBindingImpl extends ButtonBinding {
  private static final IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final ConstraintLayout layout;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // Puts the button's view id at slot 1 of the array mapBindings fills; slot 0 holds the root,
    // which the private constructor casts to ConstraintLayout.
    sViewsWithIds.put(2131363075, 1);
  }
  
  public ButtonLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private ButtonLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (AppCompatButton)paramArrayOfObject[1]);
    this.layout = (ConstraintLayout)paramArrayOfObject[0];
    // Clears the tag left on the root after mapping, before setRootTag records this binding on
    // paramView.
    this.layout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag means a rebind is still owed; the lock matches the one invalidateAll and
    // executeBindings use when writing the flags.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Called outside the lock; it schedules executeBindings instead of running it at once.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no variables to apply, resetting the flags is the whole update.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
