/*
 * Callback pair: a start notice and an int progress update.
 */
package app.style.picker;

public interface DelayedCallbacks {
    void onStart();

    void onProgress(int progress);
}
