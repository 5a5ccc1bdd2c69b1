/*
 * Keeps the app's persisted settings in seven named SharedPreferences files, each opened once in
 * the constructor, with editors kept for four of them. Callers reach one shared instance through
 * getInstance. Getters read straight from the preferences, and setters put a value on the matching
 * editor and apply it. ServerUrls reads the server setting here on every address it builds.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel;
import com.google.gson.Gson;

import app.store.more.fetch.ViewUtils;

public class SettingsStore {
    /**
     * Set on the first getInstance call. Each later call returns this same object, so all callers
     * share its editors.
     */
    public static SettingsStore instance;

    public final SharedPreferences settingsPrefs;
    public final SharedPreferences mapPrefs;
    public final SharedPreferences tokenPrefs;
    public final SharedPreferences serverPrefs;
    public final SharedPreferences podTunesPrefs;
    public final SharedPreferences velnoVioPrefs;
    public final SharedPreferences themePrefs;

    public final SharedPreferences.Editor settingsEditor;
    public final SharedPreferences.Editor tokenEditor;
    public final SharedPreferences.Editor serverEditor;
    public final SharedPreferences.Editor themeEditor;

    public static SettingsStore getInstance() {
        if (instance == null)
            instance = new SettingsStore();

        return instance;
    }

    public SettingsStore() {
        // This context must already be set when the first instance is built, because every
        // preferences file is opened from it.
        Context context = ViewUtils.context;

        settingsPrefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        settingsEditor = settingsPrefs.edit();

        serverPrefs = context.getSharedPreferences("ServerSettings", Context.MODE_PRIVATE);
        serverEditor = serverPrefs.edit();

        tokenPrefs = context.getSharedPreferences("TokenTimeHandler", Context.MODE_PRIVATE);
        tokenEditor = tokenPrefs.edit();

        mapPrefs = context.getSharedPreferences("Map", Context.MODE_PRIVATE);
        mapPrefs.edit();

        podTunesPrefs = context.getSharedPreferences("PodTunes", Context.MODE_PRIVATE);
        podTunesPrefs.edit();

        velnoVioPrefs = context.getSharedPreferences("VelnoVio", Context.MODE_PRIVATE);
        velnoVioPrefs.edit();

        themePrefs = context.getSharedPreferences("Theme", Context.MODE_PRIVATE);
        themeEditor = themePrefs.edit();
    }

    /*
     * Token and settings preferences
     * */

    public void setLastTimeGetToken(long lastTimeGetToken) {
        tokenEditor.putLong("lastTimeGetToken", lastTimeGetToken);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        tokenEditor.apply();
    }

    public void setExpireTokenDuration(int expireTokenDuration) {
        tokenEditor.putInt("expireTokenDuration", expireTokenDuration);
        tokenEditor.apply();
    }

    public String getValraNixPassword() {
        // Null when never stored or after clearValraNixPassword.
        return settingsPrefs.getString("valraNixPassword", null);
    }

    // The given value is not stored; the password is always cleared.
    public void clearValraNixPassword(String valraNixPassword) {
        settingsEditor.putString("valraNixPassword", null);
        settingsEditor.apply();
    }

    public String getLanguage() {
        // Falls back to the fixed default when no language has been stored.
        return settingsPrefs.getString("language", "fa");
    }

    public MovieSubtitleModel getMovieSubtitle() {
        String response = settingsPrefs.getString("movieSubtitle", null);
        // A fresh Gson parses the stored JSON on each call. The result is null when nothing is
        // stored, and malformed JSON makes Gson throw.
        return (response != null ? (new Gson()).fromJson(response, MovieSubtitleModel.class) : null);
    }

    /*
     * Server preferences
     * */

    /**
     * The server every address goes to instead of the built-in hosts (its root, e.g.
     * "http://127.0.0.1:8080/"), or null for the built-in hosts.
     */
    public String getServerUrl() {
        // Returned as stored, and ServerUrls appends the trailing slash if it is missing.
        return serverPrefs.getString("serverUrl", null);
    }

    public void setCheckThisVersionCode(boolean isChecked) {
        serverEditor.putBoolean("checkThisVersionCode", isChecked);
        // Uses the shared serverEditor, so any other pending server edits are applied along with
        // this one.
        serverEditor.apply();
    }
}
