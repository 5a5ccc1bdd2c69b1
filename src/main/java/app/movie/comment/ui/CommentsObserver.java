/*
 * Applies each Result of a comments fetch to the fragment's list, loader and submit button.
 * Loading shows the loader and sets fragment.endReached to true, and success or error hides the
 * loader and sets it back to false. On success, the view model's lastPage chooses the path: on
 * page 0 the fetched list replaces fragment.comments with a new CommentAdapter, and on later pages
 * it is appended with a range-insert notification. The response count then sets fragment.itemCount
 * and shows or hides the submit button. The observer works on shared fragment state: comments,
 * adapter, itemCount and endReached.
 */
package app.movie.comment.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.CommentAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ChatInputBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CommentsObserver implements Observer {

    public final MovieMoreCommentFragment fragment;

    public CommentsObserver(final MovieMoreCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object t) {
        final GetCommentsResponse getCommentsResponse;
        final MovieMoreCommentFragment fragment = this.fragment;
        Result<GetCommentsResponse> it = (Result<GetCommentsResponse>) t;
        int i = MovieMoreCommentFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Result.Success) {
            ChatInputBinding binding = fragment.binding;
            // A null binding throws rather than skipping, so results must only arrive while the
            // view binding is set.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            // This is reset on any success, even one with a null body, so the true set on Loading
            // does not outlive the fetch.
            fragment.endReached = false;
            getCommentsResponse = (GetCommentsResponse)((Result.Success)it).data;
            // A null body leaves the list, count and button untouched; only the loader hide and
            // the flag reset take effect.
            if (getCommentsResponse != null) {
                if (getCommentsResponse.getComments() != null) {
                    // first page: replace the list and set a new adapter
                    if (fragment.getViewModel().lastPage == 0) {
                        ArrayList<Comment> localComments = fragment.comments;
                        if (localComments != null) {
                            // This clears the previous list object itself, so anything else still
                            // holding that list sees it empty.
                            localComments.clear();
                        }
                        final ArrayList<Comment> comments = getCommentsResponse.getComments();
                        // fragment.comments now points at the response's own list, the same object
                        // the new adapter is built from. Later appends and like or dislike edits
                        // change this list.
                        fragment.comments = comments;
                        Intrinsics.checkNotNull(comments);
                        fragment.adapter = new CommentAdapter(comments, fragment);
                        //load RecyclerView with complete comments
                        ChatInputBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each first-page result installs a fresh adapter, so the whole list is
                        // rebound instead of patched.
                        binding2.messageList.setAdapter(fragment.adapter);
                    } else {
                        //append more comments
                        // size before appending
                        Integer valueOf = ((fragment.comments == null) ? null : fragment.comments.size());
                        //append items
                        ArrayList<Comment> localComments2 = fragment.comments;
                        // When fragment.comments is null the page is dropped, and the earlier size
                        // is null as well.
                        if (localComments2 != null) {
                            localComments2.addAll(getCommentsResponse.getComments());
                        }
                        //notify changes
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            // The earlier size is the first new index: with 20 shown and 10
                            // fetched, positions 20 to 29 are notified. checkNotNull throws if the
                            // list was null while an adapter exists.
                            Intrinsics.checkNotNull(valueOf);
                            adapter.notifyItemRangeInserted(valueOf, getCommentsResponse.getComments().size());
                        }
                    }
                }

                // The count is handled separately from the comments branch, so a response with a
                // count but no comments still updates the button.
                if (getCommentsResponse.getCount() != null) {
                    // set total count
                    fragment.itemCount = getCommentsResponse.getCount().longValue();

                    //if cannot scroll for more comment -> hide the submit button
                    CommentAdapter adapter2 = fragment.adapter;
                    Integer commentAdapterSize = ((adapter2 == null) ? null : adapter2.getItemCount());
                    // With no adapter, for example when a later page arrives before any first
                    // page, this check throws.
                    Intrinsics.checkNotNull(commentAdapterSize);
                    // When the total is at most the items shown, the submit button goes GONE.
                    // Example: total 25 with 25 shown. Focus then moves to the list so it is not
                    // left on a hidden view.
                    if (fragment.itemCount <= commentAdapterSize.intValue()) {
                        ChatInputBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.submitButton.setVisibility(View.GONE);
                        ChatInputBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.messageList.requestFocus();
                    } else {
                        // more comments can be loaded: show the button again
                        ChatInputBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // VISIBLE brings the button back when the total exceeds what is shown,
                        // e.g. 40 total with 20 shown.
                        binding5.submitButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (it instanceof Result.Error) {
            // The error path resets the loader and flag the same way as success, then shows the
            // error dialog.
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader2 = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader2, "binding.loader");
            ViewUtils.hide(loader2);
            fragment.endReached = false;
            DialogHelper.showErrorForFragment(fragment, ((Result.Error)it).code, ((Result.Error)it).errorResponseBody, ((Result.Error)it).exception);
        } else if (it instanceof Result.Loading) {
            ChatInputBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader3 = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader3, "binding.loader");
            ViewUtils.show(loader3);
            // Loading is the only branch here that sets endReached to true.
            fragment.endReached = true;
        }
    }
}
