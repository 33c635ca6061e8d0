/*
 * Voucher helpers: one builds a fresh local voucher, and the others filter a list by type and test
 * for a missing description.
 */
package app.brand;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Voucher;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for vouchers
 */
public abstract class VoucherHelper {
    /**
     * Each call returns a new voucher whose name, full name and type share one constant and whose
     * title comes from string resources.
     */
    public static Voucher createInternalCollectPointsVoucher() {
        Voucher voucher = new Voucher();
        voucher.setUserId("12345");
        voucher.setName("INTERNAL_COLLECT_POINTS");
        voucher.setFullName("INTERNAL_COLLECT_POINTS");
        voucher.setType("INTERNAL_COLLECT_POINTS");
        voucher.setTitle(AcuvueApplication.getInstance().getString(R.string.collect_points_title));
        return voucher;
    }

    private static List<Voucher> filterVouchersByType(@NonNull List<Voucher> vouchers, String type) {
        List<Voucher> filteredVouchers = new ArrayList<>();
        // Walks from the end, so matches come out in reverse input order; a voucher with a null
        // type throws NullPointerException.
        for (int i = vouchers.size() - 1; i >= 0; --i) {
            if (vouchers.get(i).getType().equals(type)) {
                filteredVouchers.add(vouchers.get(i));
            }
        }

        return filteredVouchers;
    }

    @SuppressWarnings("unused")
    public static List<Voucher> freePackVouchers(List<Voucher> vouchers) {
        return filterVouchersByType(vouchers, "freepack");
    }

    public static boolean hasNoDescription(Voucher voucher) {
        // A null voucher counts the same as an empty description.
        return voucher == null || TextUtils.isEmpty(voucher.getDescription());
    }
}
