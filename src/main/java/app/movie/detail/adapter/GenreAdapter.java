/*
 * Binds a list of genre strings to a RecyclerView: each row is inflated from
 * item_movie_detail_genre, its text view is looked up once when the holder is made, and each bind
 * writes the string at that adapter position into it unchanged.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.SingleTextBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Adapter that shows the genre names of a movie.
 */
public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {
    /**
     * Stored as given, not copied. Its size is the item count, so it must not be null, and later
     * edits need an adapter notify to appear.
     */
    public final ArrayList<String> genres;

    public GenreAdapter(ArrayList<String> genres) {
        this.genres = genres;
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_movie_detail_genre, false);

        return new GenreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GenreViewHolder holder, int position) {
        holder.binding.labelText.setText(genres.get(position));
    }

    /**
     * ViewHolder holding the view binding of a single genre item.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder rather than on every bind; a layout without
            // txtMovieDetailGenre fails here with the resource name in the message.
            CustomTextViewRegular genreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMovieDetailGenre);
            if (genreText == null) {
                String resourceName = itemView.getResources().getResourceName(R.id.txtMovieDetailGenre);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The item root is cast to ConstraintLayout, so a layout with any other root type
            // throws ClassCastException.
            SingleTextBinding binding = new SingleTextBinding((ConstraintLayout) itemView, genreText);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
        }
    }
}
