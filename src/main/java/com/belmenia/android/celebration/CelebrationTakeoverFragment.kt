/*
 * Takes the celebration from its arguments, passes it once to the view model, and renders whatever
 * the view model's LiveData publishes. The close button goes through the view model, whose closed
 * flag finishes the host activity. onResume reports a screen view each time the screen comes back.
 */
package com.belmenia.android.celebration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belmenia.android.R
import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Full-screen greeting for a celebration of the guest; closing it ends the takeover. */
class CelebrationTakeoverFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first use, from onViewCreated on, and scoped to this fragment so it outlives a
     * configuration change.
     */
    private val viewModel: CelebrationTakeoverViewModelImpl by lazy {
        ViewModelProvider(this, viewModelFactory).get(CelebrationTakeoverViewModelImpl::class.java)
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so viewModelFactory is ready before anything reads the
        // lazy viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_celebration_takeover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.tv_celebration_takeover_title)
        val message = view.findViewById<TextView>(R.id.tv_celebration_takeover_message)
        val icon = view.findViewById<ImageView>(R.id.iv_celebration_takeover_icon)
        view.findViewById<View>(R.id.btn_celebration_takeover_close).setOnClickListener { viewModel.onCloseClicked() }

        viewModel.getCelebration().observe(viewLifecycleOwner) { data ->
            title.text = data.title
            message.text = data.message
            // With no parsable colour, the layout's own background stays.
            data.backgroundColor?.let { view.setBackgroundColor(it) }
            // Without an icon address the image view is GONE, so it takes no space.
            if (data.iconUrl != null) {
                icon.visibility = View.VISIBLE
                Picasso.with(requireContext()).load(data.iconUrl).into(icon)
            } else {
                icon.visibility = View.GONE
            }
        }
        // The view model only sets the flag; this observer turns it into closing the whole
        // activity.
        viewModel.isClosed().observe(viewLifecycleOwner) { closed -> if (closed) activity?.finish() }

        // Only on first creation. After a configuration change the retained view model still holds
        // the data, and its LiveData replays it to the observers above.
        if (savedInstanceState == null) {
            arguments?.getParcelable<CelebrationTakeoverData>(ARG_CELEBRATION)?.let { viewModel.setCelebration(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has set the celebration, so the screen view carries its name.
        viewModel.onScreenShown(CelebrationTakeoverFragment::class.java)
    }

    companion object {
        private const val ARG_CELEBRATION = "celebration"

        fun newInstance(celebration: CelebrationTakeoverData) = CelebrationTakeoverFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CELEBRATION, celebration) }
        }
    }
}
