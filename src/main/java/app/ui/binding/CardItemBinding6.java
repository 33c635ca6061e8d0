/*
 * Binds a card layout that has no variables: it maps seven views into the superclass's fields and
 * clears the dirty flag when the framework runs a pass. dirtyFlags goes from -1 to 0x1 in the
 * constructor's invalidateAll. executeBindings resets it to 0, after which hasPendingBindings
 * reports false until the next invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class CardItemBinding6 extends CardItemBinding5  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362654, 1);
        VIEWS_WITH_IDS.put(2131363268, 2);
        VIEWS_WITH_IDS.put(2131363627, 3);
        VIEWS_WITH_IDS.put(2131362309, 4);
        VIEWS_WITH_IDS.put(2131362287, 5);
        VIEWS_WITH_IDS.put(2131363408, 6);
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            // No view depends on a variable, so the pass does nothing beyond clearing the flags.
            return;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }



    public CardItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the card, which is the root, and slots 1 to 6 are the views
        // listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private CardItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
                , (CardView) object[0]
                , (TextView) object[5]
                , (TextView) object[4]
                , (ImageView) object[1]
                , (ImageView) object[2]
                , (View) object[6]
                , (TextView) object[3]
        );
        // Only the card carries a binding tag to clear; the other views are found by id.
        this.card.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
