package app.store;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for managing store selection state in locator views.
 * Supports selection and pending state management, and exposes a list-emptiness observable.
 */
public class StoreSelectionViewModel extends ViewModel {

     /** Store codes that are currently selected. */
    private final List<String> selectedCodes = new ArrayList<>();

     /** Store codes marked as pending. */
    private final List<String> pendingCodes = new ArrayList<>();

    /**
     * Observable flag reflecting emptiness (used to toggle UI elements like empty view).
     */
    public ObservableBoolean stateObservable = new ObservableBoolean(isSelectionEmpty());

    /** Whether the ViewModel is currently busy. */
    private boolean busy = false;

    /**
     * Updates the provided list with the given ID depending on the selection flag.
     *
     * @param target   The list to update (selected or pending).
     * @param id       The store ID.
     * @param selected Whether the store should be added (true) or removed (false).
     */
    private void updateList(List<String> target, String id, boolean selected) {
        // Adding an existing code does nothing, so this path never adds a duplicate. Removing an
        // absent code leaves the list unchanged.
        if (selected) {
            if (!target.contains(id)) target.add(id); // prevent duplicates
        } else {
            target.remove(id);
        }

        // Update isEmpty flag for UI observation
        stateObservable.set(isSelectionEmpty());
    }

    /**
     * Determines if there are no selected or pending stores and ViewModel is not busy.
     *
     * @return true if selections are empty and not busy; false otherwise.
     */
    private boolean isSelectionEmpty() {
        // True only when both lists are empty and busy is false. For example, no codes with busy
        // set to true gives false.
        return pendingCodes.isEmpty() && selectedCodes.isEmpty() && !isBusy();
    }


    /**
     * Clears all selected and pending store IDs, and resets busy state.
     */
    public void clear() {
        pendingCodes.clear();
        selectedCodes.clear();
        // busy is reset before the flag is recomputed because isSelectionEmpty reads it. Swapping
        // these two lines would publish the old value.
        setBusy(false);
        stateObservable.set(isSelectionEmpty());
    }

    /**
     * Returns the list of currently selected store codes.
     */
    public List<String> getSelectedCodes() {
        // Returns the internal list itself, not a copy. Changing it directly skips the
        // stateObservable update.
        return selectedCodes;
    }

    /**
     * Returns the list of pending store codes.
     */
    public List<String> getPendingCodes() {
        return pendingCodes;
    }


    /**
     * Indicates if the ViewModel is currently busy.
     */
    public boolean isBusy() {
        return busy;
    }

    /**
     * Replaces both selected and pending lists with new values.
     *
     * @param selected New list of selected codes.
     * @param pending  New list of pending codes.
     */
    public void replaceAll(List<String> selected, List<String> pending) {
        // Duplicates in the inputs are kept as given, unlike setSelected. Passing a null list
        // throws NullPointerException from addAll.
        selectedCodes.clear();
        selectedCodes.addAll(selected);
        pendingCodes.clear();
        pendingCodes.addAll(pending);
        stateObservable.set(isSelectionEmpty());
    }

    /**
     * Sets the busy state of the ViewModel.
     *
     * @param busy the new busy state
     */
    public void setBusy(boolean busy) {
        // Does not update stateObservable. The flag reflects the new value only after the next
        // list change, clear or replaceAll.
        this.busy = busy;
    }

    /**
     * Updates the selection state of a store ID.
     *
     * @param storeId The store ID being updated.
     * @param select  True to select, false to deselect.
     */
    public void setSelected(String storeId, boolean select) {
        updateList(selectedCodes, storeId, select);
    }

    /**
     * Updates the pending status of a store ID.
     *
     * @param storeId The store ID being updated.
     * @param set     True to mark as pending, false to unmark.
     */
    public void setPending(String storeId, boolean set) {
        updateList(pendingCodes, storeId, set);
    }
}
