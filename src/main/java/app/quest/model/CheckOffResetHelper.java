/*
 * Holds one checklist entry's name, its checked flag and whether it has a sub-list, with value
 * equality over all three fields.
 */
package app.quest.model;

import java.util.Objects;

public final class CheckOffResetHelper {
    public final String name;
    /**
     * The only mutable field. Because equals and hashCode both read it, changing it while the
     * object sits in a hash set or map key leaves it under its old hash.
     */
    public boolean isChecked;
    public final boolean hasSubList;

    public CheckOffResetHelper(String name, boolean isChecked, boolean hasSubList) {
        this.name = name;
        this.isChecked = isChecked;
        this.hasSubList = hasSubList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckOffResetHelper)) {
            return false;
        } else {
            CheckOffResetHelper that = (CheckOffResetHelper) other;
            if (!Objects.equals(this.name, that.name)) {
                return false;
            } else if (this.isChecked != that.isChecked) {
                return false;
            } else {
                return this.hasSubList == that.hasSubList;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (hash(name)*31 + checked)*31 + subList, with booleans as 0 or 1. For example,
        // name "a" (97), checked, no sub-list gives (3007+1)*31 = 93248.
        int result = this.name.hashCode();
        result *= 31;
        result = (result + (this.isChecked ? 1 : 0)) * 31;
        return result + (this.hasSubList ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CheckOffResetHelper(name=" + this.name + ", isChecked=" + this.isChecked + ", hasSubList=" + this.hasSubList + ')';
    }
}
