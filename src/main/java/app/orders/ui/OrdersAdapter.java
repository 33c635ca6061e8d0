/*
 * Feeds a RecyclerView of order cards. Each row shows the order date, the order number, a status
 * label with a coloured icon, and a nested list of packs built from the order and the highlighted
 * list. updateOrders replaces both lists and redraws every row, and onBindViewHolder expands only
 * the last row. Row and reorder taps are turned back into Orders by adapter position and passed to
 * the caller's OrderActionListener.
 */
package app.orders.ui;

import app.brand.BrandCatalog;
import app.brand.DateTimes;
import app.ui.binding.GuidedListBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Order;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {

    /**
     * Holds the current rows. It is set to an empty list in the constructor and whenever
     * updateOrders receives null.
     */
    private List orders;
    /**
     * Starts as the same empty list as orders.
     */
    private List highlightedOrders;
    private final OrderActionListener listener;
    private final Context context;

    public interface OrderActionListener {
        void onReorderClick(Order order);

        void onOrderClick(Order order);
    }

    public OrdersAdapter(Context context, OrderActionListener listener) {
        this.context = context;
        orders = Collections.emptyList();
        highlightedOrders = orders;
        this.listener = listener;
    }

    public void updateOrders(List orders, List highlightedOrders) {
        // A null order list becomes empty; the highlighted list is stored as given and later
        // passed to BrandCatalog.buildPellaNo for every row.
        this.orders = orders != null ? orders : Collections.emptyList();
        this.highlightedOrders = highlightedOrders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {

        // Only the final position is expanded: with three orders, position 2 gets true and
        // positions 0 and 1 get false.
        holder.bind((Order) orders.get(position), orders.size() - 1 == position);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new OrderViewHolder(GuidedListBinding.inflate(inflater, parent, false), listener);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final GuidedListBinding binding;
        private final OrderActionListener listener;
        /**
         * Status icons are loaded once per holder from its own context, so binding only swaps
         * references.
         */
        private final Drawable pendingDrawable;
        private final Drawable processingDrawable;
        private final Drawable confirmedDrawable;
        private final Drawable fulfilledDrawable;
        private final Drawable canceledDrawable;

        OrderViewHolder(GuidedListBinding binding, OrderActionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            itemView.setOnClickListener(this);
            Context context = itemView.getContext();
            pendingDrawable = ContextCompat.getDrawable(context, R.drawable.circle_o_order_status_new);
            processingDrawable = ContextCompat.getDrawable(context, R.drawable.circle_o_order_status_processing);
            confirmedDrawable = ContextCompat.getDrawable(context, R.drawable.circle_o_order_status_confirmed);
            fulfilledDrawable = ContextCompat.getDrawable(context, R.drawable.circle_g_order_status_fulfilled);
            canceledDrawable = ContextCompat.getDrawable(context, R.drawable.circle_r_order_status_canceled);
        }

        /**
         * Adapts the row click to the Unit-returning callback that RenneNixAdapter takes, so a tap
         * inside the nested pack list acts like a tap on the row. It returns null as its result.
         */
        private Unit clickItem() {
            onClick(itemView);
            return null;
        }

        private void setStatusIcon(Drawable drawable) {
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        private void bindItems(Order order) {
            // A fresh nested adapter and layout manager are made on every bind. Nested scrolling
            // is turned off so the inner list does not scroll on its own inside the outer one.
            RenneNixAdapter adapter = new RenneNixAdapter(this::clickItem);
            binding.packsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            binding.packsRecycler.setNestedScrollingEnabled(false);
            binding.packsRecycler.setHasFixedSize(true);
            adapter.submitList(BrandCatalog.buildPellaNo(order, highlightedOrders));
            adapter.setShowDependent(order.getHasAnyDependents());
            binding.packsRecycler.setAdapter(adapter);
        }

        public void bind(Order order, boolean expand) {
            bindItems(order);
            binding.setExpanded(expand);
            binding.setSecondaryText(String.format(context.getResources().getString(R.string.order_number), order.getOrderNumber()));
            // An empty order date leaves the primary text blank instead of being parsed. Otherwise
            // the date is parsed to milliseconds and shown in dotted form.
            if (!order.getOrderDate().isEmpty())
                binding.setPrimaryText(DateTimes.formatDateDotted(DateTimes.parseDateOrNow(order.getOrderDate()).getMillis()));
            else
                binding.setPrimaryText("");

            // Holders are recycled, so visibility and the reorder listener are reset on each bind
            // before the status switch decides whether the button shows.
            binding.statusText.setVisibility(View.VISIBLE);
            binding.reorderButton.setVisibility(View.GONE);
            binding.reorderButton.setOnClickListener(v -> {
                // The position is read at click time rather than captured during this bind. A
                // holder no longer in the adapter reports NO_POSITION and its click is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                listener.onReorderClick((Order) orders.get(position));
            });

            // A status matching none of these cases sets neither text nor icon.
            switch (order.getStatus()) {
                case "NEW":
                    binding.statusText.setText(R.string.order_status_1);
                    setStatusIcon(pendingDrawable);
                    break;
                case "CONTACT_PATIENT":
                    binding.statusText.setText(R.string.order_status_8);
                    setStatusIcon(pendingDrawable);
                    break;
                case "PROCESSING":
                    binding.statusText.setText(R.string.order_status_2);
                    setStatusIcon(processingDrawable);
                    break;
                case "CONFIRMED":
                    binding.statusText.setText(R.string.order_status_3);
                    setStatusIcon(confirmedDrawable);
                    break;
                case "FULFILLED":
                    // Only FULFILLED orders can show the reorder button, and only when
                    // getHiddenForC2C is false. The status text here also embeds the order date
                    // formatted by formatDateRu.
                    binding.statusText.setText(context.getString(R.string.order_status_4, DateTimes.formatDateRu(order.getOrderDate())));
                    setStatusIcon(fulfilledDrawable);
                    if(!order.getHiddenForC2C())
                        binding.reorderButton.setVisibility(View.VISIBLE);
                    break;
                case "CANCELED":
                    binding.statusText.setText(R.string.order_status_5);
                    setStatusIcon(canceledDrawable);
                    break;
                case "CANCELED_BY_PATIENT":
                    binding.statusText.setText(R.string.order_status_9);
                    setStatusIcon(canceledDrawable);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the same position lookup as the reorder button and sends the row's order to
            // onOrderClick.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            listener.onOrderClick((Order) orders.get(position));
        }

    }

}
