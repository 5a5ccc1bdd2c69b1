/*
 * Holds a list of EducationMovieModel videos and a count, both fixed at construction and returned
 * through getters.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.education.EducationMovieModel;

import java.util.List;

public class GetVideosOfALesson extends ErrorResponse {

    private final List<EducationMovieModel> movies;
    /**
     * Boxed Integer rather than the Long used for counts in several sibling responses; callers
     * must null-check it before unboxing.
     */
    private final Integer count;

    /**
     * @param movies فیلم ها
     * @param count تعداد
     */
    public GetVideosOfALesson(List<EducationMovieModel> movies, Integer count) {
        super();
        this.movies = movies;
        this.count = count;
    }

    /**
     * @return فیلم ها
     */
    public List<EducationMovieModel> getMovies() {
        return movies;
    }

    /**
     * @return تعداد
     */
    public Integer getCount() {
        return count;
    }
}
