/*
 * Binds a list of people to avatar tiles in a RecyclerView, where each row shows a circular photo
 * sized from itemSize, the person's name and the name of their first profession. Rows are inflated
 * from item_movie_detail_cast and wrapped by CastViewHolder, which looks up its three child views
 * once and throws naming the first one that is absent. Each bind installs a new focus listener
 * that is given the holder and a new click listener that is given the bound Person, and both also
 * receive this adapter.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.movie.Profession;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.media.callback.PersonCallback;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.AvatarItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class MovieCastAdapter extends RecyclerView.Adapter<MovieCastAdapter.CastViewHolder> {
    public final ArrayList<Person> casts;
    public final int itemSize;
    public final PersonCallback clickListener;

    public MovieCastAdapter(ArrayList<Person> casts, int itemSize, PersonCallback clickListener) {
        this.casts = casts;
        this.itemSize = itemSize;
        this.clickListener = clickListener;
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_movie_detail_cast, false);
        return new CastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        // The avatar is a square a tenth of itemSize on each side, so itemSize 1000 gives 100 by
        // 100 px, and integer division means 1005 also gives 100. The call to requestLayout is
        // needed because editing the existing LayoutParams in place does not remeasure the view.
        int imageSize = itemSize / 10;
        holder.binding.avatar.getLayoutParams().height = imageSize;
        holder.binding.avatar.getLayoutParams().width = imageSize;
        holder.binding.avatar.requestLayout();
        Person data = casts.get(position);
        holder.binding.nameLabel.setText(data.getName());
        List<Profession> professions = data.getProfessions();
        // The null case and the empty case both write an empty string, so a recycled holder never
        // keeps the role text of the person it showed before.
        if (professions != null) {
            if (!professions.isEmpty()) {
                holder.binding.subtitleLabel.setText(professions.get(0).getName());
            } else {
                holder.binding.subtitleLabel.setText("");
            }
        } else {
            holder.binding.subtitleLabel.setText("");
        }

        // Glide decodes at most maxIconSize on each side, crops to fill the avatar and shows the
        // default person icon if the URL fails to load.
        Glide.with(ViewUtils.context)
                .load(data.getImageUrl())
                .dontAnimate()
                .override(AppConstants.maxIconSize, AppConstants.maxIconSize)
                .error(R.mipmap.ic_person_music_default)
                .centerCrop()
                .into(holder.binding.avatar);

        // Setting a listener replaces the previous one, so each rebind of a recycled holder points
        // focus and clicks at the current person only.
        holder.binding.frame.setOnFocusChangeListener(new CastFocusListener(this, holder));

        holder.binding.frame.setOnClickListener(new CastClickListener(this, data));
    }

    @Override
    public int getItemCount() {
        return casts.size();
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final AvatarItemBinding binding;

        public CastViewHolder(View itemView) {
            super(itemView);
            // The layout root itself must be a FocusFixFrameLayout. Any other root fails here with
            // a ClassCastException before the child lookups run.
            FocusFixFrameLayout frame = (FocusFixFrameLayout) itemView;
            int id;
            // Each lookup stores its ID in id before searching. A missing view breaks out of the
            // block with id still naming it, and the code after the block turns that ID into an
            // exception message. The success path assigns binding and returns, so the throw is
            // reached only on failure.
            missingId:
            {
                id = R.id.imgMovieDetailCast;
                CircleImageView imgMovieDetailCast = itemView.findViewById(id);
                if (imgMovieDetailCast == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailCastName;
                CustomTextViewRegular txtMovieDetailCastName = itemView.findViewById(id);
                if (txtMovieDetailCastName == null) {
                    break missingId;
                }
                id = R.id.txtMovieDetailCastRole;
                CustomTextViewRegular txtMovieDetailCastRole = itemView.findViewById(id);
                if (txtMovieDetailCastRole == null) {
                    break missingId;
                }
                binding = new AvatarItemBinding(frame, frame, imgMovieDetailCast, txtMovieDetailCastName,
                        txtMovieDetailCastRole);
                return;
            }
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
