/*
 * Carries a list of EducationLessonModel lessons and an Integer count with the inherited error
 * fields.
 */
package com.fennolin.torletra.data.model.remote.response;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

import java.util.List;

public class GetLessonsOfABaseResponse extends ErrorResponse {

    private final List<EducationLessonModel> lessons;
    private final Integer count;

    /**
     * The count is stored as given and is not checked against lessons.size().
     */
    public GetLessonsOfABaseResponse(List<EducationLessonModel> lessons, Integer count) {
        this.lessons = lessons;
        this.count = count;
    }

    public final Integer getCount() {
        return count;
    }

    public final List<EducationLessonModel> getLessons() {
        return lessons;
    }
}
