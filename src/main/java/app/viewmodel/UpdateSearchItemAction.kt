package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSearchItemAction(private val viewModel: MainViewModel, private val itemId: Int, private val checked: Boolean, private val filterMode: Int){
    suspend operator fun invoke(){
        // This uses the filterMode passed to the constructor, not viewModel.filterMode, on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
                app.quest.dao.UpdateSearchItemAction(filterMode, viewModel.repository, itemId, checked)()
        }
    }
}
