/*
 * Record pairing an id with a PaintSet, colour state details and a Status; all four are final, and
 * status and details are exposed through RecordSource.
 */
package app.model;

import colorstate.ColorStateInfo;

public class Record implements RecordSource {
    public final long      id;
    /**
     * Reachable only as a field, since RecordSource exposes just status and details.
     */
    public final PaintSet  paints;
    public final ColorStateInfo details;
    public final Status    status;

    public Record(long id,
                     PaintSet paints, ColorStateInfo details,
                     Status status, int columnIndex, int columnIndex2) {
        this.id = id;
        this.paints = paints;
        this.details = details;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public ColorStateInfo getDetails() {
        return details;
    }
}
