/*
 * Callback with one method that receives a NewsMoreFragment instance.
 */
package app.news.more.listeners;

public interface NewsMoreListener {
    void onNewsMoreSelected(NewsMoreFragment fragment);
}
