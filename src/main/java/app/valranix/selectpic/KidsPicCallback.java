package app.valranix.selectpic;

/**
 * تزریق وابستگی‌های {@link KidsSelectPicFragment}؛ کامپوننت Hilt این رابط را پیاده‌سازی می‌کند.
 */
public interface KidsPicCallback {
    /**
     * HiltBaseFragment.injectIfNeeded calls this at most once per fragment instance, guarded by
     * its injected flag.
     */
    void inject(KidsSelectPicFragment fragment);
}
