/*
 * Provides, for each service instance, the audio attributes, the ExoPlayer configured with them,
 * and a data source factory. All three are reused for the whole life of the service and rebuilt
 * when the service is recreated. The player takes the attributes from the same scope, so it is
 * always set up with this instance.
 */
package com.app.turunsanomat.di.module

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped

/**
 * The podcast player of MusicService: one ExoPlayer per service, playing music-type audio, and the
 * data source factory its media sources read through.
 */
@Module
@InstallIn(ServiceComponent::class)
object ServiceModule {

    @Provides
    @ServiceScoped
    fun provideAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    @Provides
    @ServiceScoped
    fun provideExoPlayer(@ApplicationContext context: Context, audioAttributes: AudioAttributes): ExoPlayer =
        ExoPlayer.Builder(context).build().apply {
            // Passing true lets the player manage audio focus, requesting it for playback and
            // reacting when another app takes it.
            setAudioAttributes(audioAttributes, true)
            // This pauses playback when output becomes noisy, for example when headphones are
            // unplugged.
            setHandleAudioBecomingNoisy(true)
        }

    @Provides
    @ServiceScoped
    fun provideDataSourceFactory(@ApplicationContext context: Context): DefaultDataSourceFactory =
        DefaultDataSourceFactory(context)
}
