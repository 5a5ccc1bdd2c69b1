/*
 * Thirteen menu entries, used to tag each HomeMenuModel.
 */
package com.fennolin.torletra.data.model.others;

public enum Menu {
    SEARCH,
    HOME,
    VIDEO,
    AUDIO,
    APP_STORE,
    PODI_PAY,
    EDUCATION,
    NEWS,
    GAME,
    APPLICATIONS,
    MY_LIST,
    SETTINGS,
    WIDGET
}
