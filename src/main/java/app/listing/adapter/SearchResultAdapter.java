/*
 * Binds search results into fixed-width cards that show a poster, a name, a text block and, for
 * saleable items, a discount badge. Each bind sizes the card from screenWidth and picks the name
 * with a fallback. It builds the text block from the description or summary, decoded HTML text and
 * agent names, starts an image load and sets the visibility of the sale views. Focus raises the
 * card, and a click reports the bound position through the position callback.
 */
package app.listing.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.BaseContent;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.news.category.listeners.PositionCallback;
import app.store.more.fetch.ViewUtils;
import kotlin.text.StringsKt;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    public final Context context;
    public final ArrayList<BaseContent> items;
    public final PositionCallback itemClickListener;
    public SearchResultViewHolder viewHolder;
    /**
     * Width that each card is sized from. It starts at 0, which makes cards zero wide until the
     * owner sets it before binding.
     */
    public int screenWidth;

    public SearchResultAdapter(ArrayList<BaseContent> data, PositionCallback itemClickListener, Context context) {
        this.items = data;
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_search_result, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        // Each card gets this width divided by 4.75, cut down to an int; for example, 1920 / 4.75
        // = 404.2, which gives 404.
        double width = screenWidth / 4.75;
        holder.container.getLayoutParams().width = (int) width;

        Object obj = items.get(position);
        BaseContent content = (BaseContent) obj;

        // getNameFa is preferred and getName is the fallback. When both are null or blank, the
        // text view keeps whatever a recycled holder showed before.
        String name = content.getNameFa();
        if (!(name == null || StringsKt.isBlank(name))) {
            holder.nameText.setText(content.getNameFa());
        } else {
            String name2 = content.getName();
            if (!(name2 == null || StringsKt.isBlank(name2))) {
                holder.nameText.setText(content.getName());
            }
        }

        // Each piece ends in a newline so the next one starts on its own line. A block with no
        // description, summary or text starts with the agent names.
        String description = "";

        String description2 = content.getDescription();
        if (!(description2 == null || StringsKt.isBlank(description2))) {
            description = content.getDescription() + "\n";
        }

        // A non-blank summary replaces the description rather than following it, so when both are
        // present only the summary shows.
        String summary = content.getSummary();
        if (!(summary == null || StringsKt.isBlank(summary))) {
            description = content.getSummary() + "\n";
        }

        String text = content.getText();
        if (!(text == null || StringsKt.isBlank(text))) {
            // Decoded twice: the first pass turns escaped entities into tags and the second
            // renders those tags. For example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" and then
            // "x". Concatenation keeps the characters but drops the styling.
            description = description + Html.fromHtml(Html.fromHtml(content.getText()).toString()) + "\n";
        }

        // Agent names are joined with " - " after the text. For agents A and B the block ends with
        // "A - B", with no newline after it.
        Collection<PersonParcelable> agents = content.getAgents();
        if (!(agents == null || agents.isEmpty())) {
            int size = content.getAgents().size();
            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    description = description + " - ";
                }
                description = description + content.getAgents().get(i).getName();
            }
        }

        // A result with none of these pieces sets an empty string, which clears text left behind
        // by a recycled holder.
        holder.dataText.setText(description);

        // The placeholder shows while the image loads and also when the load fails; dontAnimate
        // skips the fade-in.
        Glide.with(this.context)
                .load(content.getImageUrl())
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_recycler)
                .error(R.drawable.ic_placeholder_recycler)
                .into(holder.imageView);

        // The sale details show only when saleable is true; null and false both hide them.
        Boolean saleable = content.getSaleable();
        if (saleable != null) {
            if (saleable) {
                holder.detailLayout.setVisibility(View.VISIBLE);
                Number discountPercent = content.getDiscountPercent();
                if (discountPercent != null) {
                    // intValue truncates, so a 12.7 percent discount shows as 12 and a 0.5 percent
                    // discount hides the badge.
                    int discount = discountPercent.intValue();

                    if (discount > 0) {
                        holder.discountLayout.setVisibility(View.VISIBLE);
                        TextView textView = holder.discountText;
                        // The format string comes from ViewUtils.context, not from the adapter's
                        // own context, and takes the discount as its only argument.
                        String format = ViewUtils.context.getString(R.string.movie_menu_discount_percent);
                        String format2 = String.format(format, Arrays.copyOf(new Object[]{discount}, 1));
                        textView.setText(format2);
                    } else {
                        holder.discountLayout.setVisibility(View.GONE);
                    }
                } else {
                    holder.discountLayout.setVisibility(View.GONE);
                }
            } else {
                holder.detailLayout.setVisibility(View.GONE);
            }
        } else {
            holder.detailLayout.setVisibility(View.GONE);
        }

        // Focus lifts the card to an elevation of 8. Losing focus drops it back to 0 and clears
        // any focus left on the name text.
        holder.container.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.container.setElevation(8.0f);
            } else {
                holder.container.setElevation(0.0f);
                holder.nameText.clearFocus();
            }
        });

        holder.container.setOnClickListener(view -> {
            // The click reports the position captured at bind time.
            itemClickListener.onPosition(position);
        });

    }

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;
        public final CustomTextViewMedium nameText;
        public final CustomTextViewRegular dataText;
        public final FocusFixFrameLayout container;
        public final RelativeLayout detailLayout;
        public final ConstraintLayout discountLayout;
        public final TextView discountText;
        /**
         * Each view is looked up and cast once; a layout with other view types throws
         * ClassCastException here.
         */
        public SearchResultViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.tvResultName);
            this.nameText = (CustomTextViewMedium) findViewById;

            View findViewById2 = itemView.findViewById(R.id.tvResultData);
            this.dataText = (CustomTextViewRegular) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.imgResult);
            this.imageView = (AppCompatImageView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.cvResult);
            CardView cvResult = (CardView) findViewById4;

            View findViewById5 = itemView.findViewById(R.id.ffItemSearchResult);
            this.container = (FocusFixFrameLayout) findViewById5;

            View findViewById6 = itemView.findViewById(R.id.clSearchResultContainer);
            ConstraintLayout clSearchResultContainer = (ConstraintLayout) findViewById6;

            View findViewById7 = itemView.findViewById(R.id.rlDetail);
            this.detailLayout = (RelativeLayout) findViewById7;

            View findViewById8 = itemView.findViewById(R.id.clDiscountPercent);
            this.discountLayout = (ConstraintLayout) findViewById8;

            View findViewById9 = itemView.findViewById(R.id.txtDiscountPercent);
            this.discountText = (TextView) findViewById9;
        }
    }
}
