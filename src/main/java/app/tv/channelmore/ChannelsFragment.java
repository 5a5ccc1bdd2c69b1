/*
 * Lists the sections of one tab and opens either a section's full channel list or a single
 * channel. When online, onViewCreated starts getTabSections for tabId, and onViewReady observes
 * tabSectionsResult with SectionsStateObserver. That observer stores sections and fills the grid
 * with a MovieMenuAdapter that calls back into this fragment. onResult with a true flag opens
 * ChannelMoreFragment for the section. A false flag opens MiddleChannelFragment for a logged-in
 * user, or LoginActivity otherwise. onStatus loads an image into the header icon.
 */
package app.tv.channelmore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fennolin.torletra.data.model.remote.response.Sections;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.movie.menu.view_model.MovieMenuViewModel;

import app.callback.ResultCallback;
import app.callback.StatusCallback;
import app.store.more.fetch.ViewUtils;
import app.tv.channel.middle.MiddleChannelFragment;
import app.ui.binding.LottieGridBinding4;
import app.ui.common.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ChannelsFragment extends ChannelsBaseFragment
        implements StatusCallback, ResultCallback {

    public static final int INIT_MARKER = 0;
    /**
     * Lazily built from this fragment's own ViewModelStore; a null factory producer means the
     * Hilt-wrapped default factory is used.
     */
    public final Lazy viewModelLazy;
    public long tabId;
    /**
     * Set by SectionsStateObserver after a successful load; onResult needs it to find a section's
     * title.
     */
    public List<Sections> sections;
    public LottieGridBinding4 binding;

    public ChannelsFragment() {
        Function0 ownerProducer = () -> this;
        Function0 storeProducer = () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieMenuViewModel.class), storeProducer, this::getDefaultViewModelCreationExtras, null);
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView has set binding; the throw
     * null is never reached.
     */
    public final LottieGridBinding4 getBinding() {
        LottieGridBinding4 iptvMenuBinding = this.binding;
        if (iptvMenuBinding != null) {
            return iptvMenuBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channels, container, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id of the view looked up next, named in the error if it is missing
        int missingId = R.id.clIPTVMenuImage;
        ConstraintLayout imageContainer = (ConstraintLayout) view.findViewById(R.id.clIPTVMenuImage);
        if (imageContainer != null) {
            missingId = R.id.imgIPTVMenu;
            AppCompatImageView iconImage = (AppCompatImageView) view.findViewById(R.id.imgIPTVMenu);
            if (iconImage != null) {
                missingId = R.id.loader;
                LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.loader);
                if (animationView != null) {
                    missingId = R.id.rvIPTVMenu;
                    VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rvIPTVMenu);
                    if (gridView != null) {
                        // The root view is passed twice, as both the binding root and its layout
                        // field.
                        this.binding = new LottieGridBinding4((ConstraintLayout) view, rootLayout, imageContainer, iconImage, animationView, gridView);
                        // Focus goes to the section grid as soon as the view is built.
                        requestFocusOn(getBinding().gridView);
                        ConstraintLayout loadingBinding = this.getBinding().root;
                        return loadingBinding;
                    }
                }
            }
        }
        // Names the first view id whose lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResult(String type, Long id, long sectionId, boolean b) {
        BaseFragment infoBaseFragment;
        // True means a section was chosen. Its title is found by matching ids in sections. Every
        // match overwrites the title, so the last one wins, and with no match the title stays
        // empty.
        if (b) {
            Bundle bundle = new Bundle();
            bundle.putLong("tabId", this.tabId);
            bundle.putLong("sectionId", sectionId);
            List<Sections> list = this.sections;
            // Choosing a section before any successful load finds sections unset and throws
            // UninitializedPropertyAccessException.
            if (list != null) {
                for (Sections section : list) {
                    Long id1 = section.getId();
                    // Sections with a null id are skipped; otherwise the Long is unboxed and
                    // compared by value.
                    if (id1 != null && id1 == sectionId) {
                        bundle.putString("sectionTitle", section.getName());
                    }
                }
                ChannelMoreFragment infoBaseFragment1 = new ChannelMoreFragment();
                infoBaseFragment = infoBaseFragment1;
                // the new fragment takes its values from bundle and gets an empty argument bundle
                Bundle args = new Bundle();
                infoBaseFragment1.tabId = bundle.getLong("tabId", 0L);
                infoBaseFragment1.sectionId = bundle.getLong("sectionId", 0L);
                infoBaseFragment1.sectionTitle = bundle.getString("sectionTitle", "");
                infoBaseFragment1.setArguments(args);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lists");
                throw null;
            }
        } else {
            // False means a single channel was chosen; id must be non-null, or requireNonNull
            // throws.
            if (ViewUtils.isLoggedIn()) {
                Bundle bundle = new Bundle();
                Objects.requireNonNull(id);
                bundle.putLong("channel id", id);
                bundle.putString("type", type);
                bundle.putLong("tab id", this.tabId);
                // Unlike ChannelMoreFragment, this path passes the sectionId received in the
                // callback.
                bundle.putLong("section id", sectionId);
                MiddleChannelFragment infoBaseFragment1 = new MiddleChannelFragment();
                infoBaseFragment = infoBaseFragment1;
                Bundle args = new Bundle();
                infoBaseFragment1.channelId = bundle.getLong("channel id", 0L);
                infoBaseFragment1.tabId = bundle.getLong("tab id", 0L);
                infoBaseFragment1.channelType = bundle.getString("type", "");
                infoBaseFragment1.sectionId = bundle.getLong("section id", 0L);
                infoBaseFragment.setArguments(args);
            } else {
                startActivityKeepFocus(new Intent(getActivity(), LoginActivity.class));
                // Returning skips hideAndAdd, since no fragment is built when the user is not
                // logged in.
                return;
            }
        }
        // Both successful branches end here with the fragment they built.
        hideAndAdd(infoBaseFragment, R.id.homeFragmentContainer);
    }

    /**
     * Only starts the request when online; offline, the grid stays empty because no sections are
     * fetched.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ViewUtils.isNetworkAvailable(getActivity()))
            ((MovieMenuViewModel) this.viewModelLazy.getValue()).getTabSections(tabId);
    }

    /**
     * Loads img into the header icon only when the flag is false; the black-gray colour shows
     * while it loads and if it fails, with no fade animation.
     */
    @Override
    public void onStatus(String img, boolean b) {
        if (!b) {
            Glide.with(ViewUtils.context).load(img).dontAnimate().placeholder(R.color.black_gray_900)
                    .error(R.color.black_gray_900).into(getBinding().iconImage);
        }
    }

    /**
     * Registers the sections observer only when online, tied to the view lifecycle so that it
     * stops when the view is destroyed.
     */
    @Override
    public void onViewReady() {

        if (ViewUtils.isNetworkAvailable(getActivity()))
            ((MovieMenuViewModel) this.viewModelLazy.getValue()).tabSectionsResult.observe(getViewLifecycleOwner(),
                    new SectionsStateObserver(this));
    }
}
