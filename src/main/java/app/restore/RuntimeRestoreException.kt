package app.restore

/** A restore that fails while it runs; the restore screen tells it as a failed restore. */
class RuntimeRestoreException : RuntimeException()
