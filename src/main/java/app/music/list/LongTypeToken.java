package app.music.list;

/**
 * Subclass fixing Long as the type argument, readable through reflection despite erasure.
 */
public final class LongTypeToken extends f.f.d.b0.a<Long> {}
