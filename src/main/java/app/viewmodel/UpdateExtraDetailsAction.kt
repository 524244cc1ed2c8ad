/*
 * Writes one item's checked state through the repository, tagged with the view model's filterMode
 * at that moment.
 */
package app.viewmodel

class UpdateExtraDetailsAction(private val viewModel: MainViewModel, private val itemId: Int, private val checked: Boolean){
    suspend operator fun invoke(){
        viewModel.repository.setItemChecked(itemId, checked, viewModel.filterMode)
    }
}
