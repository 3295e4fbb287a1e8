/*
 * Names the three phases a server call passes through: still loading, succeeded, or failed.
 */
package app.vava.networks;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
