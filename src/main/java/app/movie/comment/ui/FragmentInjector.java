/*
 * Interface that HiltFragment casts the generated component to, so that it can inject a
 * MovieMoreCommentFragment.
 */
package app.movie.comment.ui;

public interface FragmentInjector {

    void inject(MovieMoreCommentFragment movieMoreCommentFragment);
}
