/*
 * Builds the list of launchable apps on the device, leaving out this app itself, as AppModel
 * entries. It queries the package manager for activities that handle MAIN with the LAUNCHER
 * category. For each one it fills in the label, version code, package name, icon and banner,
 * falling back when a lookup fails. The list is then sorted by name through AppNameComparator, and
 * every lookup goes through the shared context in ViewUtils.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.tv.nl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.store.more.fetch.ViewUtils;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class InstalledAppsLoader {
    public final ArrayList<AppModel> getInstalledApps() throws PackageManager.NameNotFoundException {
        ArrayList allAppsList = new ArrayList<AppModel>();
        // Only activities that declare both the MAIN action and the LAUNCHER category match, which
        // are the apps a home-screen launcher would show.
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Returns one ResolveInfo per matching activity, so a package with two launcher activities
        // produces two entries.
        List<ResolveInfo> packages = ViewUtils.context.getPackageManager().queryIntentActivities(launcherIntent, 0);
        for (ResolveInfo resolveInfo : packages) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            // Skips this app's own package; the package names are compared case-insensitively.
            if (!StringsKt.equals(activityInfo.applicationInfo.packageName, ViewUtils.context.getPackageName(), true)) {
                String installedPackageName = activityInfo.applicationInfo.packageName;
                // The excluded package is hidden only in the "pars" flavor
                if (!(StringsKt.equals("tvNonLauncher", "pars", true)
                        && StringsKt.equals(installedPackageName, AppConstants.excludedPackage, true))) {
                    AppModel app = new AppModel();
                    String packageName = activityInfo.applicationInfo.packageName;
                    PackageManager packageManager = ViewUtils.context.getPackageManager();
                    // If the label lookup below throws, the name keeps this initial value and the
                    // app is still listed.
                    String ans = "";
                    try {
                        ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
                        ans = (String) packageManager.getApplicationLabel(ai);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    app.setName(ans);
                    String packageName2 = activityInfo.applicationInfo.packageName;
                    Context context = ViewUtils.context;
                    // Unlike the other lookups, this one is not caught. A NameNotFoundException
                    // here propagates out of getInstalledApps, which is why the method declares
                    // it.
                    PackageInfo packageInfoOfApp = context.getPackageManager().getPackageInfo(packageName2, 0);
                    app.setVersionCode(packageInfoOfApp.versionCode);
                    app.setPackageName(installedPackageName);
                    String packageName3 = activityInfo.applicationInfo.packageName;
                    try {
                        Drawable icon = ViewUtils.context.getPackageManager().getApplicationIcon(packageName3);
                        app.setAppIcon(icon);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        notFound.printStackTrace();
                        // Falls back to this app's own launcher icon when the package cannot be
                        // found.
                        app.setAppIcon(ContextCompat.getDrawable(ViewUtils.context, R.mipmap.ic_launcher));
                    }
                    String packageName4 = activityInfo.applicationInfo.packageName;
                    try {
                        // getApplicationBanner returns null for apps that have no banner, and the
                        // failure path also stores null, so code using the banner must handle a
                        // missing one.
                        Drawable banner = ViewUtils.context.getPackageManager().getApplicationBanner(packageName4);
                        app.setAppBanner(banner);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        notFound.printStackTrace();
                        app.setAppBanner(null);
                    }
                    allAppsList.add(app);
                }
            }
        }
        AppNameComparator comparator = AppNameComparator.INSTANCE;
        // A list with zero or one entries is already in order, so sorting is skipped.
        if (allAppsList.size() > 1) {
            // The sort is case-sensitive: "Zoo" comes before "apps" because uppercase letters
            // compare lower than lowercase.
            Collections.sort(allAppsList, comparator);
        }
        return allAppsList;
    }
}
