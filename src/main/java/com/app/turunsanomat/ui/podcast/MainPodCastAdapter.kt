/*
 * Lists playlists by title and forwards a tapped playlist to the optional IPodcastClick. setData
 * replaces the list and redraws every row.
 */
package com.app.turunsanomat.ui.podcast

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.turunsanomat.R
import com.app.turunsanomat.common.base.DiffUtilCallBack
import com.app.turunsanomat.common.communicator.IPodcastClick
import com.app.turunsanomat.domain.entities.main.Playlists

class MainPodCastAdapter(
    private var playlists: List<Playlists>,
    private val iPodcastClick: IPodcastClick? = null
) : RecyclerView.Adapter<MainPodCastAdapter.MyViewHolder>(), DiffUtilCallBack {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on each bind.
         */
        private var playListTitle: TextView = view.findViewById(R.id.playListTitle)

        fun bind(playlists: Playlists?) {
            playListTitle.text = playlists?.title
            // The listener is set again on each bind, so it captures the playlist currently shown
            // rather than one from an earlier bind.
            itemView.setOnClickListener {
                iPodcastClick?.onPodCastClick(playlists)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_podcast_main,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(playlists[position])
    }

    override fun getItemCount(): Int {
        return playlists.size
    }

    /**
     * Replaces the reference and redraws all rows without diffing, so even a single changed title
     * rebinds every visible holder.
     */
    fun setData(playlists: List<Playlists>) {
        this.playlists = playlists
        notifyDataSetChanged()
    }
}
