package app.core.resource;

import kotlin.Lazy;

import f.f.a.e.a;

public final class ServerUrls {
    public static final ServerUrls INSTANCE = null;
    /**
     * Each Lazy chooses its host on first read, not when the class loads.
     */
    public static final Lazy<String> velnovioUrl = a.y0(VelnovioUrl.INSTANCE);
    public static final Lazy<String> boxApiUrl = a.y0(BoxApiUrl.INSTANCE);
}
