/*
 * Global constants computed once, when the class is first initialized, from the shared context
 * held in ViewUtils. That context must be set before any field here is first read, or
 * initialization throws. The fields hold the cache and video paths, the release stage,
 * package-flavor checks and layout sizes.
 */
package app.di;

import java.io.File;

import app.model.ReleaseStage;
import app.store.more.fetch.ViewUtils;

public class AppConstants {
    public static final String audioFilePath = ViewUtils.context.getExternalCacheDir().getAbsolutePath() + File.separator + "audio.mp3";
    public static final String videosDirName = "TorleTra" + File.separator + "videos" + File.separator;
    public static final ReleaseStage appEnvironment = ReleaseStage.PRODUCTION;
    /**
     * Package names are compared ignoring case; any other package id counts as non-Torletra.
     */
    public static final boolean isTorletraPackage = ViewUtils.context.getApplicationContext().getPackageName().equalsIgnoreCase("com.fennolin.torletra") || ViewUtils.context.getApplicationContext().getPackageName().equalsIgnoreCase("com.fennolin.torletra.alpha") || ViewUtils.context.getApplicationContext().getPackageName().equalsIgnoreCase("com.fennolin.torletra.tv.pars");
    /**
     * Unlike the check above, this one is case-sensitive and matches only package names that end
     * with the .tv.nl suffix.
     */
    public static final boolean isTvPackage = ViewUtils.context.getApplicationContext().getPackageName().endsWith(".tv.nl");
    public static int mode = 0;
    public static int maxIconSize = 300;
    /**
     * Derived from the icon size once, at initialization: 300 * 1.6 = 480. Later changes to
     * maxIconSize do not update it.
     */
    public static int maxBannerSize = ((int) (maxIconSize * 1.6d));
    public static String excludedPackage = "com.kgzn.assistant";
    /**
     * About half the screen width: a width of 1080 gives 1080 / 20 * 10 = 540.
     */
    public static final int gridSpacing = ((int) ((ViewUtils.getScreenWidth() / 20) * 10));
}
