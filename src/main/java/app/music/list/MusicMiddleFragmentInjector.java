package app.music.list;

/**
 * Hilt injector for MusicMiddleFragment. BaseMusicFragment casts its generated component to this
 * type and calls inject at most once, on the first attach.
 */
public interface MusicMiddleFragmentInjector {
    void inject(MusicMiddleFragment musicMiddleFragment);
}
