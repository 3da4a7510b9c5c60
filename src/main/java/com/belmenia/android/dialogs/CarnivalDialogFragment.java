package com.belmenia.android.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's overlays and dialogs; each subclass builds its own dialog and view.
 */
public class CarnivalDialogFragment extends DialogFragment {
}
