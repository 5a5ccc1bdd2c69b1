/*
 * Shows a six-column grid of artists for one content item, paged through MusicMoreArtistViewModel.
 * The view model is scoped to this fragment's own store and built by its default factory;
 * onViewCreated installs the scroll listener and triggers a refresh load, ArtistScrollListener
 * then asks for further pages, and onViewReady observes the view model's artist list with
 * PersonListObserver. Choosing an artist opens MusicArtistFragment in the home container.
 */
package app.movie.person.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.more_artist.view_model.MusicMoreArtistViewModel;

import app.music.artist.MusicArtistFragment;
import app.music.moreartist.listener.PersonClickListener;
import app.music.moreartist.ui.ArtistAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.AnimatedListBinding;


import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MusicMoreArtistFragment extends ComponentFragment implements PersonClickListener {

    public final Lazy viewModelLazy;

    public final MusicMoreArtistViewModel getViewModel() {
        return (MusicMoreArtistViewModel) viewModelLazy.getValue();
    }

    public AnimatedListBinding binding;
    public ArtistAdapter musicAdapter;
    public String artistName = "";
    public String contentType = "";
    public long artistId;
    public long contentId;
    /**
     * Compared against the adapter's item count by ArtistScrollListener; no further pages are
     * requested once the adapter holds this many.
     */
    public long totalCount;

    /**
     * When true, ArtistScrollListener stops requesting pages.
     */
    public boolean endReached;

    public MusicMoreArtistFragment() {
        final FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The store comes from this fragment via FragmentOwnerProvider, and the null factory
        // producer lets the lazy use the fragment's default factory, which ComponentFragment
        // supplies from Hilt.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMoreArtistViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
    }


    /**
     * Does nothing without a network. A refresh resets the page to zero, installs a new empty
     * adapter and fetches from offset zero; otherwise the offset is current page plus page size,
     * e.g. 20 plus 20 asks from 40.
     */
    public final void loadMusic(boolean isRefresh) {
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            if (isRefresh) {
                getViewModel().setCurrentPage(0);
                musicAdapter = new ArtistAdapter(contentId,
                        artistName, new ArrayList<>(), this);
                binding.gridView.setAdapter(musicAdapter);
                getViewModel().getMoreArtists(artistId, contentId, 0);
            } else {
                getViewModel().getMoreArtists(artistId, contentId, getViewModel().getCurrentPage() + getViewModel().getPageSize());
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(R.layout.fragment_more_artist, container, false);

        // id tracks the view being looked up so the exception names the first missing one.
        int id = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) rootView.findViewById(R.id.loader);
        if (loader != null) {
            id = R.id.rvMoreArtistMusic;
            VerticalGridView gridView = (VerticalGridView) rootView.findViewById(R.id.rvMoreArtistMusic);
            if (gridView != null) {
                id = R.id.txtMoreArtistMusic;
                CustomTextViewRegular label = (CustomTextViewRegular) rootView.findViewById(R.id.txtMoreArtistMusic);
                if (label != null) {
                    binding = new AnimatedListBinding((ConstraintLayout) rootView, loader, gridView, label);
                    setTopMargin(binding.label);

                    return binding.root;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        requestFocusOn(binding.gridView);
        binding.label.setText(this.artistName);

        final RecyclerView.LayoutManager gridViewLayoutManager = binding.gridView.getLayoutManager();
        binding.gridView.setNumColumns(6);
        binding.gridView.addOnScrollListener(new ArtistScrollListener(this, gridViewLayoutManager));
        // The refresh load creates and installs the adapter that ArtistScrollListener compares
        // against totalCount.
        loadMusic(true);
    }

    @Override
    public void onPersonClick(long listId, String listName, Person person) {
        final Bundle b = new Bundle();
        b.putLong("personId", person.getId());
        b.putString("type", contentType);

        MusicArtistFragment mFragment = new MusicArtistFragment();
        final Bundle args = new Bundle();
        // Person id and content type pass through b and are read back, defaulting to 0 and an
        // empty string, to set the new fragment's fields directly.
        mFragment.artistId = b.getLong("personId", 0L);
        String type = b.getString("type", "");
        Intrinsics.checkNotNullExpressionValue(type, "args.getString(ARG_TYPE, \"\")");
        mFragment.contentType = type;
        mFragment.setArguments(args);
        hideAndAdd(mFragment, R.id.homeFragmentContainer);
    }

    @Override
    public void onViewReady() {
        // Observing with the view lifecycle owner ties delivery to the view, so updates stop once
        // the view is destroyed.
        getViewModel().getMoreArtists().observe(getViewLifecycleOwner(), new PersonListObserver(this));
    }
}
