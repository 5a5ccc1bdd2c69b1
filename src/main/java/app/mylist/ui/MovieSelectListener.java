/*
 * Single-method callback interface whose implementers receive a MyListMovieFragment.
 */
package app.mylist.ui;

public interface  MovieSelectListener{
    void onMovieSelected(MyListMovieFragment fragment) ;

}
