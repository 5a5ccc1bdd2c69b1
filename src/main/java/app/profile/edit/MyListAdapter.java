package app.profile.edit;

/**
 * Implemented by the fragment component; HiltBaseFragment casts its generated component to this
 * type to inject the edit-profile page.
 */
public interface MyListAdapter {
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
