/*
 * Callback reporting a chosen education grade with its id and name.
 */
package app.education.callback;

import com.fennolin.torletra.data.model.others.education.EducationGradeModel;

public interface GradeSelectionListener {
    void onGradeSelected(long id, String name, EducationGradeModel grade);
}
