/*
 * Component type that HiltFragment casts its generated component to, so that it can inject a
 * MovieDetailFragment.
 */
package app.movie.detail.ui;

public interface MovieDetailFragmentComponent {
	void injectFragment(MovieDetailFragment fragment);
}
