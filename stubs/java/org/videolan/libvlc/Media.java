// Stand-in for LibVLC's Media (a renderer, not rebuilt here): the stream's URI; decoder options are ignored.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void addOption(String option) {
    }

    public void release() {
    }
}
