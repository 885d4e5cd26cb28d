// Stand-in for LibVLC's engine instance (a renderer, not rebuilt here): holds nothing; MediaPlayer does the work.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
