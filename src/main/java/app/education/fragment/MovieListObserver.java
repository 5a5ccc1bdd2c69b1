/*
 * Fills the lesson detail screen's movie section from the result of fetching a lesson's videos. On
 * success with a movie list, that list replaces the fragment's movies, and a fresh
 * EducationMovieAdapter is installed on moviesList. The header and list are then shown or hidden
 * depending on whether the fragment holds any movies. Errors open a dialog through DialogHelper,
 * and loading states do nothing.
 */
package app.education.fragment;

import android.view.View;

import com.fennolin.torletra.data.model.others.education.EducationMovieModel;
import com.fennolin.torletra.data.model.remote.response.GetVideosOfALesson;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.education.adapter.EducationMovieAdapter;
import app.ui.binding.LessonDetailBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;

public final class MovieListObserver implements Observer<Result<GetVideosOfALesson>> {
    public final LessonDetailFragment fragment;

    public MovieListObserver(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Result<GetVideosOfALesson> result) {
        if (result instanceof Result.Success) {
            GetVideosOfALesson lessonVideos = (GetVideosOfALesson) ((Result.Success) result).data;
            if (lessonVideos != null) {
                List<EducationMovieModel> movies = lessonVideos.getMovies();
                if (movies != null) {
                    ArrayList<EducationMovieModel> oldMovies = fragment.movies;
                    // The identity check stops a reinstalled list from being cleared and losing
                    // the data just delivered.
                    if (oldMovies != null && oldMovies != movies) {
                        oldMovies.clear();
                    }
                    // The cast requires getMovies to return an ArrayList.
                    ArrayList<EducationMovieModel> movieList = (ArrayList<EducationMovieModel>) movies;
                    fragment.movies = movieList;
                    // A new adapter is built for each result, sized by the fragment's screen
                    // width.
                    EducationMovieAdapter adapter = new EducationMovieAdapter(movieList, fragment, fragment.screenWidth, true);
                    fragment.movieAdapter = adapter;
                    fragment.binding.moviesList.setAdapter(adapter);
                }
                // the movie section is only shown when there is something in it
                ArrayList<EducationMovieModel> currentMovies = fragment.movies;
                LessonDetailBinding binding = fragment.binding;
                // A null movie list in the response keeps the previous list, so visibility follows
                // that list; an empty list hides both views.
                if (currentMovies != null && currentMovies.size() > 0) {
                    binding.moviesHeader.setVisibility(View.VISIBLE);
                    binding.moviesList.setVisibility(View.VISIBLE);
                } else {
                    binding.moviesHeader.setVisibility(View.GONE);
                    binding.moviesList.setVisibility(View.GONE);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // nothing to do while loading
        }
    }
}
