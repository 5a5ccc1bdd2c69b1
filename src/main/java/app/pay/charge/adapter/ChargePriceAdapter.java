/*
 * Recycler adapter for the SIM charge price grid: each row formats one integer price as a toman
 * string, and on every bind installs fresh focus and click listeners so the row animates on focus
 * and reports its own price to the callback given at construction.
 */
package app.pay.charge.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.velnovio.callback.IntCallback;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the SIM charge prices; focus and click are handled for each row and
 * a click passes the price to the click listener.
 */
public final class ChargePriceAdapter extends RecyclerView.Adapter<ChargePriceAdapter.ChargePriceViewHolder> {

    /**
     * One row per entry; getItemCount returns its size, and the list is held as passed in.
     */
    public final List<Integer> prices;

    /**
     * Receives the price of the clicked row through ChargePriceClickListener.
     */
    public final IntCallback clickListener;

    public ChargePriceAdapter(List<Integer> data, IntCallback clickListener) {
        super();
        this.prices = data;
        this.clickListener = clickListener;
    }

    @Override
    public ChargePriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_charge_price, parent, false);
        return new ChargePriceAdapter.ChargePriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChargePriceViewHolder holder, int position) {
        int price = ((Number) prices.get(position)).intValue();
        TextView priceText = holder.priceText;
        String format = ViewUtils.getContext().getString(R.string.toman_with_price);
        // The price is formatted by ViewUtils and inserted as the single argument of the toman
        // template; for example 5000 becomes the string 5000 before formatting.
        String text = String.format(format, Arrays.copyOf(new Object[]{ViewUtils.formatPrice(String.valueOf(price))}, 1));
        priceText.setText(text);
        // Listeners are replaced on every bind, so a recycled holder never keeps the price of a
        // row it showed earlier.
        holder.chargeLayout.setOnFocusChangeListener(
                new ChargePriceFocusListener(this, holder, position));
        holder.chargeLayout.setOnClickListener(
                new ChargePriceClickListener(this, price));
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    public static final class ChargePriceViewHolder extends RecyclerView.ViewHolder {

        public final FocusFixFrameLayout chargeLayout;

        public final CardView cardView;

        public final AppCompatTextView priceText;

        public ChargePriceViewHolder(View itemView) {
            super(itemView);
            // The casts expect these ids to hold exactly these view types in
            // item_sim_charge_price.
            View flSimChargePrice = itemView.findViewById(R.id.flSimChargePrice);
            chargeLayout = (FocusFixFrameLayout) flSimChargePrice;

            View cardViewSimChargePrice = itemView.findViewById(R.id.cardViewSimChargePrice);
            cardView = (CardView) cardViewSimChargePrice;

            View llSimChargePrice = itemView.findViewById(R.id.llSimChargePrice);
            LinearLayout priceLayout = (LinearLayout) llSimChargePrice;

            View txtSimChargePrice = itemView.findViewById(R.id.txtSimChargePrice);
            priceText = (AppCompatTextView) txtSimChargePrice;
        }
    }
}
