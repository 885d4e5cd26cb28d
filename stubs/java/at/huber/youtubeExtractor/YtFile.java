// Stand-in for android-youtubeExtractor's YtFile (the library is not served here): one stream's URL.
package at.huber.youtubeExtractor;

public class YtFile {
    private final String url;

    YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
