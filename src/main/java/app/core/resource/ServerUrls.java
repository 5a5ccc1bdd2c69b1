package app.core.resource;

import app.settings.SettingsStore;
import kotlin.Lazy;
import kotlin.LazyKt;


public final class ServerUrls {
    public static final ServerUrls INSTANCE = null;
    /**
     * Each Lazy chooses its host on first read, not when the class loads.
     */
    public static final Lazy<String> velnovioUrl = LazyKt.lazy(VelnovioUrl.INSTANCE);
    public static final Lazy<String> boxApiUrl = LazyKt.lazy(BoxApiUrl.INSTANCE);

    /*
     * The addresses the app uses. With the server setting (SettingsStore.getServerUrl) set, every
     * address is on that server, read anew on each call; otherwise the hosts above and the
     * callers' own addresses stand.
     */

    /** The server setting, ending with "/", or null when unset. */
    private static String server() {
        String server = SettingsStore.getInstance().getServerUrl();
        return server == null || server.endsWith("/") ? server : server + "/";
    }

    /** Base address of TorletraApi. */
    public static String apiUrl() {
        String server = server();
        return server != null ? server + "api/v3/" : boxApiUrl.getValue();
    }

    /** Base address of PaymentApi. */
    public static String paymentUrl() {
        String server = server();
        return server != null ? server + "pay/v2/" : velnovioUrl.getValue();
    }

    /** The file-upload address: the given one, or the server's. */
    public static String uploadUrl(String url) {
        String server = server();
        return server != null ? server + "upload/api/files" : url;
    }

    /** The sign-in (SSO) page: the given one, or the server's page with the same query. */
    public static String ssoUrl(String url) {
        String server = server();
        if (server == null) {
            return url;
        }
        int query = url.indexOf('?');
        return server + "sso/oauth2/authorize/index.html" + (query < 0 ? "" : url.substring(query));
    }
}
