/*
 * Supplies a RecyclerView with a row of artist cards: at most ten artists, then one "more" card.
 * The constructor trims the list, and each holder binds item_music_menu_artist through
 * MusicMenuArtistBinding.bind. onBindViewHolder sizes the artist image, then loads a
 * center-cropped portrait or the "more" drawable. It also attaches focus and click listeners that
 * receive this adapter. hideViews takes the highlight off the frame and image.
 */
package app.music.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.music.section.callback.PersonSectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MusicMenuArtistBinding;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.jvm.internal.Ref;

public final class ArtistMenuAdapter extends RecyclerView.Adapter {
    public final PersonSectionListener clickListener;
    public final Sections section;
    public final ArrayList<Person> items;
    public ArtistViewHolder holder;
    public final boolean focusUpToTabs;

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // One tenth of the screen width: 1920 pixels gives 192. Only the image is resized, not the
        // frame.
        int rowWidth = ViewUtils.getScreenWidth()/10;
        ArtistViewHolder artistHolder = (ArtistViewHolder) holder;
        artistHolder.binding.artistImage.getLayoutParams().width=rowWidth;
        artistHolder.binding.artistImage.requestLayout();
        if(focusUpToTabs)
            artistHolder.binding.menuFrame.setNextFocusUpId(R.id.rvMusicMenuTabs);

       // Stays null for the "more" card at position 10, and the click listener receives it that
       // way.
       Ref.ObjectRef<Person> itemObj = new Ref.ObjectRef<>();
        if(i<=9)
        {
            itemObj.element=items.get(i);
            artistHolder.binding.artistNameText.setText(itemObj.element.getName());
            // Started from ViewUtils.context rather than the item view's context. The request
            // skips animation and is resized to maxIconSize on both sides.
            BaseRequestOptions requestOptions = Glide.with(ViewUtils.context).load(itemObj.element.getImageUrl()).dontAnimate();
            requestOptions=requestOptions.override(AppConstants.maxIconSize,AppConstants.maxIconSize);
            // The option methods return BaseRequestOptions, so the chain is cast back to
            // RequestBuilder before into can be called. On error the default person icon is used.
            RequestBuilder requestBuilder = (RequestBuilder) requestOptions.error(R.mipmap.ic_person_music_default);
            requestBuilder= (RequestBuilder) requestBuilder.centerCrop();
            requestBuilder.into (artistHolder.binding.artistImage);

            // Shows the name and hides the "more" layout. The other branch reverses this, using
            // INVISIBLE so the name keeps its space.
            artistHolder.binding.rootLayout.setVisibility(View.GONE);
            artistHolder.binding.artistNameText.setVisibility(View.VISIBLE);
        }
        else
        {
            Glide.with(artistHolder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900_circle).into (artistHolder.binding.artistImage);
            artistHolder.binding.rootLayout.setVisibility(View.VISIBLE);
            artistHolder.binding.artistNameText.setVisibility(View.INVISIBLE);
        }

        artistHolder.binding.menuFrame.setOnFocusChangeListener(new ArtistFocusListener(this,artistHolder));
        artistHolder.binding.menuFrame.setOnClickListener(new ArtistClickListener(this,itemObj,i));
    }

    public ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtistViewHolder(ViewUtils.inflate(parent,R.layout.item_music_menu_artist,false));
    }

    public final void hideViews(ArtistViewHolder holder)
    {
        // A null holder is ignored.
        if(holder==null)
            return;

        ViewUtils.unhighlight(holder.binding.menuFrame);
        ViewUtils.unhighlight(holder.binding.artistImage);
    }

    /**
     * Only the first ten artists are copied. A list of exactly ten still gets the blank Person,
     * giving 11 items.
     */
    public ArtistMenuAdapter(Sections sectionInfo, List<Person> data, PersonSectionListener clickListener, boolean focusUpToTabs)
    {
        this.items = new ArrayList<>();
        this.section=sectionInfo;
        this.clickListener=clickListener;
        this.focusUpToTabs=focusUpToTabs;
        // At most ten artists are shown; an empty one is appended for the "more" card
        if(data.size()>=10)
        {
            for (int i= 0;i<10;i++)
                this.items.add(data.get(i));

            this.items.add(new Person());
        }
        else
            this.items.addAll(data);

    }

    public int getItemCount() {
        // Includes the blank "more" entry when present.
        return this.items.size();
    }

    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public final MusicMenuArtistBinding binding;

        public ArtistViewHolder(View itemView) {
            super(itemView);
            MusicMenuArtistBinding itemBinding = MusicMenuArtistBinding.bind(itemView);
            this.binding = itemBinding;
        }
    }
}
