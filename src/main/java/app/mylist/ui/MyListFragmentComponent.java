package app.mylist.ui;

/**
 * The fragment component injects the podcast tab through this, once per fragment.
 */
public interface MyListFragmentComponent {
    void inject(MyListPodcastFragment fragment);
}
