/*
 * Callback for an action on a lesson, giving its position, action kind and disabled flag.
 */
package app.education.callback;

import com.fennolin.torletra.data.model.others.education.EducationLessonModel;

public interface LessonActionListener {
    void onLessonAction(long position, String kind, EducationLessonModel lesson, boolean disabled);
}
