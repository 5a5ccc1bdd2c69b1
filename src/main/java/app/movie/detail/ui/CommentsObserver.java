/*
 * Applies a fetched comments response to the movie detail screen. On success with non-null data, a
 * non-null comment list replaces the fragment's comments field and a new CommentAdapter over it is
 * set on featureList. Then submitButton's visibility is set from the fragment's current list,
 * which may be an earlier one if the response had no list. Errors go to DialogHelper, and a
 * loading result does nothing.
 */
package app.movie.detail.ui;

import android.view.View;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.detail.adapter.CommentAdapter;
import app.ui.binding.MainDrawerBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.lifecycle.Observer;

public final class CommentsObserver implements Observer {
    public final MovieDetailFragment fragment;

    public CommentsObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment this$0 = this.fragment;
        Result result = (Result) obj;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            // A Success with null data changes nothing: neither the list nor the button is
            // touched.
            GetCommentsResponse getCommentsResponse = (GetCommentsResponse) ((Result.Success) result).data;
            if (getCommentsResponse != null) {
                Number count = getCommentsResponse.getCount();
                if (count != null) {
                    count.longValue();
                }
                ArrayList<Comment> comments = getCommentsResponse.getComments();
                if (comments != null) {
                    // The old list is cleared before the field is replaced, so any other holder of
                    // that same list object, such as an earlier adapter, now sees it empty.
                    ArrayList<Comment> arrayList = this$0.comments;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    this$0.comments = comments;
                    Intrinsics.checkNotNull(comments);
                    // A fresh adapter is built for each response rather than updating the old one,
                    // and it is given the fragment as well as the list.
                    CommentAdapter commentAdapter = new CommentAdapter(comments, this$0);
                    this$0.commentAdapter = commentAdapter;
                    MainDrawerBinding mainDrawerBinding = this$0.binding;
                    if (mainDrawerBinding != null) {
                        mainDrawerBinding.featureList.setAdapter(commentAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // This reads the fragment's field, not the response, so a response without a
                // comment list keeps the visibility tied to whatever list the fragment already
                // had.
                ArrayList<Comment> arrayList2 = this$0.comments;
                Unit unit;
                // unit records whether a list existed; it stays null only when the fragment has no
                // list, which leads to the hiding branch below.
                if (arrayList2 == null) {
                    unit = null;
                } else {
                    // 8 comments gives VISIBLE; 7 or fewer gives GONE.
                    if (arrayList2.size() > 7) {
                        MainDrawerBinding mainDrawerBinding2 = this$0.binding;
                        if (mainDrawerBinding2 != null) {
                            mainDrawerBinding2.submitButton.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        MainDrawerBinding mainDrawerBinding3 = this$0.binding;
                        if (mainDrawerBinding3 != null) {
                            mainDrawerBinding3.submitButton.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    unit = Unit.INSTANCE;
                }
                // With no list at all the button is hidden, the same as for seven or fewer
                // comments.
                if (unit == null) {
                    MainDrawerBinding mainDrawerBinding4 = this$0.binding;
                    if (mainDrawerBinding4 != null) {
                        mainDrawerBinding4.submitButton.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
        }
    }
}
