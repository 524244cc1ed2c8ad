/*
 * Pairs a list of ExtraItem entries with a QuestProgress value, with equality and hashing over
 * both.
 */
package app.quest.model;

import java.util.ArrayList;
import java.util.Objects;

public final class DashboardHelper {
    public DashboardHelper(ArrayList<ExtraItem> arrayList, QuestProgress totalPercentHelper) {
        this.arrayList = arrayList;
        this.totalPercentHelper = totalPercentHelper;
    }

    /**
     * Only the reference is final, so the list contents can still change. equals and hashCode
     * follow the current elements in order.
     */
    public final ArrayList<ExtraItem> arrayList;
    public final QuestProgress totalPercentHelper;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DashboardHelper)) {
            return false;
        } else {
            DashboardHelper that = (DashboardHelper) other;
            if (!Objects.equals(this.arrayList, that.arrayList)) {
                return false;
            }
            return Objects.equals(this.totalPercentHelper, that.totalPercentHelper);
        }
    }

    @Override
    public int hashCode() {
        // Computes listHash*31 + progressHash, matching equals, which compares both fields.
        int result = this.arrayList.hashCode();
        result *= 31;
        return result + this.totalPercentHelper.hashCode();
    }

    @Override
    public String toString() {
        return "DashboardHelper(arrayList=" + this.arrayList + ", totalPercentHelper=" + this.totalPercentHelper + ')';
    }
}
