/*
 * Service-scoped Hilt component type that also carries the music service's injection contract.
 */
package app.di;

import app.music.player.favorite.MusicServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseServiceComponent implements MusicServiceInjector, ServiceComponent, GeneratedComponent {
}
