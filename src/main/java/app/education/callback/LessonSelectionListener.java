/*
 * Callback reporting a selected lesson and whether it is disabled.
 */
package app.education.callback;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

public interface LessonSelectionListener {
    void onLessonSelected(EducationLessonModel lesson, boolean disabled);
}
