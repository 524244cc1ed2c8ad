/*
 * Runs ScreenHost's single test through JUnitCore and prints each failure's header and stack trace
 * to standard error. It then prints START OK or START FAILED and exits with status 0 or 1, so a
 * script can check the outcome.
 */
package me.brivoto.checklist_witcher3.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command's entry point: runs the app inside Robolectric (through JUnitCore) outside of `mvn test`. */
public final class StartMain {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(ScreenHost.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "START OK" : "START FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
