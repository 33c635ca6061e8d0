/*
 * Holds account history entries and shows them, sorted, through a MediatorLiveData that merges two
 * inputs: the settings LiveData from the repository and a posted list of category names. Each new
 * settings list is kept in allHistory and is then either shown whole or filtered by the current
 * category list. Each new category list re-filters the last stored history. Category checkboxes
 * edit selectedCategories separately, and they reach the filter only when setAllHistory is called
 * with a list. Nothing is shown until the settings source has delivered once, because filtering
 * returns early while allHistory holds no value.
 */
package app.account.dialogs;

import android.app.Application;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import app.repository.UserSettingsProvider;
import com.google.android.gms.common.util.CollectionUtils;
import com.draledor.acuvue.consumer.data.models.AccountHistory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountHistoryViewModel extends AndroidViewModel {
    /**
     * Working set of ticked categories; toggleCategory keeps null and duplicate entries out of it.
     */
    private final ObservableArrayList<String> selectedCategories = new ObservableArrayList<>();
    private final MutableLiveData<List<AccountHistory>> allHistory = new MutableLiveData<>();
    /**
     * Category list used as the filter; null means no list was ever posted or it was cleared.
     */
    private final MutableLiveData<List<String>> filteredHistory = new MutableLiveData<>();
    private final MediatorLiveData<List<AccountHistory>> filteredLiveData = new MediatorLiveData<>();
    private final UserSettingsProvider repository;

    public AccountHistoryViewModel(Application application, UserSettingsProvider repository) {
        super(application);
        this.repository = repository;
        // Both sources are observed only while filteredLiveData itself has an active observer.
        filteredLiveData.addSource(repository.getSettings(), this::applyHistory);
        filteredLiveData.addSource(filteredHistory, this::filterByCategories);
    }

    // Keeps only entries whose category is in the given list; an empty or null list shows all entries.
    private void filterByCategories(List<String> history) {
        List<AccountHistory> list = allHistory.getValue();
        if (list != null) {
            if (!CollectionUtils.isEmpty(history)) {
                List<AccountHistory> filteredList = new ArrayList<>();
                for (AccountHistory data : list) {
                    if 	(history.contains(data.getCategory())) {
                        filteredList.add(data);
                    }
                }
                Collections.sort(filteredList);
                filteredLiveData.setValue(filteredList);
            } else {
                // Collections.sort orders in place, so the list held in allHistory is itself
                // reordered rather than copied.
                Collections.sort(list);
                filteredLiveData.setValue(list);
            }
        }
    }

    /**
     * New settings are stored in allHistory. Once a category list has been posted, they are
     * filtered against it; while none is set, the full sorted list is shown.
     */
    private void applyHistory(List<AccountHistory> list) {
        if (filteredHistory.getValue() != null) {
            allHistory.setValue(list);
            filterByCategories(filteredHistory.getValue());
        } else {
            Collections.sort(list);
            allHistory.setValue(list);
            filteredLiveData.setValue(list);
        }
    }

    public androidx.lifecycle.LiveData<List<AccountHistory>> getFilteredLiveData() {
        return filteredLiveData;
    }

    public ObservableArrayList<String> getSelectedCategories() {
        return selectedCategories;
    }

    public List<String> getFilteredHistory() {
        List<String> history = filteredHistory.getValue();
        // Never returns null, so callers can iterate the result without a check.
        return history != null ? history : Collections.emptyList();
    }

    public boolean hasSelectedCategories() {
        return !selectedCategories.isEmpty();
    }

    public void clearCategories() {
        selectedCategories.clear();
        // Posting null rather than an empty list still triggers filterByCategories, which then
        // shows every stored entry.
        setAllHistory(null);
    }

    void refreshHistory() {
        repository.clearSession();
    }

    void toggleCategory(String category, boolean value) {
        if (value) {
            if (!selectedCategories.contains(category) && category != null) {
                selectedCategories.add(category);
            }
        } else {
            selectedCategories.remove(category);
        }
    }

    public void setAllHistory(List<String> history) {
        filteredHistory.setValue(history);
    }
}
