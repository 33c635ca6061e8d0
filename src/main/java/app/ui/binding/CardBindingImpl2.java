/*
 * Concrete binding for a layout whose root is a CardView with a single TextView inside, and no
 * bindable variables. mapBindings fills a two-slot array: slot 0 becomes the card root and slot 1
 * the TextView handed to TitleBinding3. Because setVariable accepts no id and onFieldChange
 * reports no change, the only dirty state comes from invalidateAll, and executeBindings just
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class CardBindingImpl2 extends TitleBinding3 {
  private static final IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final CardView cardView;
  
  /**
   * All bits set at first; invalidateAll in the constructor narrows the value to 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // Places the TextView's id at slot 1, matching the cast in the private constructor.
    sViewsWithIds.put(2131362309, 1);
  }
  
  public CardBindingImpl2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private CardBindingImpl2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[1]);
    this.cardView = (CardView)paramArrayOfObject[0];
    // Removes the mapping tag from the card root before setRootTag ties paramView to this binding.
    this.cardView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use, so it never
    // sees a half-written value.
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
    // Runs after the lock is released and only queues a rebind.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so clearing the flags completes the pass.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
