package app.model;

/** The paints a Record holds; Record and RecordSource use it only as a field type. */
public class PaintSet {
}
