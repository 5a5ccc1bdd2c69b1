package app.di;

import app.ui.auth.listeners.LoginNavigator;
import app.home.listeners.HomeActivityCallback;
import app.intro.base.IntroInjector;
import app.valranix.ValraNixInjector;
import app.ui.movie.player.exo.season.MoviePlayerBinder;
import app.music.player.listener.PlayerReadyCallback;
import app.ui.setting.update.force.ForceUpdateInjector;
import app.ui.tv.player.TvPlayerBinder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only joins the activity-level injector and callback interfaces into one
 * type for a concrete subclass.
 */
public abstract class BaseActivityComponent implements LoginNavigator, HomeActivityCallback, IntroInjector, ValraNixInjector, MoviePlayerBinder, PlayerReadyCallback, ForceUpdateInjector, TvPlayerBinder, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
