/*
 * Callbacks a refresh header receives: four stage notifications plus position updates that carry
 * the current State.
 */
package com.talvono.fuyu_patient.widget.refreshview;

public interface IRefreshHeader {
    void reset();

    void pull();

    void refreshing();

    void complete();

    void onPositionChange(float currentPos, float pullDistance, float refreshHeight, boolean isTouch, State currentState);
}
