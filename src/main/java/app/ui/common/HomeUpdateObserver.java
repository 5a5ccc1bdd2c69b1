package app.ui.common;

import e.r.q;

import app.di.event.TokenExpiredEvent;
import app.store.more.fetch.ViewUtils;
import k.o.b.Intrinsics;

public final class HomeUpdateObserver implements h.a.a.d.b {
    public final BaseActivity owner;
    public HomeUpdateObserver(BaseActivity baseActivity) {
        this.owner = baseActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseActivity owner = this.owner;
        // Only TokenExpiredEvent values may arrive here; any other type fails this cast.
        TokenExpiredEvent tokenExpiredEvent = (TokenExpiredEvent) obj;
        int defaultFlags = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.e(owner, "this$0");
        // Subscriptions are disposed before the refresh check, so they end whether or not the page
        // is relaunched.
        ViewUtils.disposeSubscriptions(owner.subscriptions);
        if (ViewUtils.isRefreshNeeded()) {
            f.f.a.e.a.w0(q.a(owner), null, null, new StoreMiddlePageFragment(owner, null), 3, null);
        }
    }
}
