/*
 * Fetches the pictures offered for selection and publishes Loading, then the repository's outcome,
 * on picturesToSelect.
 */
package app.valranix.selectpic

import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.ui.kids_mode.select_pic.SelectPicKidsViewModel

internal suspend fun SelectPicKidsViewModel.loadPicturesToSelect() {
    try {
        picturesToSelect.setValue(Result.Loading())
        val response = repository.getPicturesToSelect()
        // Results other than Success or Error are dropped, so Loading stays.
        if (response is Result.Success || response is Result.Error) {
            picturesToSelect.setValue(response)
        }
    } catch (e: Exception) {
        AppHelpers.postResult(null, null, e, 3, picturesToSelect)
    }
}
