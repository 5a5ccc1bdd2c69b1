/*
 * Single-method callback that passes an EducationMenuFragment to its implementer.
 */
package app.education.fragment;

public interface MenuCallback {
    void onMenuReady(EducationMenuFragment menu);
}
