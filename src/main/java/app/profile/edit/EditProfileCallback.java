/*
 * Declares the one callback a host implements to hear that a profile edit finished.
 */
package app.profile.edit;

public interface EditProfileCallback {

    void onProfileEdited(EditProfileFragment fragment);
}
