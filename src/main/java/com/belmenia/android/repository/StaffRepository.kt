package com.belmenia.android.repository

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.youth.StaffModel
import java.util.ArrayList

class StaffRepository {

    /**
     * Returns an empty list when the query yields a null or empty cursor; the cursor is closed in
     * either case.
     */
    fun readStaffTable(target: String): List<StaffModel> {
        val staffUri = UriBuilderUtils.getClubStaff(target)
        val cursor = CarnivalApplication.getContext().contentResolver.query(staffUri, null, null, null, null)
        val staff = ArrayList<StaffModel>()
        // Rows are read from before the first position so every row is included.
        if ((cursor?.count ?: 0) > 0) {
            with (cursor!!) {
                moveToPosition(-1)
                while (moveToNext()) {
                    staff.add(StaffModel(cursor))
                }
            }
        }
        cursor?.close()

        return staff
    }
}
