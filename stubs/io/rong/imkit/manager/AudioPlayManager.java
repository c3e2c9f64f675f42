// Stand-in for Rong IMKit's AudioPlayManager (SDK not served): plays one voice clip at a time with the platform MediaPlayer.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public final class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playing;
    private IAudioPlayListener listener;

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /** Stops what plays now (its listener hears onStop), then plays uri. */
    public synchronized void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(done -> finish(true));
            mp.setOnPreparedListener(ready -> {
                ready.start();
                if (listener != null) listener.onStart(uri);
            });
            mp.setOnErrorListener((failed, what, extra) -> {
                finish(false);
                return true;
            });
            player = mp;
            playing = uri;
            this.listener = listener;
            mp.prepareAsync();
        } catch (Exception e) {
            mp.release();
            if (listener != null) listener.onStop(uri);
        }
    }

    /** True while a clip is loaded and playing. */
    public synchronized boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public synchronized void stopPlay() {
        finish(false);
    }

    private synchronized void finish(boolean completed) {
        MediaPlayer mp = player;
        Uri uri = playing;
        IAudioPlayListener l = listener;
        player = null;
        playing = null;
        listener = null;
        if (mp == null) return;
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        mp.release();
        if (l == null) return;
        if (completed) l.onComplete(uri);
        else l.onStop(uri);
    }
}
