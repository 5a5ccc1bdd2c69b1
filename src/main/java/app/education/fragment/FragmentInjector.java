/*
 * The fragment component is cast to this to inject LessonDetailFragment's dependencies.
 */
package app.education.fragment;

public interface FragmentInjector {
    void injectFragment(LessonDetailFragment hiltFragment);
}
