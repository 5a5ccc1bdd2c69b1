package app.di;

import app.music.player.favorite.MusicServiceInjector;

/**
 * Empty abstract type joining the service injector interfaces together.
 */
public abstract class BaseServiceComponent implements MusicServiceInjector, g.a.b.a {
}
