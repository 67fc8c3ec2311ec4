package io.rong.mcenter.interfaces;

/**
 * Callback that receives an unread message count.
 */
public interface OnUnReadCountCallback {
    /**
     * Receives the count as a boxed Integer.
     */
    void onSuccess(Integer unReadCount);
}
