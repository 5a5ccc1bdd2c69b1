package app.core.resource;

import kotlin.Lazy;
import kotlin.LazyKt;


public final class ServerUrls {
    public static final ServerUrls INSTANCE = null;
    /**
     * Each Lazy chooses its host on first read, not when the class loads.
     */
    public static final Lazy<String> velnovioUrl = LazyKt.lazy(VelnovioUrl.INSTANCE);
    public static final Lazy<String> boxApiUrl = LazyKt.lazy(BoxApiUrl.INSTANCE);
}
