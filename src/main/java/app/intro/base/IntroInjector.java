/*
 * The Hilt component is cast to this interface to inject IntroActivity.
 */
package app.intro.base;

import com.fennolin.torletra.ui.intro.view.IntroActivity;

public interface IntroInjector {

    void injectIntroActivity(IntroActivity introActivity);
}
