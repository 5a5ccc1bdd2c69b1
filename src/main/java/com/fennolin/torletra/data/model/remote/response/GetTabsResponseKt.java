package com.fennolin.torletra.data.model.remote.response;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Each helper filters the same tab list by type into a fresh list and marks the first kept tab
 * selected.
 */
public final class GetTabsResponseKt {

    /**
     * این متد تب های مربوط به محتوای تصویری رو از پاسخ فراخوانی سرویس تب ها جدا میکند
     *
     * @return لیست تب های محتوای تصویری
     */
    public static ArrayList<Tab> toTabsForVideoContent(GetTabsResponse response) {
        ArrayList<Tab> videoTabs = new ArrayList<>();

        List<Tab> responseTabs = response.getTabs();
        // A null tab list yields an empty result instead of an exception.
        if (responseTabs != null) {
            for (Tab tab : responseTabs) {
                String tabType = tab.getType();
                // This keeps tabs whose type passes e_2.d against one of these six names. All
                // other tabs are dropped.
                if (StringsKt.equals(tabType, "movie", true) ||
                        StringsKt.equals(tabType, "series", true) ||
                        StringsKt.equals(tabType, "global_network", true) ||
                        StringsKt.equals(tabType, "provincial_network", true) ||
                        StringsKt.equals(tabType, "radio_network", true) ||
                        StringsKt.equals(tabType, "live", true)) {
                    videoTabs.add(tab);
                }
            }
        }

        // Only the first kept tab is marked selected. The others keep whatever selected state they
        // already had, and an empty result marks nothing.
        if (videoTabs.size() > 0)
            videoTabs.get(0).setSelected(true);

        return videoTabs;
    }

    /**
     * این متد تب های مربوط به محتوای صوتی رو از پاسخ فراخوانی سرویس تب ها جدا میکند
     *
     * @return لیست تب های محتوای صوتی
     */
    public static ArrayList<Tab> toTabsForAudioContent(GetTabsResponse response) {
        ArrayList<Tab> musicTabs = new ArrayList<>();

        List<Tab> responseTabs = response.getTabs();
        if (responseTabs != null) {
            for (Tab tab : responseTabs) {
                String tabType = tab.getType();
                // The same filter applies here for the three audio type names.
                if (StringsKt.equals(tabType, "music", true) ||
                        StringsKt.equals(tabType, "podcast", true) ||
                        StringsKt.equals(tabType, "audio_book", true)) {
                    musicTabs.add(tab);
                }
            }
        }

        if (musicTabs.size() > 0)
            musicTabs.get(0).setSelected(true);

        return musicTabs;
    }

    /**
     * این متد تب های مربوط به محتوای آموزش رو از پاسخ فراخوانی سرویس تب ها جدا میکند
     *
     * @return لیست تب های محتوای آموزشی
     */
    public static ArrayList<Tab> toTabsForEducationContent(GetTabsResponse response) {
        ArrayList<Tab> educationTabs = new ArrayList<>();

        List<Tab> responseTabs = response.getTabs();
        if (responseTabs != null) {
            for (Tab tab : responseTabs) {
                String tabType = tab.getType();
                // Only tabs passing e_2.d against the single education name are kept.
                if (StringsKt.equals(tabType, "education", true)) {
                    educationTabs.add(tab);
                }
            }
        }

        if (educationTabs.size() > 0)
            educationTabs.get(0).setSelected(true);

        return educationTabs;
    }
}
