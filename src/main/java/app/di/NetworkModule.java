package app.di;

import app.core.resource.ServerUrls;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network providers AppComponent builds its client and its two API services with. Both
 * services share the one client, so both send the session token.
 */
public final class NetworkModule {

    private NetworkModule() {
    }

    /** The client: the session-token interceptor first, then the logging one. */
    public static OkHttpClient provideOkHttpClient(Interceptor apiInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(apiInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /** Retrofit for TorletraApi, on the main API address. */
    public static Retrofit provideRetrofit(OkHttpClient client) {
        return build(ServerUrls.apiUrl(), client);
    }

    /** Retrofit for PaymentApi, on the payment address. */
    public static Retrofit providePaymentRetrofit(OkHttpClient client) {
        return build(ServerUrls.paymentUrl(), client);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
