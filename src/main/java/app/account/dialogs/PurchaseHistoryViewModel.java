/*
 * Exposes one Purchase chosen by a query string: each query posted through setQuery switches the
 * result to a new repository LiveData. The values from that LiveData pass through withMessage
 * before they reach observers. A null query reads repository.getStatus, and any other value
 * observes that purchase. On the way, a formatted month-year message is pushed to messageLiveData.
 */
package app.account.dialogs;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import app.brand.DateTimes;
import app.recaptcha.BaseViewModel;
import app.repository.ConsumerDataRepository;
import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.data.models.Purchase;
import org.joda.time.DateTime;

public class PurchaseHistoryViewModel extends BaseViewModel {
    private final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    private final androidx.lifecycle.LiveData<Purchase> purchasesLiveData;

    public PurchaseHistoryViewModel(Application application, ConsumerDataRepository consumerDataRepository) {
        super(application);
        // switchMap drops the previous source when a new query arrives, so only the latest query's
        // data is delivered.
        purchasesLiveData = Transformations.switchMap(queryLiveData, query -> loadPurchases(consumerDataRepository, query));
    }

    private androidx.lifecycle.LiveData<Purchase> loadPurchases(ConsumerDataRepository repository, String query) {
        androidx.lifecycle.LiveData<Purchase> liveData = query == null
                ? repository.getStatus()
                : repository.observePurchase(query);
        return Transformations.map(liveData, this::withMessage);
    }

    private void postMessage(String message) {
        messageLiveData.setValue(message);
    }

    private Purchase withMessage(Purchase purchase) {
        Purchase p;
        if (purchase != null) {
            postMessage(AcuvueApplication.getInstance().getString(2131951841, DateTimes.formatMonthYear(new DateTime(purchase.getPurchaseDate()))));
            p = purchase;
        } else {
            // A null purchase becomes an empty one with zero earned and bonus points, and the
            // message keeps its previous value.
            p = new Purchase();
            p.setPointsEarned(0);
            p.setBonusPointsEarned(0);
        }
        return p;
    }

    public MutableLiveData<String> getMessage() {
        return messageLiveData;
    }

    public androidx.lifecycle.LiveData<Purchase> getPurchases() {
        return purchasesLiveData;
    }

    public void setQuery(String query) {
        // Because postValue is used, setQuery can be called off the main thread; the query takes
        // effect on a later main-thread pass.
        queryLiveData.postValue(query);
    }
}
