/*
 * Shows each AppModel of a list as a grid card and turns card events into AppModelListener calls.
 * onCreateViewHolder inflates item_application, and ApplicationViewHolder binds its views once.
 * onBindViewHolder fills a holder from the item at its position and attaches fresh click, focus
 * and long-click listeners. The focus listener and clearSelection share selectedHolder, so the
 * card that last gained focus is the one scaled up and highlighted. Clicks reach
 * listener.onAppModelAdded and long presses reach listener.onAppModelRemoved.
 */
package app.applications.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryItemBinding;
import app.applications.listener.AppModelListener;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationAdapter extends RecyclerView.Adapter<ApplicationAdapter.ApplicationViewHolder> {
    /**
     * Items are read by adapter position, so the list order is the grid order and its size is the
     * item count.
     */
    public ArrayList<AppModel> apps;
    public AppModelListener listener;
    /**
     * Holder whose card is currently scaled up and highlighted, or null when none is.
     */
    public ApplicationViewHolder selectedHolder;

    @Override
    public void onBindViewHolder(ApplicationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        final AppModel currentItem = apps.get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "apps[position]");

        final CategoryItemBinding binding = holder.binding;

        binding.txtSingleCategoryItemUnderText.setText(currentItem.getName());

        TextView textView = binding.txtSingleCategoryItemTitle;
        // The badge view shows only for apps with an update; INVISIBLE rather than GONE keeps its
        // layout space.
        textView.setVisibility(apps.get(position).getHasUpdate() ? View.VISIBLE : View.INVISIBLE);

        // A banner goes in imgSingleCategoryItem and the icon in imgSingleCategoryItemMove. The
        // other view is set to null every time, because a recycled holder would otherwise still
        // show the image of the item it bound before.
        if (apps.get(position).getAppBanner() != null) {
            binding.imgSingleCategoryItem.setImageDrawable(currentItem.getAppBanner());
            binding.imgSingleCategoryItemMove.setImageDrawable(null);
        } else {
            binding.imgSingleCategoryItemMove.setImageDrawable(currentItem.getAppIcon());
            binding.imgSingleCategoryItem.setImageDrawable(null);
        }

        // Listeners are replaced on every bind so that a recycled holder reports its current item,
        // not one it showed earlier.
        binding.flSingleCategoryItemImage.setOnClickListener(new ApplicationClickListener(this, currentItem));

        binding.flSingleCategoryItemImage.setOnFocusChangeListener(new ApplicationFocusListener(this, holder));

        binding.flSingleCategoryItemImage.setOnLongClickListener(new ApplicationLongClickListener(holder, this, currentItem));
    }

    @Override
    public ApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final View view = ViewUtils.inflate(parent, R.layout.item_application, false);

        return new ApplicationViewHolder(view);
    }


    /**
     * Undoes a focus highlight by unhighlighting the frame and scaling the card down.
     * selectedHolder is reset to null whichever holder was passed, and a null holder does nothing.
     */
    public final void clearSelection(ApplicationViewHolder holder) {
        if (holder == null)
            return;

        final CategoryItemBinding binding = holder.binding;

        FrameLayout frameLayout = binding.flSingleCategoryItemImage;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flApplicationRow");
        ViewUtils.unhighlight(frameLayout);

        CardView cardView = binding.cvSingleCategoryItem;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvApplication");
        ViewUtils.scaleDown(cardView);

        selectedHolder = null;
    }

    /**
     * Both arguments must be non-null. The list is stored as passed, so the adapter reads whatever
     * that list holds at bind time.
     */
    public ApplicationAdapter(ArrayList<AppModel> apps, AppModelListener listener) {
        super();
        Intrinsics.checkNotNullParameter(apps, "apps");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks its views up once per inflated item view, so each bind reuses the binding instead of
     * searching again.
     */
    public static final class ApplicationViewHolder extends RecyclerView.ViewHolder {
        public final CategoryItemBinding binding;

        public ApplicationViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            // Binds item_application; the id of the first missing view is reported
            int missingId = R.id.cvApplication;
            CardView cardView = (CardView) itemView.findViewById(R.id.cvApplication);
            if (cardView != null) {
                FrameLayout rootLayout = (FrameLayout) itemView;
                missingId = R.id.imgApplicationBanner;
                AppCompatImageView bannerImage = (AppCompatImageView) itemView.findViewById(R.id.imgApplicationBanner);
                if (bannerImage != null) {
                    missingId = R.id.imgApplicationIcon;
                    AppCompatImageView iconImage = (AppCompatImageView) itemView.findViewById(R.id.imgApplicationIcon);
                    if (iconImage != null) {
                        missingId = R.id.tvBadge;
                        CustomTextViewRegular badgeText = (CustomTextViewRegular) itemView.findViewById(R.id.tvBadge);
                        if (badgeText != null) {
                            missingId = R.id.txtApplicationStoreApp;
                            CustomTextViewMedium titleText = (CustomTextViewMedium) itemView.findViewById(R.id.txtApplicationStoreApp);
                            if (titleText != null) {
                                final CategoryItemBinding bind = new CategoryItemBinding(rootLayout, cardView, rootLayout, bannerImage, iconImage, badgeText, titleText);
                                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                                binding = bind;
                                return;
                            }
                        }
                    }
                }
            }
            // missingId holds the id of the first lookup that failed; getResourceName turns it
            // into a readable resource name for the exception.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
