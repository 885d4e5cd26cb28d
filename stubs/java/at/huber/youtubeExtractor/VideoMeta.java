// Stand-in for android-youtubeExtractor's VideoMeta: the stub server sends no metadata, so it holds none.
package at.huber.youtubeExtractor;

public class VideoMeta {
}
