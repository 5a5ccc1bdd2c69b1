package app.data.remote;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;

import java.io.IOException;

import app.model.UserProfile2;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token of the signed-in user (the current row of user_table) to every request as
 * the "token" header. A request that already names its token ("token" or "Authorization") goes out
 * as it is, and so does every request while nobody is signed in.
 */
public final class ApiInterceptor implements Interceptor {
    public static final ApiInterceptor INSTANCE = new ApiInterceptor();

    private ApiInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("token") == null && request.header("Authorization") == null) {
            UserProfile2 user = TorleTraDatabase.getInstance().userDao().getFirst();
            if (user != null && user.token != null) {
                request = request.newBuilder().header("token", user.token).build();
            }
        }
        return chain.proceed(request);
    }
}
