package app.quest.model

/** The outcome of a backup: the encrypted backup text, and whether it was made. */
class BackupResult(var message: String, var success: Boolean)
