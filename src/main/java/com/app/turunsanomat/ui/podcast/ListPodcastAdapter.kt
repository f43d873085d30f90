/*
 * Shows the episodes of one playlist as rows with a title, a date, a selected state and a play or
 * pause icon, and reports taps to the optional IPodcastClick. Each holder keeps its own playing
 * flag: a tap flips it and swaps the icon at once, while every bind with an item resets the flag
 * and icon from the item's isPlaying. setData swaps the whole list and redraws every row.
 */
package com.app.turunsanomat.ui.podcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.DiffUtilCallBack
import com.app.turunsanomat.common.communicator.IPodcastClick
import com.app.turunsanomat.common.extensions.loadArticleDate
import com.app.turunsanomat.databinding.PodcastPlayItemBinding
import com.app.turunsanomat.domain.entities.main.PlaylistItemByReference

class ListPodcastAdapter(
    private var playlistsItems: List<PlaylistItemByReference>,
    private val iPodcastClick: IPodcastClick? = null
) : RecyclerView.Adapter<ListPodcastAdapter.MyViewHolder>(), DiffUtilCallBack {
    inner class MyViewHolder(val binding: PodcastPlayItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is a per-holder toggle. Because holders are recycled, it is overwritten from the
         * bound item below rather than carried across binds.
         */
        private var isPlaying = false
        fun bind(playlistItemByReference: PlaylistItemByReference?) {
            binding.headerArticle.text = playlistItemByReference?.title
            playlistItemByReference?.let { itemView.isSelected = it.isSelected }
            binding.timeArticle.loadArticleDate(playlistItemByReference?.updatedDateTime, null)
            // The icon changes locally before the listener hears of the tap, so the row shows the
            // new state even if the listener does nothing. The listener gets the same item the row
            // was bound with.
            itemView.setOnClickListener {
                isPlaying = !isPlaying
                if (isPlaying) {
                    binding.play.setImageResource(R.drawable.ic_pause_blue)
                } else {
                    binding.play.setImageResource(R.drawable.ic_play_blue)
                }
                iPodcastClick?.onPlayPodcast(playlistItemByReference)
            }
            // A rebound holder starts from the item's playing state, not from the last row it
            // showed. For example, a holder toggled to pause for one episode and then bound to an
            // episode with isPlaying false shows play.
            playlistItemByReference?.let {
                isPlaying = it.isPlaying
                if (isPlaying) {
                    binding.play.setImageResource(R.drawable.ic_pause_blue)
                } else {
                    binding.play.setImageResource(R.drawable.ic_play_blue)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            PodcastPlayItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(playlistsItems[position])
    }

    override fun getItemCount(): Int {
        return playlistsItems.size
    }

    fun setData(playlistsItems: List<PlaylistItemByReference>) {
        this.playlistsItems = playlistsItems
        notifyDataSetChanged()
    }
}
