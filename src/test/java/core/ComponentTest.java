/*
 * Checks that the application's Hilt component is an AppComponent and that the home activity's
 * default view-model factory can build every view model it knows. The factory's private
 * hiltViewModelKeys set is read by reflection, its size is pinned, and a ViewModelProvider scoped
 * to the home activity is asked for the class named by each key.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fennolin.torletra.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Set;

import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application's AppComponent and the view-model factory screens get their view models from. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ComponentTest extends CoreTestCase {

    @Test
    public void theFactoryServesEveryKey() throws Exception {
        HomeActivity home = home();
        assertTrue(((GeneratedComponentManager<?>) context()).generatedComponent() instanceof AppComponent);
        ViewModelProvider.Factory factory = home.getDefaultViewModelProviderFactory();
        // The key set is not public, so it is read through reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        Field keysField = factory.getClass().getDeclaredField("hiltViewModelKeys");
        keysField.setAccessible(true);
        Set<?> keys = (Set<?>) keysField.get(factory);
        // Adding or removing a Hilt view model changes this count, so it must change with them.
        assertEquals(59, keys.size());
        ViewModelProvider provider = new ViewModelProvider(home);
        for (Object key : keys) {
            // Each key is a fully qualified class name; asSubclass throws ClassCastException if
            // one names a class that is not a ViewModel.
            Class<? extends ViewModel> type = Class.forName((String) key).asSubclass(ViewModel.class);
            assertTrue(String.valueOf(key), type.isInstance(provider.get(type)));
        }
    }
}
