package app.mylist.ui;

/**
 * Hands a MyListHostFragment to the implementer through onAttachFragment.
 */
public interface MyListCallback {
    void onAttachFragment(MyListHostFragment myListHostFragment);
}
