package testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Runs the app under a torletra package id (com.fennolin.torletra), where the first run shows the intro:
 * the build makes a second resource APK and manifest with aapt's --rename-manifest-package, R stays.
 * Tests that use it are named *TorletraTest and run in their own JVM (see the pom); the app's AppConstants
 * read the package once per class loader, so they also get a Robolectric sandbox of their own (another set of
 * instrumented packages) where they run beside the other tests (e.g. with -Dtest).
 */
public class TorletraTestRunner extends RobolectricTestRunner {

    public TorletraTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("torletra.sandbox").build();
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config_torletra.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }
}
