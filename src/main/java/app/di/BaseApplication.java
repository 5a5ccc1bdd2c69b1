package app.di;

import android.app.Application;

import com.fennolin.torletra.utils.MyApplication;

public abstract class BaseApplication extends Application implements g.a.b.b {
    public final g.a.a.c.c.d_2 dependencyGraph = new g.a.a.c.c.d_2(new g.a.a.c.c.e_2() {
    });

    @Override
    public final Object C() {
        return dependencyGraph.C();
    }

    /**
     * Every subclass must be MyApplication; injection runs before super.onCreate() so fields are
     * set during it.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) dependencyGraph.C()).injectInto((MyApplication) this);
        super.onCreate();
    }
}
