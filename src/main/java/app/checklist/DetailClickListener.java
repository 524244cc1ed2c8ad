package app.checklist;

import android.view.View;

import app.quest.model.DetailListener;
import app.quest.model.SideQuest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Both kind values behave the same way. Each opens the quest at the holder's index, read at click
 * time.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestRowAdapter adapter;
    public final QuestRowAdapter.RowHolder viewHolder;

    public DetailClickListener(QuestRowAdapter questRowAdapter, QuestRowAdapter.RowHolder rowHolder, int i) {
        this.kind = i;
        this.adapter = questRowAdapter;
        this.viewHolder = rowHolder;
    }

    @Override
    public final void onClick(View view) {
        SideQuest sideQuest;
        switch (this.kind) {
            case 0:
                QuestRowAdapter this$0 = this.adapter;
                QuestRowAdapter.RowHolder viewHolder = this.viewHolder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<SideQuest> list = this$0.items;
                // A null items list gives a null quest, and the check below then throws.
                SideQuest sideQuest2 = list != null ? list.get(viewHolder.getBindingAdapterPosition()) : null;
                DetailListener detailListener = this$0.listener;
                Intrinsics.checkNotNull(sideQuest2);
                detailListener.onItemChecked(sideQuest2.id, sideQuest2.done);
                return;
            default:
                QuestRowAdapter this$02 = this.adapter;
                QuestRowAdapter.RowHolder viewHolder2 = this.viewHolder;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                List<SideQuest> list2 = this$02.items;
                if (list2 != null) {
                    sideQuest = list2.get(viewHolder2.getBindingAdapterPosition());
                } else {
                    sideQuest = null;
                }
                DetailListener detailListener2 = this$02.listener;
                // As in kind 0, a null list makes this check throw before onItemChecked runs.
                Intrinsics.checkNotNull(sideQuest);
                detailListener2.onItemChecked(sideQuest.id, sideQuest.done);
                return;
        }
    }
}
