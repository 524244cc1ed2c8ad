/*
 * Forwards a click on a side-quest row to QuestRowAdapter.listener as onQuestClicked, passing the
 * quest's id and done flag. Both kinds run the same steps: look up the quest at the holder's
 * binding position, null-check it, then call the listener. The value of kind only chooses between
 * two branches with the same effect.
 */
package app.checklist;

import android.view.View;

import app.quest.model.DetailListener;
import app.quest.model.SideQuest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * 0 takes the first branch and any other value the default one; the outcome is the same either
     * way.
     */
    public final int kind;
    public final QuestRowAdapter adapter;
    public final QuestRowAdapter.RowHolder viewHolder;

    public DetailClickListener(QuestRowAdapter adapter, QuestRowAdapter.RowHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        SideQuest sideQuest;
        switch (this.kind) {
            case 0:
                QuestRowAdapter adapter = this.adapter;
                QuestRowAdapter.RowHolder viewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<SideQuest> list = adapter.items;
                // A null items list yields null here and the check below throws
                // NullPointerException; if the holder is no longer bound its position is -1 and
                // list.get throws instead.
                SideQuest quest = list != null ? list.get(viewHolder.getBindingAdapterPosition()) : null;
                DetailListener detailListener = adapter.listener;
                Intrinsics.checkNotNull(quest);
                // done is the quest's stored state read from the list at click time, not the state
                // of the row's checkbox.
                detailListener.onQuestClicked(quest.id, quest.done);
                return;
            default:
                QuestRowAdapter questRowAdapter = this.adapter;
                QuestRowAdapter.RowHolder rowHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(questRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rowHolder, "$viewHolder");
                List<SideQuest> quests = questRowAdapter.items;
                if (quests != null) {
                    sideQuest = quests.get(rowHolder.getBindingAdapterPosition());
                } else {
                    sideQuest = null;
                }
                DetailListener listener = questRowAdapter.listener;
                // As in kind 0, a null list makes this check throw before onQuestClicked runs.
                Intrinsics.checkNotNull(sideQuest);
                listener.onQuestClicked(sideQuest.id, sideQuest.done);
                return;
        }
    }
}
