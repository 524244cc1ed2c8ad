/*
 * Read-only view of a record's status and colour state details, implemented by Record.
 */
package app.model;

import colorstate.ColorStateInfo;

public interface RecordSource {
    Status getStatus();
    ColorStateInfo getDetails();
}
