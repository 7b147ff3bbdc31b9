package messaging.ui;

import zendesk.classic.messaging.g_2.g_3;

/**
 * 응답 옵션을 선택할 때 호출되는 콜백
 */
public interface ResponseSelectionListener {
    /**
     * Called with the chosen option, at most once per list submitted to ResponseOptionsAdapter.
     */
    void onResponseSelected(g_3 data);
}
