/*
 * Updates the fragment's middle channel row from each Result the channel list request emits. A
 * Success whose body holds a non-empty list builds a new ChannelAdapter, wired to a
 * ChannelClickHandler, shows it as a single row, then scrolls to the entry whose id equals
 * fragment.channelId. Error hides the loader and hands the error to DialogHelper, and Loading
 * shows the loader. Every branch reads fragment.binding and throws
 * UninitializedPropertyAccessException if it is null, so results must only reach this observer
 * while the fragment's view binding is set.
 */
package app.tv.channel.middle;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.ChannelsList;
import com.fennolin.torletra.data.model.remote.response.GetChannelsResponse;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.iptv.adapter.ChannelAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.FragmentGuideBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observes the channel list result and fills the channel row.
 */
public final class ChannelListObserver implements Observer {

    /**
     * Fragment whose binding, channelId and channelAdapter fields this observer reads and writes;
     * the same instance is passed on to the ChannelClickHandler built for each new adapter.
     */
    public final MiddleChannelFragment fragment;

    public ChannelListObserver(MiddleChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        MiddleChannelFragment fragment = this.fragment;
        // The cast assumes the observed stream only emits Result values; any other object throws
        // ClassCastException before any view is touched.
        Result result = (Result) data;
        int i = MiddleChannelFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A Success with a null body, or with a null or empty channel list, skips the adapter
        // setup but still reaches the loader-hiding code after this block, so loading always ends
        // on success.
        if (result instanceof Result.Success) {
            GetChannelsResponse getChannelsResponse = (GetChannelsResponse) ((Result.Success) result).data;
            if (getChannelsResponse != null) {
                final List<ChannelsList> it = getChannelsResponse.getChannels();
                if (!(it == null || it.isEmpty())) {
                    // A fresh adapter replaces any earlier one on every non-empty success, and it
                    // gets the current fragment.channelId together with the list and the click
                    // handler.
                    fragment.channelAdapter = new ChannelAdapter(it, new ChannelClickHandler(fragment), fragment.channelId);
                    FragmentGuideBinding fragmentGuideBinding = fragment.binding;
                    if (fragmentGuideBinding != null) {
                        // The row is set to one row and its row height is set before the adapter
                        // is attached.
                        fragmentGuideBinding.rvMiddleChannels.setNumRows(1);
                        FragmentGuideBinding fragmentGuideBinding2 = fragment.binding;
                        if (fragmentGuideBinding2 != null) {
                            fragmentGuideBinding2.rvMiddleChannels.setRowHeight(-2);
                            FragmentGuideBinding fragmentGuideBinding3 = fragment.binding;
                            if (fragmentGuideBinding3 != null) {
                                RecyclerView recyclerView = fragmentGuideBinding3.rvMiddleChannels;
                                ChannelAdapter channelAdapter = fragment.channelAdapter;
                                if (channelAdapter != null) {
                                    recyclerView.setAdapter(channelAdapter);
                                    int i2 = 0;
                                    // Scans the whole list with no break, so with duplicate ids
                                    // the last match decides the final scroll position. Example:
                                    // ids [5, 9, 12] with channelId 9 scroll to position 1; with
                                    // no match, or with only null ids, no scroll happens.
                                    int size = it.size();
                                    while (i2 < size) {
                                        int i3 = i2 + 1;
                                        Long id = it.get(i2).getId();
                                        if (id != null && id.longValue() == fragment.channelId) {
                                            FragmentGuideBinding fragmentGuideBinding4 = fragment.binding;
                                            if (fragmentGuideBinding4 != null) {
                                                fragmentGuideBinding4.rvMiddleChannels.scrollToPosition(i2);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        i2 = i3;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("channelAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            // Runs for every Success, including one with a null body or an empty list.
            FragmentGuideBinding fragmentGuideBinding5 = fragment.binding;
            if (fragmentGuideBinding5 != null) {
                LottieAnimationView lottieAnimationView = fragmentGuideBinding5.loaderMiddleChannel;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loaderMiddleChannel");
                ViewUtils.hide(lottieAnimationView);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            FragmentGuideBinding fragmentGuideBinding6 = fragment.binding;
            if (fragmentGuideBinding6 != null) {
                LottieAnimationView lottieAnimationView2 = fragmentGuideBinding6.loaderMiddleChannel;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loaderMiddleChannel");
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                // The loader is hidden first, then the fragment, status code, error body and
                // exception go to DialogHelper; the existing adapter and row are left unchanged.
                DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Loading) {
            FragmentGuideBinding fragmentGuideBinding7 = fragment.binding;
            if (fragmentGuideBinding7 != null) {
                LottieAnimationView lottieAnimationView3 = fragmentGuideBinding7.loaderMiddleChannel;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loaderMiddleChannel");
                // Loading only shows the loader; the current adapter and scroll position stay as
                // they are until the next Success.
                ViewUtils.show(lottieAnimationView3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
