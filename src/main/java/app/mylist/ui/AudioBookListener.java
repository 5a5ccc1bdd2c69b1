/*
 * Declares a single callback that passes a MyListAudioBookFragment to whatever implements it.
 */
package app.mylist.ui;

public interface AudioBookListener {

    void onContentSelected(MyListAudioBookFragment fragment);

}
