package app.quest.model

/**
 * One search hit: the item's row id, name and check, its category (index and title) and, where the
 * category has sub-lists, its sub-list (index and name; otherwise 0 and an empty subtitle).
 */
class ItemSetting(
    @JvmField val rowId: Int,
    @JvmField val title: String,
    @JvmField var done: Boolean,
    @JvmField val filterMode: Int,
    @JvmField val categoryTitle: String,
    @JvmField val itemId: Int,
    @JvmField val subtitle: String,
)
