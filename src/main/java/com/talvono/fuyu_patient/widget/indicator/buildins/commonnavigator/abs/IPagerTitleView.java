package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs;

/**
 * A tab title that follows the pager: it is told when its page becomes the selected one, when it
 * stops being selected, and how far a page swipe has moved towards or away from it.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param enterPercent 0 when the swipe starts, 1 when this title's page has fully arrived
     */
    void onEnter(int index, int totalCount, float enterPercent);

    /**
     * @param leavePercent 0 when the swipe starts, 1 when this title's page has fully gone
     */
    void onLeave(int index, int totalCount, float leavePercent);
}
