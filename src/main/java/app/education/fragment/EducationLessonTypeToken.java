/*
 * Gson type token carrying the EducationLessonModel type for generic deserialization.
 */
package app.education.fragment;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.google.gson.reflect.TypeToken;

public final class EducationLessonTypeToken extends TypeToken<EducationLessonModel> {
}
