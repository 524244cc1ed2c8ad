/*
 * Declares one public, mutable static field of its own type, which nothing here assigns.
 */
package app.shared;

public class SharedInstance {
    public static SharedInstance instance;
}
