/*
 * Callback for a long press on an item, given its package name.
 */
package app.ui.listener;

public interface PackageLongClickListener {
    void onPackageLongClick(String packageName);
}
