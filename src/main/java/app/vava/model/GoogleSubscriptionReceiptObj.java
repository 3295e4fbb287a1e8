package app.vava.model;

/**
 * The Google subscription receipt PremiumModel can carry; nothing in the app fills it yet.
 */
public class GoogleSubscriptionReceiptObj {
}
