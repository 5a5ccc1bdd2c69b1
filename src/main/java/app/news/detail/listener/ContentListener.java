/*
 * Callback interface that receives the news detail fragment through onContentChanged.
 */
package app.news.detail.listener;

public interface ContentListener {
    void onContentChanged(NewsDetailFragment fragment);
}
