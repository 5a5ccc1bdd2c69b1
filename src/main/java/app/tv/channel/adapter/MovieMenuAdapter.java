/*
 * Builds the vertical list of menu sections, each with a title and a one-row horizontal grid.
 * Sections whose list type is "channel-content", compared ignoring case, have their items
 * converted to channel contents. These are shown through a new IptvChannelAdapter that shares this
 * adapter's focus callback and uses the channels fragment as click receiver. Other sections only
 * get their title.
 */
package app.tv.channel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;

import app.callback.StatusCallback;
import app.store.more.fetch.ViewUtils;
import app.tv.channelmore.ChannelsFragment;

import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;
import kotlin.text.StringsKt;

public final class MovieMenuAdapter extends RecyclerView.Adapter<MovieMenuAdapter.MovieMenuHolder> {

	public final List<Sections> sections;
	public final StatusCallback focusListener;

	public final ChannelsFragment channelClicked;
	/**
	 * Whether the section being bound is at position 0; it is updated during bind and handed to
	 * the channel adapter as its tab-link flag.
	 */
	public boolean firstSection;

	public MovieMenuAdapter(List<Sections> data, StatusCallback statusCallback, ChannelsFragment channelsFragment) {
		this.sections = data;
		this.focusListener = statusCallback;
		this.channelClicked = channelsFragment;
		this.firstSection = true;
	}

	@Override
	public int getItemCount() {
		return this.sections.size();
	}

	@Override
	public void onBindViewHolder(MovieMenuHolder holder, int position) {
		// The height is reset to wrap content on each bind so a recycled row takes the size of its
		// new content.
		holder.row.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		holder.row.requestLayout();
		Sections section = this.sections.get(position);
		holder.title.setText(section.getName());
		String listType = section.getListType();
		if (listType != null) {
			// Only sections with a list type update this flag; e.g. position 3 sets it false
			// before its row is built.
			this.firstSection = position == 0;
			if (StringsKt.equals(listType, "channel-content", true)) {
				List<Object> list = section.getList();
				if (list != null) {
					// Re-map the untyped section items to channel contents through JSON
					Gson converter = new Gson();
					Type channelListType = new ChannelListTypeToken().getType();
					// The items are written to JSON and read back as channel contents, with a
					// fresh Gson made on every bind.
					List channelList = (List) converter.fromJson(converter.toJson(list), channelListType);
					holder.rowList.setNumRows(1);
					Number id = section.getId();
					IptvChannelAdapter iptvChannelAdapter = null;
					if (id != null) {
						long longValue = id.longValue();
						if (section.getName() != null) {
							// A null id or name leaves the adapter null, which clears any channel
							// row a recycled holder still showed.
							iptvChannelAdapter = new IptvChannelAdapter(channelList, longValue, this.channelClicked, this.focusListener, this.firstSection);
						}
					}
					holder.rowList.setAdapter(iptvChannelAdapter);
				}
			}
		}
		holder.row.setOnFocusChangeListener(new MenuFocusListener(holder));
	}

	@Override
	public MovieMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new MovieMenuHolder(ViewUtils.inflate(parent, R.layout.item_movie_menu, false));
	}

	public static final class MovieMenuHolder extends RecyclerView.ViewHolder {
		public final FrameLayout row;
		public final HorizontalGridView rowList;
		public final CustomTextViewRegular title;

		public MovieMenuHolder(View itemView) {
			super(itemView);

			View titleView = itemView.findViewById(R.id.txtMovieMenuAdapterTitle);
			this.title = (CustomTextViewRegular) titleView;

			View rowListView = itemView.findViewById(R.id.rvMovieMenuAdapter);
			this.rowList = (HorizontalGridView) rowListView;

			View rowView = itemView.findViewById(R.id.clMovieMenuAdapterRow);
			this.row = (FrameLayout) rowView;
		}
	}

}
