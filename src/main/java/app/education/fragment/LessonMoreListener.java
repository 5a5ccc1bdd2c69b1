/*
 * Callback through which an EducationLessonMoreFragment is handed over to be attached.
 */
package app.education.fragment;

public interface LessonMoreListener {

    public abstract void attachMoreFragment(EducationLessonMoreFragment fragment);
}
