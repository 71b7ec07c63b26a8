/*
 * A single click handler serves three adapters, and type chooses which one the stored adapter is
 * cast to: 0 is DiscountAdapter, 1 is HomeUpAdapter and any other value is PaymentAdapter. Each
 * branch reads that adapter's click listener and throws if it is unset. It then takes the item at
 * position from the adapter's differ list and passes it on. The home and payment branches also
 * pass the adapter's parent view and the position, so the parent must already be set. Only the
 * home branch changes adapter state, by recording the selection and redrawing.
 */
package discountlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetor.followerbegirrubika.models.discount.Data;

import app.click.HomeUpAdapter;
import app.dialogs.PaymentAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0, 1 or anything else. It must match the adapter's class, or the cast in the chosen branch
     * throws ClassCastException.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's current differ list.
     */
    public final int position;


    @Override
    public final void onClick(View view) {
        int clickType = this.type;
        // position is fixed at construction; the discount and tab adapters build the listener
        // when the row is tapped, so it is the row's position then.
        int clickedPosition = this.position;
        RecyclerView.Adapter currentAdapter = this.adapter;
        switch (clickType) {
            case 0:
                DiscountAdapter discountAdapter = (DiscountAdapter) currentAdapter;
                Intrinsics.checkNotNullParameter(discountAdapter, "this$0");
                DiscountAdapter.OnItemClickListener onItemClickListener = discountAdapter.listener;
                if (onItemClickListener == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. A tap made before a listener is assigned ends
                    // here.
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    throw null;
                }
                List<Data> discountItems = discountAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(discountItems, "differ.currentList");
                // Tapping row 2, for example, hands element 2 of the current list to the listener.
                onItemClickListener.onItemClick(discountItems.get(clickedPosition));
                return;
            case 1:
                HomeUpAdapter homeUpAdapter = (HomeUpAdapter) currentAdapter;
                Intrinsics.checkNotNullParameter(homeUpAdapter, "this$0");
                HomeUpAdapter.HomeUpItemClickListener homeUpItemClickListener = homeUpAdapter.itemClickListener;
                if (homeUpItemClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    throw null;
                }
                List<com.evtetor.followerbegirrubika.models.home.Data> homeItems = homeUpAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(homeItems, "differ.currentList");
                com.evtetor.followerbegirrubika.models.home.Data homeItem = homeItems.get(clickedPosition);
                // The parent view is checked as well as the listener, because the home callback
                // needs both.
                ViewGroup homeParent = homeUpAdapter.parent;
                if (homeParent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_parent");
                    throw null;
                }
                homeUpItemClickListener.onItemClick(homeItem, homeParent, clickedPosition);
                // The selection is stored after the callback returns, so during the callback the
                // adapter still holds the previous selectedPosition.
                homeUpAdapter.selectedPosition = clickedPosition;
                // Redraw the list so the new selection shows.
                homeUpAdapter.notifyDataSetChanged();
                return;
            default:
                // Covers every type other than 0 and 1, so a value such as 2 or -1 is treated as a
                // payment click.
                PaymentAdapter paymentAdapter = (PaymentAdapter) currentAdapter;
                Intrinsics.checkNotNullParameter(paymentAdapter, "this$0");
                PaymentAdapter.OnPaymentClickListener onPaymentClickListener = paymentAdapter.clickListener;
                if (onPaymentClickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemCLick");
                    throw null;
                }
                List<com.evtetor.followerbegirrubika.models.payment.Data> paymentItems = paymentAdapter.differ.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(paymentItems, "differ.currentList");
                com.evtetor.followerbegirrubika.models.payment.Data paymentItem = paymentItems.get(clickedPosition);
                ViewGroup paymentParent = paymentAdapter.parentView;
                if (paymentParent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_parent");
                    throw null;
                }
                onPaymentClickListener.onItemClick(paymentItem, paymentParent, clickedPosition);
                return;
        }
    }

    /**
     * Parameters come as (adapter, position, type), which differs from the field order;
     * DiscountAdapter passes type 0.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }
}
