/*
 * Holds List<? extends EducationLessonModel> as a Guava TypeToken, whose getType() tells Gson
 * which typed list to build.
 */
package app.education.adapter;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class EducationLessonListToken extends TypeToken<List<? extends EducationLessonModel>> {
}
