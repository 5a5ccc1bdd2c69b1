/*
 * Binds a list of image URL strings to profile-picture items, loading each with Glide into a card
 * inside a focusable frame, and shows at most the first six strings. Each bound frame gets a
 * PicFocusListener that calls clearSelection and writes selectedHolder. selectedHolder is the one
 * piece of selection state the adapter shares with its listeners.
 */
package app.valranix.selectpic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardImageBinding2;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * آداپتر RecyclerView برای آیکن‌های پروفایل — هر آیتم شامل یک آیکن و یک ردیف انتخاب زیر آن است.
 * حداکثر {@code spanCount} آیتم نمایش داده می‌شود.
 */
public final class PicsAdapter extends RecyclerView.Adapter {

    /**
     * The holder that is currently highlighted, or null; written by PicFocusListener and reset by
     * clearSelection.
     */
    public PicViewHolder selectedHolder;
    public final ArrayList<String> models;
    public final int spanCount = 6;

    public PicsAdapter(ArrayList<String> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
    }

    @Override
    public int getItemCount() {
        // Caps the count at spanCount: 9 images give 6 items, 4 images give 4, and an empty list
        // gives 0.
        return models.size() <= spanCount ? models.size() : spanCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewUtils.inflate(parent, R.layout.item_kids_profile, false);
        return new PicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PicViewHolder instances.
        PicViewHolder holder2 = (PicViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // A failed load shows ic_kids_placeholder, and dontAnimate skips Glide's transition
        // animation when the image is set.
        Glide.with(ViewUtils.context)
                .load(models.get(position))
                .dontAnimate()
                .error(R.drawable.ic_kids_placeholder)
                .centerCrop()
                .into(holder2.binding.imageView);

        // Both listeners are set again on every bind and replace the ones left from the item's
        // previous position.
        holder2.binding.frameLayout.setOnFocusChangeListener(new PicFocusListener(this, holder2));
        holder2.binding.frameLayout.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    public static final class PicViewHolder extends RecyclerView.ViewHolder {

        public final CardImageBinding2 binding;

        public PicViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // شناسهٔ آخرین ویوی جست‌وجوشده، برای پیام خطا در صورت نبودن آن
            int id = R.id.cvKidsItemProfile;
            CardView cardView = (CardView) itemView.findViewById(R.id.cvKidsItemProfile);
            if (cardView != null) {
                // The item's root view is itself the selectable frame, so the binding gets it as
                // both root and frameLayout; the cast requires the layout root to be a
                // FrameLayout.
                FrameLayout frameLayout = (FrameLayout) itemView;
                AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.imgKidsItemProfile);
                if (imageView != null) {
                    CardImageBinding2 bind = new CardImageBinding2(frameLayout, cardView, frameLayout, imageView);
                    Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                    this.binding = bind;
                    return;
                }
                // Reached only when the card exists but the image is missing, so the exception
                // names the image ID.
                id = R.id.imgKidsItemProfile;
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * ردیف انتخاب و کارت آیتم داده‌شده را از حالت انتخاب خارج و انتخاب فعلی را پاک می‌کند.
     */
    public final void clearSelection(PicViewHolder holder) {
        // A null holder is ignored, so callers can pass selectedHolder without checking it first.
        if (holder == null) return;
        FrameLayout flKidsSelectRow = holder.binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(flKidsSelectRow, "binding.flKidsSelectRow");
        ViewUtils.unhighlight(flKidsSelectRow);
        CardView cvKidsItemProfile = holder.binding.cardView;
        Intrinsics.checkNotNullExpressionValue(cvKidsItemProfile, "binding.cvKidsItemProfile");
        ViewUtils.unhighlight(cvKidsItemProfile);
        // The record is reset whichever holder was cleared.
        selectedHolder = null;
    }
}
