package app.quest.model

/** A chosen backup file that can't be read as one (empty, or its contents unreadable). */
class BackupException(message: String) : Exception(message)
