/*
 * Activity-scoped Hilt component type. It extends ActivityComponent and gathers, in one abstract
 * class, the injector and callback interfaces of several activity screens. It also carries the
 * entry points Hilt uses to supply default ViewModel factories and to build fragment components.
 * It has no members of its own and only declares the combined contract.
 */
package app.di;

import app.ui.auth.listeners.LoginNavigator;
import app.home.listeners.HomeActivityCallback;
import app.intro.base.IntroInjector;
import app.valranix.ValraNixInjector;
import app.music.player.listener.PlayerReadyCallback;
import app.ui.setting.update.force.ForceUpdateInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivityComponent implements LoginNavigator, HomeActivityCallback, IntroInjector, ValraNixInjector, app.exo.season.PlayerBinder, PlayerReadyCallback, ForceUpdateInjector, app.tv.player.ui.PlayerBinder, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
