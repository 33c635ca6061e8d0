/*
 * View model holding the details of one history item, set in a single setDetails call and read
 * through getters for binding.
 */
package app.account.dialogs;

import android.app.Application;
import app.recaptcha.BaseViewModel;
import com.draledor.acuvue.consumer.data.models.Store;

public class ProductInfoViewModel extends BaseViewModel {
    private String createdDate;
    private String type;
    private String expiryDate;
    private int points;
    private Store store;

    public ProductInfoViewModel(Application application) {
        super(application);
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Formats the stored points into a string resource, so the text always shows the non-negative
     * value.
     */
    public String getPointsText() {
        return getApplication().getString(2131953508, points);
    }

    public Store getStore() {
        return store;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isDiscount() {
        // Constant-first equals keeps a null type from throwing; it simply returns false.
        return "discount".equals(type);
    }

    public void setDetails(final String createdDate, final String type, final String expiryDate, final int points, final Store store) {
        this.createdDate = createdDate;
        this.type = type;
        this.expiryDate = expiryDate;
        // The sign is dropped: -150 and 150 are both stored as 150.
        this.points = Math.abs(points);
        this.store = store;
    }
}
