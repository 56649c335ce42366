/*
 * Plays an entry's media. The view creates a presenter and an ExoPlayer when its layout is
 * inflated, and starts the presenter once the view exists. It loads whatever media url the
 * presenter hands to showVideo into the player. The scope, player and binding live only as long as
 * the view and are dropped together in onDestroyView.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.mineza.core.controller.VideoContentPresenter
import com.mineza.core.controller.VideoContentView
import com.mineza.lib.db.entities.ContentEntry
import com.qualetec.mineza.databinding.FragmentVideoContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Plays the video or audio of an entry (arguments entityUid, containerUid: its file on the device),
 * with the entry's title and description below.
 */
class VideoContentFragment : Fragment(), VideoContentView {

    var binding: FragmentVideoContentBinding? = null

    var presenter: VideoContentPresenter? = null

    var player: SimpleExoPlayer? = null

    private var scope: CoroutineScope? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVideoContentBinding.inflate(inflater, container, false)
        this.binding = binding
        val scope = newUiScope().also { scope = it }
        // Built before onViewCreated so that presenter.onCreate there finds it. It is given this
        // fragment as its view, so it can call back showVideo.
        presenter = VideoContentPresenter(this, appRepository(), scope,
            containerStorage().containerDir(arguments.longArg(ContentArgs.CONTAINER_UID)), arguments.longArg(ContentArgs.ENTRY_UID))
        // The player is attached to the player view here but has no media until showVideo.
        val player = SimpleExoPlayer.Builder(requireContext()).build().also { player = it }
        binding.videoContentPlayerView.player = player
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter?.onCreate()
    }

    override fun showVideo(entry: ContentEntry?, mediaUrl: String) {
        binding?.contentEntry = entry
        // A null title keeps the activity's current one.
        if(entry?.title != null) activity?.title = entry.title
        player?.also {
            it.setMediaItem(MediaItem.fromUri(mediaUrl))
            // prepare loads the new item; without it the player stays idle.
            it.prepare()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled first, so presenter work on this scope stops before the binding and player it
        // would call into are cleared. A later callback finds them null and does nothing through
        // the safe calls.
        scope?.cancel()
        scope = null
        // Released with the view because it was built in onCreateView; a new view builds a new
        // player.
        player?.release()
        player = null
        binding = null
    }
}
