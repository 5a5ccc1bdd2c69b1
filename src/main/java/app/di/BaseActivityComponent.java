package app.di;

import app.ui.auth.listeners.LoginNavigator;
import app.home.listeners.HomeActivityCallback;
import app.intro.base.IntroInjector;
import app.valranix.ValraNixInjector;
import app.ui.movie.player.exo.season.MoviePlayerBinder;
import app.music.player.listener.PlayerReadyCallback;
import app.ui.setting.update.force.ForceUpdateInjector;
import app.ui.tv.player.TvPlayerBinder;

/**
 * Declares no members; it only joins the activity-level injector and callback interfaces into one
 * type for a concrete subclass.
 */
public abstract class BaseActivityComponent implements LoginNavigator, HomeActivityCallback, IntroInjector, ValraNixInjector, MoviePlayerBinder, PlayerReadyCallback, ForceUpdateInjector, TvPlayerBinder, g.a.a.c.b.a, g.a.a.c.c.f_2.a, g.a.b.a {
}
