/*
 * Exposes a product summary layout as a binding with no variables; it only locates views and
 * passes them to the base class. The static table places each id-marked view into one of 25 slots.
 * The constructor casts those slots into the base fields: five cards, five row layouts, five
 * images, six text views, a button, a divider view and a horizontal scroller. setVariable rejects
 * every id, and executeBindings only clears the dirty bits, so after the first pass
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public class ContentListBinding extends ProductSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor. Slot 0, the root layout, is not in
        // the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361915, 1);
        sViewsWithIds.put(2131363759, 2);
        sViewsWithIds.put(2131362748, 3);
        sViewsWithIds.put(2131362749, 4);
        sViewsWithIds.put(2131362750, 5);
        sViewsWithIds.put(2131362751, 6);
        sViewsWithIds.put(R.id.cardFive, 7);
        sViewsWithIds.put(2131363408, 8);
        sViewsWithIds.put(R.id.rowOne, 9);
        sViewsWithIds.put(R.id.imageOne, 10);
        sViewsWithIds.put(2131362313, 11);
        sViewsWithIds.put(R.id.rowTwo, 12);
        sViewsWithIds.put(R.id.imageTwo, 13);
        sViewsWithIds.put(R.id.oldPriceText, 14);
        sViewsWithIds.put(R.id.rowThree, 15);
        sViewsWithIds.put(R.id.imageThree, 16);
        sViewsWithIds.put(2131362315, 17);
        sViewsWithIds.put(R.id.rowFour, 18);
        sViewsWithIds.put(R.id.imageFour, 19);
        sViewsWithIds.put(2131362316, 20);
        sViewsWithIds.put(R.id.rowFive, 21);
        sViewsWithIds.put(R.id.imageFive, 22);
        sViewsWithIds.put(2131362317, 23);
        sViewsWithIds.put(2131361808, 24);
    }

    /**
     * All bits are set at creation. The constructor replaces this with 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ContentListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ContentListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
                bindingComponent,
                view,
                0,
                (Button) objects[24],
                (ConstraintLayout) objects[0],
                (TextView) objects[1],
                (TextView) objects[11],
                (TextView) objects[14],
                (TextView) objects[17],
                (TextView) objects[20],
                (TextView) objects[23],
                (ImageView) objects[10],
                (ImageView) objects[13],
                (ImageView) objects[16],
                (ImageView) objects[19],
                (ImageView) objects[22],
                (CardView) objects[3],
                (CardView) objects[4],
                (CardView) objects[5],
                (CardView) objects[6],
                (CardView) objects[7],
                (ConstraintLayout) objects[9],
                (ConstraintLayout) objects[12],
                (ConstraintLayout) objects[15],
                (ConstraintLayout) objects[18],
                (ConstraintLayout) objects[21],
                (View) objects[8],
                (HorizontalScrollView) objects[2]);

        // detailText is the only mapped view whose tag is cleared here; the root gets its tag from
        // setRootTag.
        detailText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false because no variable is declared here, so callers know the value was not
        // used.
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // A single bit meaning full rebind. executeBindings does not read it, so it only marks
            // the binding as pending.
            mDirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // With no expressions to apply, the pass only clears the pending bits under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
