/*
 * Four refresh stages, one of which is passed to IRefreshHeader.onPositionChange.
 */
package com.talvono.fuyu_patient.widget.refreshview;

public enum State {
    RESET,
    PULL,
    REFRESHING,
    COMPLETE
}
