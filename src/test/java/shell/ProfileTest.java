/*
 * Signs a user in, opens the profile menu from the drawer and works its pages inside the menu's
 * own container. The tests check which page each row opens, edit the profile with an SMS code, and
 * set and remove the kids lock. Each test signs in a different number.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.settings.SettingsStore;

/** The profile menu (J18) and its pages: J19 edit profile, J20 kids lock, J21 support, J22 my subscription. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ProfileTest extends ShellTestCase {

    private void openProfileMenu(String mobile) {
        signIn(mobile);
        launch();
        click("ivProfile");
        click("llDrawerProfile");
        // Opening the menu puts ProfileMenuFragment in home's container, and that fragment hosts
        // the page shown beside it.
        assertEquals("ProfileMenuFragment", shownIn("homeFragmentContainer"));
    }

    @Test
    public void menuOpensEditProfileFirstThenSupportAndSubscription() {
        openProfileMenu("09126660001");
        assertEquals("EditProfileFragment", shownIn("profileMenuFragmentContainer"));
        // "My subscription" only marks its row; the page beside it stays.
        click("clProfileMenuMySubscription");
        // The subscription row takes the marked colour while the edit profile row falls back to
        // the plain one.
        assertEquals(ContextCompat.getColor(context(), R.color.blue_gray_900), this.<TextView>view("txtProfileMenuMySubscription").getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context(), R.color.black_gray_500), this.<TextView>view("txtProfileMenuEditProfile").getCurrentTextColor());
        assertEquals("EditProfileFragment", shownIn("profileMenuFragmentContainer"));
        click("clProfileMenuVPN");
        assertEquals("SupportFragment", shownIn("profileMenuFragmentContainer"));
    }

    @Test
    public void editProfileIsConfirmedBySmsCode() {
        openProfileMenu("09126660002");
        // The form fills from the server, so waiting for the number to show means the profile has
        // loaded before submitting.
        waitUntil("profile", () -> screenTexts().contains("09126660002"));
        // Submitting the form unchanged is refused with a toast asking for changes.
        click("btnEditProfileSubmit");
        assertTrue(toastText().contains(string(R.string.edit_profile_edit_data)));
        type("edtEditProfileFirstName", "Sara");
        type("edtEditProfileLastName", "Karimi");
        type("edtEditProfileDay", "10");
        type("edtEditProfileMonth", "10");
        // The two-digit year 05 is stored as 1305, as the last check shows.
        type("edtEditProfileYear", "05");
        click("btnEditProfileSubmit");
        waitUntil("code dialog", () -> dialog() != null);
        // The change is confirmed with the code the backend sent to this number, typed into the
        // dialog.
        type("editText", backend.lastCodeFor("09126660002"));
        click("btnOk");
        waitUntil("saved", () -> "Sara".equals(TorleTraDatabase.Companion.getInstance().userDao().getFirst().firstName));
        assertEquals("Karimi", TorleTraDatabase.Companion.getInstance().userDao().getFirst().lastName);
        assertEquals("1305", TorleTraDatabase.Companion.getInstance().userDao().getFirst().birthYear);
    }

    @Test
    public void kidsLockIsSetAndRemovedWithItsPassword() {
        openProfileMenu("09126660003");
        click("clProfileMenuKidsLock");
        click("btnKidsLockActive");
        // An empty field is refused with a toast.
        assertTrue(toastText().contains(string(R.string.profile_menu_kids_fill_field)));
        type("edtKidsLock", "2580");
        click("btnKidsLockActive");
        // The lock's password is kept in SettingsStore; removing the lock clears it to null.
        assertEquals("2580", SettingsStore.getInstance().getValraNixPassword());
        // The menu is opened again so the kids lock page can be used a second time.
        click("ivProfile");
        click("llDrawerProfile");
        click("clProfileMenuKidsLock");
        type("edtKidsLock", "1111");
        click("btnKidsLockDeactive");
        assertTrue(toastText().contains(string(R.string.kids_lock_password_is_wrong)));
        type("edtKidsLock", "2580");
        click("btnKidsLockDeactive");
        assertNull(SettingsStore.getInstance().getValraNixPassword());
    }
}
