/*
 * Adapter for one horizontal row of music content cards, each showing an image, a name and the
 * first artist's name, with an optional trailing more tile. The constructor copies at most ten
 * source items and appends an empty item when the source holds ten or more. onCreateViewHolder
 * gives each card a fixed width, and onBindViewHolder fills it and attaches a new focus listener
 * and click listener that share one currentItem holder. The focus listener uses focusedHolder and
 * resetHolder so that focusing a card first clears the previously highlighted one. Focus and
 * clicks are reported through the two callbacks given to the constructor.
 */
package app.music.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppConstants;
import app.music.section.callback.MusicContentListener;
import app.music.section.callback.MusicSectionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.CardInfoBinding;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Ref;

public final class UsualContentAdapter extends RecyclerView.Adapter {

    /**
     * Passed unchanged to the click callback along with the selected item.
     */
    public final Sections section;

    public final MusicContentListener focusListener;

    public final MusicSectionListener clickListener;

    /**
     * When true, each bound card's frame sends up-navigation to the tabs list.
     */
    public final boolean focusUpToTabs;

    /**
     * Holds at most 11 entries: up to ten source items, plus an empty item at index 10 that marks
     * the more tile.
     */
    public final ArrayList<MusicContentResponse> items;

    /**
     * The card currently highlighted. It is set by the focus listener, cleared by resetHolder, and
     * null when no card is recorded.
     */
    public UsualContentViewHolder focusedHolder;

    public static final class UsualContentViewHolder extends RecyclerView.ViewHolder {

        public final CardInfoBinding binding;

        public UsualContentViewHolder(View itemView) {
            super(itemView);
            // missingId is updated just before each lookup, so when one lookup fails it names the
            // absent view. For example, a layout without imgMusicMenuUsualContentMore stops with
            // missingId on that id.
            int missingId = R.id.clMusicMenuUsualContent;
            ConstraintLayout contentLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuUsualContent);
            if (contentLayout != null) {
                missingId = R.id.clMusicMenuUsualContentMore;
                ConstraintLayout moreLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMenuUsualContentMore);
                if (moreLayout != null) {
                    missingId = R.id.clMusicMoreListAdapterData;
                    ConstraintLayout dataLayout = (ConstraintLayout) itemView.findViewById(R.id.clMusicMoreListAdapterData);
                    if (dataLayout != null) {
                        missingId = R.id.cvMusicMenuUsualContent;
                        CardView cardView = (CardView) itemView.findViewById(R.id.cvMusicMenuUsualContent);
                        if (cardView != null) {
                            // The item root must be a FrameLayout or this cast throws. It fills
                            // two slots of the binding.
                            FrameLayout rowFrame = (FrameLayout) itemView;
                            missingId = R.id.imgMusicMenuUsualContent;
                            AppCompatImageView image = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuUsualContent);
                            if (image != null) {
                                missingId = R.id.imgMusicMenuUsualContentMore;
                                AppCompatImageView moreImage = (AppCompatImageView) itemView.findViewById(R.id.imgMusicMenuUsualContentMore);
                                if (moreImage != null) {
                                    missingId = R.id.txtMusicMenuUsualContentArtist;
                                    CustomTextViewMedium artistText = (CustomTextViewMedium) itemView.findViewById(R.id.txtMusicMenuUsualContentArtist);
                                    if (artistText != null) {
                                        missingId = R.id.txtMusicMenuUsualContentMore;
                                        CustomTextViewRegular moreText = (CustomTextViewRegular) itemView.findViewById(R.id.txtMusicMenuUsualContentMore);
                                        if (moreText != null) {
                                            missingId = R.id.txtMusicMenuUsualContentName;
                                            CustomTextViewMedium nameText = (CustomTextViewMedium) itemView.findViewById(R.id.txtMusicMenuUsualContentName);
                                            if (nameText != null) {
                                                this.binding = new CardInfoBinding(rowFrame, contentLayout, moreLayout, dataLayout, cardView, rowFrame, image,
                                                        moreImage, artistText, moreText, nameText);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of that id goes into the
            // exception message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * list must not be null, since its size is read at once.
     */
    public UsualContentAdapter(Sections section, List<? extends MusicContentResponse> list, MusicContentListener musicContentListener, MusicSectionListener musicSectionListener, boolean focusUpToTabs) {
        this.section = section;
        this.focusListener = musicContentListener;
        this.clickListener = musicSectionListener;
        this.focusUpToTabs = focusUpToTabs;
        ArrayList<MusicContentResponse> arrayList = new ArrayList<>();
        this.items = arrayList;
        // Long lists show their first 10 items followed by an empty item used as the "more" tile.
        if (list.size() >= 10) {
            for (int index = 0; index < 10; index++) {
                arrayList.add(list.get(index));
            }
            // For 25 source items this gives 11 entries: ten real ones plus this empty one.
            // Exactly 10 items give the same 11. For 9 items this branch is skipped, and all 9 are
            // copied with no more tile.
            arrayList.add(new MusicContentResponse());
            return;
        }
        arrayList.addAll(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewUtils.inflate(viewGroup, R.layout.item_music_menu_usual_content, false);
        UsualContentViewHolder usualContentViewHolder = new UsualContentViewHolder(view);
        // measure(0, 0) passes UNSPECIFIED specs, so the data section reports its natural height
        // before the card is attached.
        usualContentViewHolder.binding.dataLayout.measure(0, 0);
        // Width is (gridSpacing − data height − 54dp in pixels) / 1.6, truncated to int. For
        // example, gridSpacing 400, data height 60 and 54dp at 81 px give (400 − 60 − 81) / 1.6 =
        // 161.875, so the width is 161 px.
        int width = (int) ((AppConstants.gridSpacing - usualContentViewHolder.binding.dataLayout.getMeasuredHeight() - ViewUtils.dpToPx(54.0f)) / 1.6);
        ViewGroup.LayoutParams layoutParams = usualContentViewHolder.binding.frameContainer.getLayoutParams();
        layoutParams.width = width;
        // Only the width changes, and requestLayout makes the new width take effect.
        usualContentViewHolder.binding.frameContainer.requestLayout();
        return usualContentViewHolder;
    }

    /**
     * Unhighlights the given card's frame and root layout and clears focusedHolder, whichever card
     * that field held. A null argument does nothing and leaves focusedHolder as it is.
     */
    public final void resetHolder(UsualContentViewHolder usualContentViewHolder) {
        if (usualContentViewHolder != null) {
            FrameLayout frameLayout = usualContentViewHolder.binding.frameContainer;
            ViewUtils.unhighlight(frameLayout);
            ConstraintLayout constraintLayout = usualContentViewHolder.binding.rootLayout;
            ViewUtils.unhighlight(constraintLayout);
            this.focusedHolder = null;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UsualContentViewHolder usualContentViewHolder = (UsualContentViewHolder) viewHolder;
        if (this.focusUpToTabs) {
            usualContentViewHolder.binding.frameContainer.setNextFocusUpId(R.id.rvMusicMenuTabs);
        }
        // One holder is shared by this card's focus and click listeners. It stays null for the
        // more tile because only the branch below fills it.
        Ref.ObjectRef currentItem = new Ref.ObjectRef<>();
        // Positions 0 to 9 are real items. Position 10 exists only when the more tile was
        // appended.
        if (position < 10) {
            currentItem.element = this.items.get(position);
            usualContentViewHolder.binding.nameText.setText(((MusicContentResponse) currentItem.element).getNameFa());
            List<PersonParcelable> agents = ((MusicContentResponse) currentItem.element).getAgents();
            // The artist line shows the first agent's name, or is blank when agents is null or
            // empty.
            if (agents == null) {
                usualContentViewHolder.binding.artistText.setText("");
            } else {
                if (!agents.isEmpty()) {
                    usualContentViewHolder.binding.artistText.setText(agents.get(0).getName());
                } else {
                    usualContentViewHolder.binding.artistText.setText("");
                }
            }
            // The image is requested at maxIconSize by maxBannerSize, with the same placeholder
            // shown while loading and on failure.
            Glide.with(usualContentViewHolder.itemView.getContext()).load(((MusicContentResponse) currentItem.element).getImageUrl()).override(AppConstants.maxIconSize, AppConstants.maxBannerSize).placeholder(R.drawable.ic_placeholder_square_recycler).error(R.drawable.ic_placeholder_square_recycler)
                    .into(usualContentViewHolder.binding.image);
            // GONE hides the more overlay, and VISIBLE shows the item data.
            usualContentViewHolder.binding.moreLayout.setVisibility(View.GONE);
            usualContentViewHolder.binding.dataLayout.setVisibility(View.VISIBLE);
        } else {
            // The more tile loads a drawable resource instead of an item image. Because
            // currentItem stays null, its listeners receive a null item with the position-10 flag
            // set to true.
            Glide.with(usualContentViewHolder.itemView.getContext()).load(R.drawable.curve6_45_blackgray700_blackgray900)
                    .into(usualContentViewHolder.binding.image);
            usualContentViewHolder.binding.moreLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the data layout's space, so the more tile lays
            // out like an item tile.
            usualContentViewHolder.binding.dataLayout.setVisibility(View.INVISIBLE);
        }
        // New listeners replace the previous ones on each bind, so a recycled holder reports the
        // item and position from its latest bind.
        usualContentViewHolder.binding.frameContainer.setOnFocusChangeListener(new UsualContentFocusListener(this, usualContentViewHolder, currentItem, position));
        usualContentViewHolder.binding.frameContainer.setOnClickListener(new UsualContentClickListener(this, currentItem, position));
    }
}
