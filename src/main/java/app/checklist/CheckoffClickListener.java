/*
 * Another click handler dispatched on kind. Kinds 0 and 1 do the same lookups as
 * ButtonClickListener for checklist and side-quest rows, forwarding the item's id and state to the
 * adapter's listener. Any other kind expects a CheckoffFragment owner and a OneRowAdapter target.
 * For those it starts CheckoffResultAction in the fragment's lifecycle scope on the main
 * dispatcher. ChecklistAdapter attaches it with kind 0 to the whole row layout.
 */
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

public final class CheckoffClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the row lookups; every other value takes the coroutine branch and needs a
     * fragment owner and an adapter target of the matching types.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public CheckoffClickListener(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SideQuest sideQuest;
        switch (this.kind) {
            case 0:
                ChecklistAdapter checklistAdapter = (ChecklistAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (ChecklistAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(checklistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                List<QuestItem> questItems = checklistAdapter.items;
                // Position is resolved at click time; a null items list leaves questItem null, and
                // the check below then throws NullPointerException instead of calling the
                // listener.
                QuestItem questItem = questItems != null ? questItems.get(viewHolder.getBindingAdapterPosition()) : null;
                ItemListener itemListener = checklistAdapter.callback;
                Intrinsics.checkNotNull(questItem);
                itemListener.onItemClicked(questItem.id, questItem.checked);
                return;
            case 1:
                QuestRowAdapter questRowAdapter = (QuestRowAdapter) this.owner;
                RecyclerView.ViewHolder questRowHolder = (QuestRowAdapter.RowHolder) this.target;
                Intrinsics.checkNotNullParameter(questRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questRowHolder, "$viewHolder");
                List<SideQuest> sideQuests = questRowAdapter.items;
                if (sideQuests != null) {
                    sideQuest = sideQuests.get(questRowHolder.getBindingAdapterPosition());
                } else {
                    sideQuest = null;
                }
                DetailListener detailListener = questRowAdapter.listener;
                Intrinsics.checkNotNull(sideQuest);
                detailListener.onQuestClicked(sideQuest.id, sideQuest.done);
                return;
            default:
                CheckoffFragment fragment = (CheckoffFragment) this.owner;
                OneRowAdapter recyclerAdapter = (OneRowAdapter) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(recyclerAdapter, "$recyclerAdapter");
                // Work in the lifecycle scope is cancelled when the fragment's lifecycle is
                // destroyed, so the launched action cannot outlive the fragment.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                // launch returns at once and the main dispatcher runs the action afterwards, so
                // CheckoffResultAction starts after onClick has returned; the clicked view is not
                // passed on.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new CheckoffResultAction(fragment, recyclerAdapter).invoke(continuation));
                return;
        }
    }
}
