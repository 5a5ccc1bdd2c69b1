/*
 * Contract for injecting dependencies into the application instance.
 */
package app.di;

import com.fennolin.torletra.utils.MyApplication;

public interface ApplicationInjector {
    void injectInto(MyApplication myApplication);
}
