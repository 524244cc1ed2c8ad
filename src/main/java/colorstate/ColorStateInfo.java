package colorstate;

/** A Record's details (app.model); Record and RecordSource use it only as a field and return type. */
public class ColorStateInfo {
}
