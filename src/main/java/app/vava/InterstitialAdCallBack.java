/*
 * Declares three no-argument callbacks that implementers receive for show, failure and dismissal.
 */
package app.vava;

public interface InterstitialAdCallBack
{
    void onShow();
    void onFailed();
    void onDismiss();
}
