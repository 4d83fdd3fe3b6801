/*
 * A callback that takes no arguments, returns nothing and is invoked through run.
 */
package app.core.callback;

public interface Callback {
    void run();
}
