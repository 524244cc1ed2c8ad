package app.checklist;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.quest.model.DetailListener;
import app.quest.model.ItemListener;
import app.quest.model.QuestItem;
import app.quest.model.SideQuest;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.backup.CheckoffResultAction;

import java.util.List;

import me.brivoto.checklist_witcher3.ui.settings.CheckoffFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * kind 0 expects ChecklistAdapter with RowHolder and kind 1 QuestRowAdapter with RowHolder. Any
 * other value expects a CheckoffFragment as owner and its OneRowAdapter as target.
 */
public final class CheckoffClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CheckoffClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        SideQuest sideQuest;
        switch (this.kind) {
            case 0:
                ChecklistAdapter this$0 = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> list = this$0.items;
                // The position is read at click time. A null list makes the item null, and the
                // next check throws.
                QuestItem questItem = list != null ? list.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = this$0.callback;
                Intrinsics.checkNotNull(questItem);
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            case 1:
                QuestRowAdapter this$02 = (QuestRowAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder2 = (QuestRowAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                List<SideQuest> list2 = this$02.items;
                if (list2 != null) {
                    sideQuest = list2.get(viewHolder2.getBindingAdapterPosition());
                } else {
                    sideQuest = null;
                }
                DetailListener detailListener2 = this$02.listener;
                Intrinsics.checkNotNull(sideQuest);
                detailListener2.onItemChecked(sideQuest.id, sideQuest.done);
                return;
            default:
                CheckoffFragment this$03 = (CheckoffFragment) this.owner;
                OneRowAdapter recyclerAdapter = (OneRowAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(recyclerAdapter, "$recyclerAdapter");
                // Work runs in the fragment's lifecycle coroutine scope. It is cancelled when that
                // lifecycle is destroyed, so the action cannot outlive the screen.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this$03);
                // The coroutine is started on the main dispatcher, so CheckoffResultAction begins
                // on the UI thread with the fragment and adapter it was given.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new CheckoffResultAction(this$03, recyclerAdapter).invoke(continuation));
                return;
        }
    }
}
