/*
 * Shows one section's channels in a four-column grid and pulls them from MovieMoreListViewModel in
 * pages of 50. onViewCreated sets the title, installs InfiniteScrollListener and calls
 * loadChannels(true), which resets the offset and the adapter. The listener later advances offset
 * by 50 and calls loadChannels(false). Each page's LiveData is observed by a ChannelMoreObserver
 * bound to this fragment. Choosing a channel opens MiddleChannelFragment for a logged-in user, or
 * LoginActivity otherwise.
 */
package app.tv.channelmore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.movie.more_list.view_model.MovieMoreListViewModel;

import app.callback.ResultCallback;
import app.store.more.fetch.ViewUtils;
import app.tv.channel.adapter.MoreChannelAdapter;
import app.tv.channel.middle.MiddleChannelFragment;
import app.ui.binding.GridAnimationBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ChannelMoreFragment extends ChannelMoreBaseFragment implements ResultCallback {

    public static final int INIT_MARKER = 0;
    /**
     * Built lazily on first getValue from this fragment's own ViewModelStore.
     */
    public final Lazy viewModelLazy;
    public GridAnimationBinding binding;
    public MoreChannelAdapter adapter;
    /**
     * Offset of the page requested next: 0 after a reset, then 50, 100, and so on as
     * InfiniteScrollListener advances it.
     */
    public int offset;
    public String sectionTitle = "";
    public long sectionId;
    public long tabId;
    /**
     * InfiniteScrollListener stops asking for pages once the adapter holds at least this many
     * items.
     */
    public long totalCount;
    /**
     * When true, InfiniteScrollListener requests no further pages.
     */
    public boolean reachedEnd;

    /**
     * With a null factory producer, the lazy falls back to this fragment's default factory, which
     * is the Hilt-wrapped one from the base class.
     */
    public ChannelMoreFragment() {
        Function0 ownerProducer = () -> this;
        Function0 storeProducer = () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieMoreListViewModel.class), storeProducer, this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before onCreateView sets
     * binding; the throw null only satisfies the compiler.
     */
    public final GridAnimationBinding getBinding() {
        GridAnimationBinding gridAnimationViewBainding = this.binding;
        if (gridAnimationViewBainding != null)
            return gridAnimationViewBainding;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iptv_channel_more, container, false);
        // id of the view looked up next, named in the error if it is missing
        int missingId = R.id.loaderChannelMore;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loaderChannelMore);
        if (loader != null) {
            missingId = R.id.rvChannelMore;
            VerticalGridView grid = (VerticalGridView) view.findViewById(R.id.rvChannelMore);
            if (grid != null) {
                missingId = R.id.txtChannelMore;
                CustomTextViewRegular text = (CustomTextViewRegular) view.findViewById(R.id.txtChannelMore);
                if (text != null) {
                    // Binding is set only when all three views are found; the inflated root itself
                    // is cast to ConstraintLayout.
                    this.binding = new GridAnimationBinding((ConstraintLayout) view, loader, grid, text);
                    ConstraintLayout root = this.getBinding().root;
                    return root;
                }
            }
        }
        // missingId holds the id of the first lookup that failed, so the message names exactly
        // that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing offline, so neither the offset nor the adapter changes. reset must be non-null.
     * With true, it starts over at offset 0 with a new empty adapter on the grid. With false, it
     * keeps the adapter and requests up to 50 items from the current offset; for example, offset
     * 100 asks for the page starting at 100.
     */
    public final void loadChannels(Boolean reset) {
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            Objects.requireNonNull(reset);
            if (reset) {
                this.offset = 0;
                this.adapter = new MoreChannelAdapter(new ArrayList<>(), this);
                GridAnimationBinding gridAnimationBinding = this.getBinding();
                MoreChannelAdapter moreChannelAdapter = this.adapter;
                gridAnimationBinding.grid.setAdapter(moreChannelAdapter);
            }
            ((MovieMoreListViewModel) this.viewModelLazy.getValue()).getTabMoreList(this.tabId, this.sectionId, 50, this.offset).
                    observe(getViewLifecycleOwner(), new ChannelMoreObserver(this));
        }
    }

    /**
     * Ignores the callback's sectionId and boolValue and passes this fragment's own tabId and
     * sectionId on.
     */
    @Override
    public void onResult(String type, Long id, long sectionId, boolean boolValue) {
        if (ViewUtils.isLoggedIn()) {
            Bundle middleChannelBundle = new Bundle();
            // A null id throws NullPointerException before any navigation.
            Objects.requireNonNull(id);
            middleChannelBundle.putLong("channel id", id);
            middleChannelBundle.putString("type", type);
            middleChannelBundle.putLong("tab id", this.tabId);
            middleChannelBundle.putLong("section id", this.sectionId);
            MiddleChannelFragment middleChannelFragment = new MiddleChannelFragment();
            Bundle args = new Bundle();
            // The bundle only carries values into the new fragment's fields; the Bundle given to
            // setArguments stays empty.
            middleChannelFragment.channelId = middleChannelBundle.getLong("channel id", 0L);
            middleChannelFragment.tabId = middleChannelBundle.getLong("tab id", 0L);
            middleChannelFragment.channelType = middleChannelBundle.getString("type", "");
            middleChannelFragment.sectionId = middleChannelBundle.getLong("section id", 0L);
            middleChannelFragment.setArguments(args);

            hideAndAdd(middleChannelFragment, R.id.homeFragmentContainer);
        } else
            startActivityKeepFocus(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Title, grid columns and scroll listener are set up before the first load, so paging
        // already works on the first page.
        super.onViewCreated(view, savedInstanceState);
        CustomTextViewRegular textView = this.getBinding().text;
        setTopMargin(textView);
        requestFocusOn(getBinding().grid);
        getBinding().text.setText(this.sectionTitle);
        RecyclerView.LayoutManager layoutManager = getBinding().grid.getLayoutManager();
        getBinding().grid.setNumColumns(4);
        getBinding().grid.addOnScrollListener(new InfiniteScrollListener(this, layoutManager));
        // The first load uses reset true, so a re-created view starts again from offset 0 with a
        // new adapter.
        loadChannels(true);
    }
}
