package app.model;

/** A Record's status; Record and RecordSource use it only as a field and return type. */
public class Status {
}
