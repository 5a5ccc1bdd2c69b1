/*
 * Binds a list of internet packages into card rows of a RecyclerView. Each bind fills the text
 * fields from the package at that position and picks an operator logo from the one operator string
 * shared by the whole list. It then attaches a focus listener and a click listener that hands the
 * bound package to the callback. The list is kept by reference and is not changed here, so the
 * caller must notify the adapter after changing it.
 */
package app.belraro.internet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.belraro.internet.callback.InternetPackageCallback;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.remote.response.InternetPackage;
import com.fennolin.torletra.tv.nl.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InternetPackageAdapter extends RecyclerView.Adapter<InternetPackageAdapter.PackageViewHolder> {

    public final List<InternetPackage> packages;
    public final InternetPackageCallback clickListener;
    public final String operator;

    public InternetPackageAdapter(List<InternetPackage> data, String operator, InternetPackageCallback clickListener) {
        this.packages = data;
        this.operator = operator;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        InternetPackage currentItem = packages.get(position);

        holder.trafficText.setText(currentItem.getTraffic() + " " + currentItem.getTrafficUnit());
        holder.durationText.setText(currentItem.getDuration() + " " + currentItem.getDurationUnit());

        String descriptionTxt = currentItem.getDescription();
        // Holders are reused, so a missing description is cleared rather than skipped; otherwise
        // the text from the row bound before would stay.
        if (descriptionTxt == null) {
            holder.descriptionText.setText("");
        } else {
            holder.descriptionText.setText(currentItem.getDescription());
        }

        Number priceNumber = currentItem.getPrice();
        if (priceNumber != null) {
            // Any Number subtype is truncated to long, then integer division by ten drops the last
            // digit, e.g. a price of 125009 becomes 12500 before formatting.
            long priceInRial = priceNumber.longValue() / 10;
            String priceInTuman = ViewUtils.formatPrice(String.valueOf(priceInRial));
            holder.priceText.setText(priceInTuman);
        } else {
            holder.priceText.setText("");
        }

        // Exact, case-sensitive match against three operator keys; any other value, including
        // null, leaves whatever image the reused holder showed before.
        if (Intrinsics.areEqual(operator, "irancell")) {
            holder.operatorImage.setImageResource(R.drawable.ic_irancell_focused);
        } else if (Intrinsics.areEqual(operator, "mci")) {
            holder.operatorImage.setImageResource(R.drawable.ic_mci_focused);
        } else if (Intrinsics.areEqual(operator, "rightel")) {
            holder.operatorImage.setImageResource(R.drawable.ic_rightel_focused);
        }

        // New listeners on every bind replace those from the holder's previous position, so a
        // click always reports the item bound now.
        holder.cardView.setOnFocusChangeListener(new HolderFocusListener(holder));
        holder.cardView.setOnClickListener(new InternetPackageClickListener(this, currentItem));
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params from the row layout apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_velnovio_internet, parent, false);

        return new InternetPackageAdapter.PackageViewHolder(view);
    }

    public static final class PackageViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final AppCompatImageView operatorImage;
        public final AppCompatTextView trafficText, durationText, descriptionText, priceText, buyText;

        /**
         * Each child is looked up once here so binds avoid repeated findViewById; a missing id
         * leaves the field null and fails at bind time.
         */
        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardViewVelnoVioInternetPackageAdapterRow);
            operatorImage = itemView.findViewById(R.id.imgVelnoVioInternetPackageOperator);
            trafficText = itemView.findViewById(R.id.txtVelnoVioInternetPackageTitle);
            durationText = itemView.findViewById(R.id.txtVelnoVioInternetPackageDuration);
            descriptionText = itemView.findViewById(R.id.txtVelnoVioInternetPackageDesc);
            priceText = itemView.findViewById(R.id.txtVelnoVioInternetPackageAmount);
            buyText = itemView.findViewById(R.id.txtVelnoVioInternetPackageBuy);
        }
    }
}
