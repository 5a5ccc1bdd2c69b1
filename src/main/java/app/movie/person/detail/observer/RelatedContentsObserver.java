/*
 * Handles each page of the related-contents request for the person screen, first page or later. It
 * tracks the fragment's loading flag and updates the total count from the server. It drops the
 * item that matches the fragment's current content, and sets the section title from the person's
 * first profession. The first page gets a fresh RelatedContentAdapter and later pages are appended
 * to the existing one. Success relies on the view model already holding the person detail
 * response; otherwise it returns without showing the list.
 */
package app.movie.person.detail.observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.movie.Profession;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse;
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse;
import com.fennolin.torletra.data.model.remote.response.RelatedContent;
import com.fennolin.torletra.tv.nl.R;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.person.related.adapter.RelatedContentAdapter;
import app.store.more.fetch.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Observer for related content request result. */

public final class RelatedContentsObserver implements Observer {

    /**
     * Owning fragment; its isLoading, totalContents, currentContentId, relatedContentAdapter and
     * view model are all read or changed here.
     */
    public final MoviePersonFragment fragment;

    public RelatedContentsObserver(MoviePersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object o) {
        final MoviePersonFragment fragment = this.fragment;
        final Result<GetRelatedContentsResponse> result = (Result<GetRelatedContentsResponse>) o;
        /* Handle RelatedContents request result */
        if(result instanceof Result.Success){
            /* Set is loading to false */
            fragment.isLoading =false;
            /* Hide loader */
            LottieAnimationView loader = fragment.binding.loader;
            // Success and Error both clear isLoading and hide the loader, which undoes the Loading
            // branch.
            ViewUtils.hide(loader);
            GetRelatedContentsResponse response = ((Result.Success<GetRelatedContentsResponse>) result).data;

            if(response!=null){
                /* Set total related content count from server if not null */
                Number  count=response.getCount();
                // The server count replaces totalContents only when present. Otherwise the earlier
                // value is kept and the decrements below still apply to it.
                if(count!=null){fragment.totalContents=count.longValue();}
                /* Update data set */
                final Collection<RelatedContent> contents = response.getContents();
                /* Check contents is not null or empty to update data set. */
                if (contents != null) {
                // A null contents collection leaves the screen unchanged. An empty one hides the
                // whole related section.
                if (contents.isEmpty()) {
                    fragment.binding.relatedContainer.setVisibility(View.GONE);

                } else {

                    /* Get movie content list */
                    final Gson jsonConverter = new Gson();
                    // The Gson round trip turns the collection into a List of RelatedContent of
                    // the type given by RelatedContentListType. Serializing and parsing again
                    // yields new objects rather than the response's own instances.
                    final Type type = new RelatedContentListType().getType();
                    final String json = jsonConverter.toJson(contents);
                    final List<RelatedContent> moviesList = (List<RelatedContent>) jsonConverter.fromJson(json, type);
                    /* Add all contents except current item to list */
                    final ArrayList<RelatedContent> newContent = new ArrayList<>();

                    // Each item whose content id equals currentContentId is left out and lowers
                    // totalContents by one. With count 10 and one match, 9 items remain expected.
                    // Items with no content or no id are always kept.
                    for (RelatedContent item : moviesList) {
                        VideoContent content = item.getContent();
                        final boolean b = content != null
                                && content.getId() != null
                                && content.getId().longValue() == fragment.currentContentId;
                        if (!b) {
                            newContent.add(item);
                        }

                        /* Current item is not counted */
                        else --fragment.totalContents;
                    }

                    // If filtering removed everything, the section is hidden in the else branch.
                    if (!(newContent.size() <= 0)) {
                        final GetPersonDetailResponse personDetail = fragment.getViewModel().personDetail;
                        // The title depends on the view model's person detail. If it is null the
                        // method returns before the container is made visible or the adapter is
                        // touched, so this page is not shown.
                        if (personDetail == null) {
                            return;
                        }
                        /* Set related contents title */
                        final Person person = personDetail.getPerson();

                        if (person == null) {
                            fragment.binding.relatedTitleText.setText(fragment.getString(R.string.movie_person_related_contents_title_default));
                        } else {
                            final List<Profession> professions = person.getProfessions();

                            if (professions == null) {
                                fragment.binding.relatedTitleText.setText(fragment.getString(R.string.movie_person_related_contents_title_default));
                            } else {
                                if (!professions.isEmpty()) {
                                    /* Set first profession in title */
                                    final TextView relatedTitleText = fragment.binding.relatedTitleText;
                                    final String title = fragment.getString(R.string.movie_person_related_contents_title);

                                    // The title string is a format pattern that receives the first
                                    // profession's name as its only argument. Later professions
                                    // are ignored.
                                    final String titleText = String.format(title, Arrays.copyOf(new Object[]{professions.get(0).getName()}, 1));

                                    relatedTitleText.setText(titleText);
                                } else {
                                    fragment.binding.relatedTitleText.setText(fragment.getString(R.string.movie_person_related_contents_title_default));
                                }
                            }
                        }

                        fragment.binding.relatedContainer.setVisibility(View.VISIBLE);
                        // Page 0 means a first load, so any earlier adapter is replaced rather
                        // than extended.
                        if ((fragment.getViewModel().relatedPage == 0)) {
                            /* First call ,so we initiate the adapter */
                            fragment.relatedContentAdapter = new RelatedContentAdapter(newContent, fragment);
                            // The adapter keeps newContent itself as its item list, so later pages
                            // grow this same list.
                            fragment.binding.relatedRecyclerView.setAdapter(fragment.relatedContentAdapter);
                        } else {

                            if (fragment.relatedContentAdapter != null) {
                                /* We just add new item to current data set */
                                RelatedContentAdapter adapter = fragment.relatedContentAdapter;
                                // Appends in place and reports only the new range. With 20
                                // existing items and 8 new ones, positions 20 to 27 are announced
                                // as inserted. With no adapter yet, the page is dropped.
                                final int oldSize = adapter.items.size();
                                adapter.items.addAll(newContent);
                                final int newSize = newContent.size();
                                adapter.notifyItemRangeInserted(oldSize, newSize);
                            }
                        }
                    } else fragment.binding.relatedContainer.setVisibility(View.GONE);
                }
                }
            }
      } else if(result instanceof Result.Error){
            /* Set is loading to false */
            fragment.isLoading =false;
            /* Hide loader */
            LottieAnimationView  loader = fragment.binding.loader;
            ViewUtils.hide(loader);
            /* Show error dialog */
            Result.Error<GetRelatedContentsResponse> error = (Result.Error<GetRelatedContentsResponse>) result;
            // The error code, error body and exception are passed unchanged to the shared error
            // dialog helper.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);

        }
        else if(result instanceof Result.Loading){
              /* Set is loading to true */
              fragment.isLoading =true;
              /* Update loader  */
              LottieAnimationView loader = fragment.binding.loader;
              // isLoading stays true until a Success or Error for this request arrives.
              ViewUtils.show(loader);
      }


    }
}
