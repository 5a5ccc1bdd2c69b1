/*
 * Shows music entries as a row of cards, each with a cover image, the track name and the names of
 * its singers. Without showAll, a list of ten or more is cut to its first ten entries plus a
 * placeholder entry that binds as a "more" card; otherwise every entry is shown. Binding picks
 * singers from each entry's agents through hasSingerProfession, then fills the card, or at the
 * placeholder position shows the more layout instead. Both kinds of card get focus and click
 * listeners built from the adapter, the holder and the bound position.
 */
package app.home.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.news.category.listeners.PositionCallback;
import app.ui.binding.MusicItemBinding;
import app.store.more.fetch.ViewUtils;

import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.model.others.music.PersonParcelable;
import com.fennolin.torletra.data.model.others.music.ProfessionParcelable;
import com.fennolin.torletra.data.model.others.my_list.MusicContent;
import com.fennolin.torletra.data.model.others.my_list.MusicEntity;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
   public MusicViewHolder lastHolder;
   public final ArrayList<MusicEntity> data;
   public final PositionCallback clickListener;
   public final Context context;
   public final boolean showAll;
   public final ArrayList<MusicEntity> items;

   public MusicAdapter(ArrayList<MusicEntity> data, PositionCallback clickListener, Context context, boolean showAll) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(clickListener, "itemClickListener");
      Intrinsics.checkNotNullParameter(context, "context");
      this.data = data;
      this.clickListener = clickListener;
      this.context = context;
      this.showAll = showAll;
      this.items = new ArrayList<>();
      // Example: 25 entries with showAll false give eleven items, with positions 0 to 9 holding
      // the first ten songs and position 10 the placeholder. Nine entries give nine items and no
      // more card, and so does any list when showAll is true.
      if (!showAll && data.size() >= 10) {
         // only the first ten items, followed by an empty entry for the "more" card
         for (int i = 0; i < 10; ++i) {
            this.items.add(this.data.get(i));
         }

         // The placeholder has no content, and onBindViewHolder reaches it only through the
         // more-card branch, which reads no content.
         this.items.add(new MusicEntity(null, null));
      } else {
         this.items.addAll(data);
      }

   }

   @Override
   public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View holderView = ViewUtils.inflate(parent, R.layout.item_music, false);
      return new MusicViewHolder(holderView);
   }

   @Override
   public void onBindViewHolder(MusicViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Integer division by 9, so a 1920-pixel-wide screen gives 213-pixel frames; requestLayout
      // makes the changed width take effect.
      int frameWidth = ViewUtils.getScreenWidth() / 9;
      holder.binding.focusFrame.getLayoutParams().width = frameWidth;
      holder.binding.focusFrame.requestLayout();
      String artists = "";
      bindContent: {
         if (this.showAll) {
            MusicContent musicContent = this.items.get(position).getContent();
            // With showAll the items never hold the placeholder, so every entry must carry
            // content, and one without it fails here with a NullPointerException.
            Intrinsics.checkNotNull(musicContent);
            ArrayList<PersonParcelable> agents = musicContent.getAgents();
            if (agents != null) {
               String name = "";
               String family = "";

               // Only agents whose professions pass hasSingerProfession add to the text. The "- "
               // separator goes only between added agents, so the first one gets no separator
               // before it.
               for (int i = 0, size = agents.size(); i < size; ++i) {
                  List<ProfessionParcelable> professions = agents.get(i).getProfessions();
                  if (professions != null && !professions.isEmpty() && this.hasSingerProfession(professions)) {
                     if (!artists.isEmpty()) {
                        artists = artists + "- ";
                     }

                     name = "";
                     family = "";
                     if (agents.get(i).getName() != null) {
                        name = agents.get(i).getName();
                        Intrinsics.checkNotNull(name);
                        agents.get(i).getProfessions();
                     }

                     if (agents.get(i).getFamily() != null) {
                        family = agents.get(i).getFamily();
                        Intrinsics.checkNotNull(family);
                     }

                     // Example: agents Ann Lee (singer), Tom (actor) and Bo with no family
                     // (singer) build "Ann Lee- Bo ". Tom is skipped, a null part becomes an empty
                     // string, and the space between name and family stays even when one part is
                     // empty.
                     artists = artists + name + " " + family;
                  }
               }
            }
         } else {
            // Positions 0 to 9 are real songs in both list shapes: the placeholder sits at 10, and
            // a list of fewer than ten entries has no position 10.
            if (position < 10) {
               MusicContent musicContent = this.items.get(position).getContent();
               Intrinsics.checkNotNull(musicContent);
               ArrayList<PersonParcelable> agents = musicContent.getAgents();
               if (agents != null) {
                  String name = "";
                  String family = "";

                  for (int i = 0, size = agents.size(); i < size; ++i) {
                     List<ProfessionParcelable> professions = agents.get(i).getProfessions();
                     if (professions != null && !professions.isEmpty() && this.hasSingerProfession(professions)) {
                        if (!artists.isEmpty()) {
                           artists = artists + "- ";
                        }

                        name = "";
                        family = "";
                        if (agents.get(i).getName() != null) {
                           name = agents.get(i).getName();
                           Intrinsics.checkNotNull(name);
                           agents.get(i).getProfessions();
                        }

                        if (agents.get(i).getFamily() != null) {
                           family = agents.get(i).getFamily();
                           Intrinsics.checkNotNull(family);
                        }

                        artists = artists + name + " " + family;
                     }
                  }
               }
            } else {
               // the "more" card
               holder.binding.musicImage.setVisibility(View.INVISIBLE);
               holder.binding.dataLayout.setVisibility(View.INVISIBLE);
               holder.binding.moreLayout.setVisibility(View.VISIBLE);
               // Leaves the labelled block and skips the visibility reset and all content binding,
               // so the more card only gets the listeners below.
               break bindContent;
            }
         }
         // All three visibilities are set on every content bind because holders are recycled, and
         // a holder that last showed the more card would otherwise keep its data layout hidden.
         holder.binding.musicImage.setVisibility(View.VISIBLE);
         holder.binding.dataLayout.setVisibility(View.VISIBLE);
         holder.binding.moreLayout.setVisibility(View.INVISIBLE);
         TextView nameText = holder.binding.nameText;
         MusicContent content = this.items.get(position).getContent();
         Intrinsics.checkNotNull(content);
         nameText.setText(content.getNameFa());
         holder.binding.artistText.setText(artists);
         MusicContent imageContent = this.items.get(position).getContent();
         Intrinsics.checkNotNull(imageContent);
         // The square placeholder shows while the image loads and also stays in place when loading
         // fails.
         Glide.with(context)
                  .load(imageContent.getImageUrl())
                  .placeholder(R.drawable.ic_placeholder_square_recycler)
                  .error(R.drawable.ic_placeholder_square_recycler)
                  .into(holder.binding.musicImage);
      }

      // Both card kinds get listeners, and the click listener is built with the bound position, so
      // the more card's listener gets position 10.
      holder.binding.focusFrame.setOnFocusChangeListener(new MusicItemFocusListener(this, holder, holder));
      holder.binding.focusFrame.setOnClickListener(new MusicItemClickListener(this, holder, holder, position));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Returns true as soon as one profession's type passes StringsKt.equals against "singer". Entries with
    * a null type are skipped, and an empty list gives false.
    */
   public final boolean hasSingerProfession(List<ProfessionParcelable> list) {
      // The false argument means case is not ignored, so a type of "Singer" does not match.
      for (int i = 0, size = list.size(); i < size; ++i) {
         if (list.get(i).getType() != null && StringsKt.equals(list.get(i).getType(), "singer", false)) {
            return true;
         }
      }

      return false;
   }

   public static final class MusicViewHolder extends RecyclerView.ViewHolder {
      public final MusicItemBinding binding;

      public MusicViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         // The inflated view is bound once here, so onBindViewHolder reaches its child views
         // through fields without a lookup on each bind.
         MusicItemBinding boundBinding = MusicItemBinding.bind(itemView);
         Intrinsics.checkNotNullExpressionValue(boundBinding, "bind(itemView)");
         this.binding = boundBinding;
      }
   }
}
