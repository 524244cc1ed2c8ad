package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateSearchItemAction(private val viewModel: MainViewModel, private val itemType: Int, private val checked: Boolean, private val listIndex: Int){
    suspend operator fun invoke(){
        // This uses the listIndex passed to the constructor, not viewModel.listIndex, on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
                app.quest.dao.UpdateSearchItemAction(listIndex, viewModel.repository, itemType, checked)()
        }
    }
}
