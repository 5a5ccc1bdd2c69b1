/*
 * Declares a single callback that passes a MyListPodcastFragment to whatever implements it.
 */
package app.mylist.ui;

public interface PodcastListener {

    void onPodcastReady(MyListPodcastFragment fragment);

}
