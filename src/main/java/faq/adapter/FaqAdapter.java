/*
 * Drives an expandable question-and-answer list for a focus-navigated grid: onBindViewHolder
 * writes each row's HTML title and description and picks answer visibility and icon color from the
 * item's open and focused flags. Each bind attaches a FaqFocusListener and a FaqClickListener that
 * capture the adapter, the bound position and the holder. The click listener toggles an item's
 * open flag and rebinds that row. The focus listener highlights the focused row and calls
 * unfocusHolder on the row stored in selectedHolder. The items list, selectedPosition and
 * selectedHolder are public state that those listeners read and write directly.
 */
package faq.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.FAQListModel;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.FocusFrameTextBinding;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * Backing list assigned as given by the constructor, not copied; FaqStateObserver appends
     * later pages to this same list and must report the inserted range to the adapter.
     */
    @NotNull
    public final ArrayList<FAQListModel> items;
    /**
     * -1 until a row is clicked. Only the row at this position can get the white icons during
     * binding.
     */
    public int selectedPosition;

    /**
     * Holder of the row that last gained focus; FaqFocusListener unfocuses it before highlighting
     * a new row, and unfocusHolder resets it to null.
     */
    @Nullable
    public FaqAdapter.FaqViewHolder selectedHolder;

    public FaqAdapter(@NotNull final ArrayList<FAQListModel> faqs) {
        Intrinsics.checkNotNullParameter(faqs, "faqs");
        this.items = faqs;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = ViewUtils.inflate(parent, R.layout.item_faq, false);
        return new FaqAdapter.FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final FaqAdapter.FaqViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final TextView textView = holder.binding.subtitleText;
        // Both text fields are parsed as HTML; on API 24 and above the compact mode flag is
        // passed, and older versions use the single-argument call.
        int buildSdkVersion = Build.VERSION.SDK_INT;

        String title = this.items.get(position).getTitle();
        if (buildSdkVersion >= 24) { // API 24 (Nougat) and newer
            textView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(title));
        }

        // The description goes into titleText, the view whose visibility is toggled below, so it
        // acts as the collapsible answer while subtitleText always shows the title.
        if (buildSdkVersion >= 24) { // API 24 (Nougat) and newer
            holder.binding.titleText.setText(Html.fromHtml(this.items.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.binding.titleText.setText(Html.fromHtml(this.items.get(position).getDescription()));
        }

        // Other rows get the visibility and gray icon that match their own open state.
        if (this.selectedPosition == position) {
            // For the selected row the icon color follows the focused flag. For example, after a
            // click on row 2 whose item is open and focused, the answer is shown with the white
            // collapse icon; if that item is not focused, the same open state gets the gray icon.
            if (this.items.get(this.selectedPosition).isFocused()) {
                if (this.items.get(this.selectedPosition).isOpen()) {
                    holder.binding.titleText.setVisibility(View.VISIBLE);
                    holder.binding.imageView.setImageResource(R.drawable.ic_collapsed_white);
                } else {
                    holder.binding.titleText.setVisibility(View.GONE);
                    holder.binding.imageView.setImageResource(R.drawable.ic_expand_white);
                }
            } else if (this.items.get(this.selectedPosition).isOpen()) {
                holder.binding.titleText.setVisibility(View.VISIBLE);
                holder.binding.imageView.setImageResource(R.drawable.ic_collapsed_gray);
            } else {
                holder.binding.titleText.setVisibility(View.GONE);
                holder.binding.imageView.setImageResource(R.drawable.ic_expand_gray);
            }
        } else if (this.items.get(position).isOpen()) {
            holder.binding.titleText.setVisibility(View.VISIBLE);
            holder.binding.imageView.setImageResource(R.drawable.ic_collapsed_gray);
        } else {
            holder.binding.titleText.setVisibility(View.GONE);
            holder.binding.imageView.setImageResource(R.drawable.ic_expand_gray);
        }

        // Listeners are replaced on every bind so they carry this holder and the position it was
        // just bound to, not the position from an earlier bind of a recycled holder.
        holder.binding.focusFrame.setOnFocusChangeListener(new FaqFocusListener(this, position, holder));
        holder.binding.focusFrame.setOnClickListener(new FaqClickListener(this, position, holder));
    }

    /**
     * Reverts a row to its unfocused look: removes the highlight, clears the focused flag of the
     * item at the given position, turns the title text gray and picks the gray expand or collapse
     * icon from that item's open flag. A null holder returns before any change; otherwise
     * selectedHolder is cleared afterwards, whichever holder was passed in.
     */
    public final void unfocusHolder(FaqAdapter.FaqViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        final FocusFixFrameLayout focusFixFrameLayout = holder.binding.focusFrame;
        Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flFaqRow");
        ViewUtils.unhighlight(focusFixFrameLayout);
        this.items.get(position).setFocused(false);
        boolean isOpen = this.items.get(position).isOpen();
        TextView textView = holder.binding.subtitleText;
        Context context = ViewUtils.context;
        textView.setTextColor(ContextCompat.getColor(context, R.color.black_gray_500));
        if (isOpen) {
            holder.binding.imageView.setImageResource(R.drawable.ic_collapsed_gray);
        } else {
            holder.binding.imageView.setImageResource(R.drawable.ic_expand_gray);
        }
        selectedHolder = null;
    }

    /**
     * Holds the typed view binding for one FAQ row, built once when the row view is created.
     */
    public static final class FaqViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final FocusFrameTextBinding binding;

        public FaqViewHolder(@NotNull final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // id of the view looked up last, reported when it is missing
            int id = R.id.clFaqFocus;
            // The four child views are looked up in order; the first one missing stops the chain,
            // and its id is reported in the NullPointerException thrown at the end.
            ConstraintLayout focusLayout = (ConstraintLayout) itemView.findViewById(R.id.clFaqFocus);
            if (focusLayout != null) {
                // The row's root view is itself the frame layout and is passed to the binding
                // twice.
                FocusFixFrameLayout frameLayout = (FocusFixFrameLayout) itemView;
                id = R.id.imgItemFaq;
                AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.imgItemFaq);
                if (imageView != null) {
                    id = R.id.txtItemFaqAnswer;
                    CustomTextViewMedium answerText = (CustomTextViewMedium) itemView.findViewById(R.id.txtItemFaqAnswer);
                    if (answerText != null) {
                        id = R.id.txtItemFaqQuestion;
                        CustomTextViewMedium questionText = (CustomTextViewMedium) itemView.findViewById(R.id.txtItemFaqQuestion);
                        if (questionText != null) {
                            final FocusFrameTextBinding bind = new FocusFrameTextBinding(frameLayout, focusLayout, frameLayout, imageView, answerText, questionText);
                            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                            this.binding = bind;
                            return;
                        }
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
