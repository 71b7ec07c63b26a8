// Stand-in for the store's in-app billing SDK (the purchase flow behind MainActivity.purchase),
// which can't be had here: every purchase answers unpaid, unless a test first called
// allowNextPurchase(). A paid purchase is recorded (purchase token + sku) so that the backend
// stand-in can check it once through consumePaid().
package billing;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class StoreBilling {

    public interface Callback {
        void onPaid(String purchaseToken);

        void onUnpaid();
    }

    private static boolean allowNext;
    private static final Map<String, String> paid = new HashMap<>(); // purchase token -> sku

    private StoreBilling() {}

    /** Test-only: lets the next purchase go through. */
    public static synchronized void allowNextPurchase() {
        allowNext = true;
    }

    public static void purchase(String sku, Callback callback) {
        String token = null;
        synchronized (StoreBilling.class) {
            if (allowNext) {
                allowNext = false;
                token = "pt-" + UUID.randomUUID();
                paid.put(token, sku);
            }
        }
        if (token != null) callback.onPaid(token);
        else callback.onUnpaid();
    }

    /** True once for a paid purchase of this sku; the purchase is then used up. */
    public static synchronized boolean consumePaid(String purchaseToken, String sku) {
        if (purchaseToken == null || sku == null || !sku.equals(paid.get(purchaseToken))) return false;
        paid.remove(purchaseToken);
        return true;
    }
}
