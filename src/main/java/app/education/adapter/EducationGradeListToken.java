/*
 * Holds List<? extends EducationGradeModel> as a Guava TypeToken, whose getType() tells Gson which
 * typed list to build.
 */
package app.education.adapter;

import com.fennolin.torletra.data.model.others.education.EducationGradeModel;

import com.google.common.reflect.TypeToken;

import java.util.List;

public final class EducationGradeListToken extends TypeToken<List<? extends EducationGradeModel>> {
}
